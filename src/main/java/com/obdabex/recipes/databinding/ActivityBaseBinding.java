/*
 * Wraps the activity_base layout. Both inflate overloads build the view tree and pass it to bind.
 * bind finds a drawer container, a content frame, a navigation view and a toolbar under the root
 * and stores them in final fields. An instance exists only after all four were found, so callers
 * can use the fields without null checks.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.obdabex.recipes.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout activityContainer;

  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBaseBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout activityContainer,
      @NonNull FrameLayout activityContent, @NonNull NavigationView navigationView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityContent = activityContent;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the root to it. The add happens on the next line, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "activityContainer";
      DrawerLayout activityContainer = rootView.findViewById(R.id.activity_container);
      if (activityContainer == null) {
        break missingId;
      }

      missingId = "activityContent";
      FrameLayout activityContent = rootView.findViewById(R.id.activity_content);
      if (activityContent == null) {
        break missingId;
      }

      missingId = "navigationView";
      NavigationView navigationView = rootView.findViewById(R.id.navigationView);
      if (navigationView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the given view to be a DrawerLayout itself. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new ActivityBaseBinding((DrawerLayout) rootView, activityContainer, activityContent,
          navigationView, toolbar);
    }
    // Lookups run in field order and stop at the first null. If both navigationView and toolbar
    // are absent, the message names only navigationView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
