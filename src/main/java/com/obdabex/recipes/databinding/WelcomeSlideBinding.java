/*
 * Binds the welcome_slide layout, a LinearLayout root that contains another LinearLayout under
 * R.id.parent and a TextView. bind finds both children and the private constructor stores them.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class WelcomeSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView textView;

  private WelcomeSlideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.parent = parent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the ViewGroup argument and is unrelated to the parent field, which holds the
   * child found under R.id.parent.
   */
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own LinearLayout for bind; the parent only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.welcome_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "parent";
      // Checked before textView, so if both views are absent the exception names parent.
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after both
      // children were found.
      return new WelcomeSlideBinding((LinearLayout) rootView, parent, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
