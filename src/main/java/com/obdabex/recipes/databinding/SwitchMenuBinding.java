/*
 * Binds the switch_menu layout: a ConstraintLayout root and one SwitchButton, which bind finds and
 * stores as notificationToogle. Both inflate overloads pass the inflated root into bind.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class SwitchMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton notificationToogle;

  private SwitchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton notificationToogle) {
    this.rootView = rootView;
    this.notificationToogle = notificationToogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is inflated detached and then
   * added with addView, so that bind receives the layout's root and not the parent.
   */
  @NonNull
  public static SwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // With a single view the block has one exit: a null switch breaks out, and the exception names
    // notificationToogle.
    missingId: {
      missingId = "notificationToogle";
      SwitchButton notificationToogle = rootView.findViewById(R.id.notification_toogle);
      if (notificationToogle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SwitchMenuBinding((ConstraintLayout) rootView, notificationToogle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
