/*
 * Binds the activity_list layout to typed final references: a FrameLayout root holding a list, its
 * progress bar, a no-data image, a done-selection view and an ad view. inflate builds the layout
 * and passes its root to bind. bind looks up the six ids in order and throws naming the first
 * absent one, or else returns a new instance.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.obdabex.recipes.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Declared as TextView, so the view under done_selection_button only needs to be a TextView or a
   * subclass. Any other class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final TextView doneSelectionButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView noData;

  private ActivityListBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull TextView doneSelectionButton, @NonNull RecyclerView list,
      @NonNull ProgressBar listProgressBar, @NonNull FrameLayout main,
      @NonNull ImageView noData) {
    this.rootView = rootView;
    this.adView = adView;
    this.doneSelectionButton = doneSelectionButton;
    this.list = list;
    this.listProgressBar = listProgressBar;
    this.main = main;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own FrameLayout root comes back. addView then
    // attaches it when requested, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.adView;
      missingId = "adView";
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.done_selection_button;
      missingId = "doneSelectionButton";
      TextView doneSelectionButton = rootView.findViewById(id);
      if (doneSelectionButton == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listProgressBar;
      missingId = "listProgressBar";
      ProgressBar listProgressBar = rootView.findViewById(id);
      if (listProgressBar == null) {
        break missingId;
      }

      // findViewById also checks rootView's own id, so if the root itself carries the main id,
      // main and rootView are the same view.
      id = R.id.main;
      missingId = "main";
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.noData;
      missingId = "noData";
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ActivityListBinding((FrameLayout) rootView, adView, doneSelectionButton, list,
          listProgressBar, main, noData);
    }
    // Example: with no view under noData, the message ends in noData, the field name, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
