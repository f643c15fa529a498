/*
 * Wraps the fragment_saved layout: a FrameLayout root with a RecyclerView, a nested FrameLayout
 * and a TextView held in final fields. inflate builds the tree and bind finds the three children
 * by ID in order, constructing the object only when all are present.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView noData;

  private FragmentSavedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull FrameLayout main, @NonNull TextView noData) {
    this.rootView = rootView;
    this.list = list;
    this.main = main;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root, not parent, reaches bind; parent only lends layout parameters,
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // A null lookup breaks out with missingId already naming that child, skipping the lookups
    // after it.
    missingId: {
      id = R.id.list;
      missingId = "list";
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main;
      missingId = "main";
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.noData;
      missingId = "noData";
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is itself a FrameLayout.
      return new FragmentSavedBinding((FrameLayout) rootView, list, main, noData);
    }
    // For example, a tree with list and main but no noData ID ends here with noData in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
