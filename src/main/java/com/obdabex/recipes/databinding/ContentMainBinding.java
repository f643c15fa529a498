/*
 * Holds typed references to the main content layout, a RelativeLayout root with one ListView. bind
 * finds the list by id and wraps both in the holder, or throws if the list is absent; the inflate
 * overloads inflate the resource and defer to bind.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listMainView;

  /**
   * Private, so the list reference is always one that bind checked for null.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ListView listMainView) {
    this.rootView = rootView;
    this.listMainView = listMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value this layout's root; attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be the RelativeLayout root of this layout, or a view whose subtree
   * contains listMainView.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    missingId: {
      missingId = "listMainView";
      ListView listMainView = (ListView) rootView.findViewById(R.id.listMainView);
      if (listMainView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ContentMainBinding((RelativeLayout) rootView, listMainView);
    }
    // With a single lookup, the message can only end with listMainView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
