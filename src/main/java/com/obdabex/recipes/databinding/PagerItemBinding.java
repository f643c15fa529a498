/*
 * Wraps the pager_item layout: a LinearLayout root holding one required ImageView. Creating it
 * through either inflate overload leads to bind. bind resolves the image by ID and either throws a
 * NullPointerException naming imageView or passes both views to the private constructor.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives the root the parent's layout
    // parameters but returns the root itself. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the required view if it is missing.
    String missingId;
    missingId: {
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }
      // The root must be a LinearLayout or this cast fails.
      return new PagerItemBinding((LinearLayout) rootView, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
