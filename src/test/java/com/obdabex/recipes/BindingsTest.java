/*
 * Inflates, by reflection, each generated view binding that has a source file in databinding/,
 * using a started activity's inflater and a detached FrameLayout as the parent. A binding that
 * fails has its cause rethrown as an AssertionError named after its class, so the report shows
 * which layout broke.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: every view binding in databinding/ inflates its layout and finds its views with their types. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory. list() returns null when the folder isn't
        // there, and the loop then ends with a NullPointerException rather than an assertion.
        String[] sources = new File("../src/main/java/com/obdabex/recipes/databinding").list();
        for (String source : sources) {
            String name = "com.obdabex.recipes.databinding." + source.replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(name, binding.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Reflection wraps whatever inflate throws, so unwrapping keeps the real inflation
                // error as the cause.
                throw new AssertionError(name, e.getCause());
            }
        }
    }
}
