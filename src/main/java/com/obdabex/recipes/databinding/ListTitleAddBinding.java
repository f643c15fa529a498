/*
 * Wraps the list_title_add layout, whose LinearLayout root holds one required text field exposed
 * as textTitleNew. Either inflate overload builds the tree and defers to bind. bind finds the
 * field by ID and throws a NullPointerException naming it if it is absent; otherwise it builds the
 * wrapper through the private constructor.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ListTitleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textTitleNew;

  private ListTitleAddBinding(@NonNull LinearLayout rootView, @NonNull EditText textTitleNew) {
    this.rootView = rootView;
    this.textTitleNew = textTitleNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTitleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. Attaching to
    // parent is a separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_title_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTitleAddBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the required view if it is missing.
    String missingId;
    missingId: {
      EditText textTitleNew = rootView.findViewById(R.id.textTitleNew);
      if (textTitleNew == null) {
        missingId = "textTitleNew";
        break missingId;
      }
      // The cast requires the bound view to be a LinearLayout.
      return new ListTitleAddBinding((LinearLayout) rootView, textTitleNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
