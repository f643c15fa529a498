/*
 * Holds typed references to the name change dialog layout: a LinearLayout root with two buttons,
 * an image, a progress bar and a text field. inflate turns the layout resource into views and
 * hands the root to bind. bind finds each child by id in a fixed order and builds the holder only
 * when all five exist; otherwise it throws a NullPointerException carrying the first missing field
 * name.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ChangeNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button change;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingAdProgress;

  @NonNull
  public final EditText nameFiled;

  /**
   * Private, so every instance passes through bind's null checks before these fields are set.
   */
  private ChangeNameDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull Button change, @NonNull ImageView imageView, @NonNull ProgressBar loadingAdProgress,
      @NonNull EditText nameFiled) {
    this.rootView = rootView;
    this.back = back;
    this.change = change;
    this.imageView = imageView;
    this.loadingAdProgress = loadingAdProgress;
    this.nameFiled = nameFiled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root instead of the
    // parent; the optional attach follows through addView.
    View root = inflater.inflate(R.layout.change_name_dialog_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast must match the actual view class; a view of another class under one of these ids
   * throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ChangeNameDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    missingId: {
      missingId = "back";
      Button back = (Button) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "change";
      Button change = (Button) rootView.findViewById(R.id.change);
      if (change == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "loadingAdProgress";
      // The field name loadingAdProgress is what gets recorded, not the resource name
      // loading_ad_progress.
      ProgressBar loadingAdProgress = (ProgressBar) rootView.findViewById(R.id.loading_ad_progress);
      if (loadingAdProgress == null) {
        break missingId;
      }

      missingId = "nameFiled";
      EditText nameFiled = (EditText) rootView.findViewById(R.id.nameFiled);
      if (nameFiled == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ChangeNameDialogLayoutBinding((LinearLayout) rootView, back, change, imageView,
          loadingAdProgress, nameFiled);
    }
    // Example: if back and change are found but imageView is not, the break leaves missingId as
    // imageView and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
