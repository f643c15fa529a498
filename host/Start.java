// The start: runs the app in its host here, Robolectric. Launches the manifest's launcher activity
// with the database stand-in loaded from stubs/sample-data.json (or the file that -Drecipes.db.json
// names), answers the consent question, and on the main screen prints its pages' titles and first
// rows and writes a screenshot to app/target/main-screen.png.
// Run: mvn test -Dtest=Start
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obdabex.recipes.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs under Robolectric, so the app's Android code executes on the JVM. NATIVE graphics mode
 * makes Canvas drawing produce real pixels, which the screenshot at the end depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The default is set only when the property is absent, so a -Drecipes.db.json given on the
        // command line wins. The relative path resolves against the working directory, which is
        // the app module, the same place "target/main-screen.png" below lands.
        if (System.getProperty("recipes.db.json") == null) {
            System.setProperty("recipes.db.json", "../stubs/sample-data.json");
        }
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher is taken from the package's manifest rather than named here, so the run
        // follows whatever activity the app declares as its entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start, resume and visible before get()
        // returns it.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        // getLatestDialog gives the most recent dialog shown in this run, or null when none was
        // shown. The cast expects the AppCompat AlertDialog that the consent screen builds.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // No dialog shows for a pro user or when consent is already known; the splash then has
        // already started the main screen.
        if (consent != null && consent.isShowing()) {
            System.out.println("Consent asked; answering: personalized ads");
            consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        // Robolectric records started activities instead of launching them, so the main activity
        // is built here from the intent the splash started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = main.getWindow().getDecorView();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Each page is selected in turn and the looper drained, so the pager creates that page's
        // fragment and its list has rows before they are read.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            idle();
            System.out.println("== " + pager.getAdapter().getPageTitle(page) + " ==");
            // instantiateItem hands back the fragment the pager already holds for that position.
            RecyclerView list = findList(((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView());
            // Prints at most four rows, counting only rows already laid out as children. A page
            // without a RecyclerView prints just its title.
            for (int row = 0; list != null && row < Math.min(4, list.getChildCount()); row++) {
                System.out.println("  " + texts(list.getChildAt(row)));
            }
        }
        pager.setCurrentItem(0);
        idle();
        // Measuring and laying out at exactly 1080 by 1920 gives the view tree the same size as
        // the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: app/target/main-screen.png");
    }

    /**
     * Drains the main looper 20 times with 20 ms sleeps in between, about 400 ms in all. Work
     * posted from other threads during the pauses is run on a later pass.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing the interrupt flag here keeps the following Thread.sleep from throwing
            // InterruptedException.
            Thread.interrupted(); // HomeFragment.onStop interrupts the main thread
            Thread.sleep(20);
        }
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView it finds. It returns
     * null for a null view or for a tree without a list.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Joins the texts of visible TextViews below view, depth first, with " | ". Hidden subtrees
     * and empty texts are dropped. For example, a row holding TextViews "Soup", a hidden "New" and
     * "4.5" yields "Soup | 4.5".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) out.append(out.length() > 0 ? " | " : "").append(text);
            }
        }
        return out.toString();
    }
}
