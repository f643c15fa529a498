/*
 * Wraps the fragment_home layout: a FrameLayout root plus seven typed children, among them a
 * nested FrameLayout and two ProgressBars, all in final fields. The inflate overloads build the
 * tree and pass it to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only once all seven are found; if any one is missing it throws instead.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdabex.recipes.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoriesSelectorButton;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar listProgressBar;

  /**
   * findViewById also checks the view it is called on, so this equals rootView if the root itself
   * has the main ID.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoriesSelectorButton, @NonNull FloatingActionButton filterFab,
      @NonNull RecyclerView list, @NonNull ProgressBar listProgressBar, @NonNull FrameLayout main,
      @NonNull ImageView noData, @NonNull ProgressBar progressBarLoadMore) {
    this.rootView = rootView;
    this.categoriesSelectorButton = categoriesSelectorButton;
    this.filterFab = filterFab;
    this.list = list;
    this.listProgressBar = listProgressBar;
    this.main = main;
    this.noData = noData;
    this.progressBarLoadMore = progressBarLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns root itself, while parent, when given, still supplies
    // layout parameters; adding it by hand afterwards means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // missingId is set just before each lookup, so a break leaves it naming the first child not
    // found; later lookups never run.
    missingId: {
      id = R.id.categories_selector_button;
      missingId = "categoriesSelectorButton";
      TextView categoriesSelectorButton = rootView.findViewById(id);
      if (categoriesSelectorButton == null) {
        break missingId;
      }

      id = R.id.filterFab;
      missingId = "filterFab";
      FloatingActionButton filterFab = rootView.findViewById(id);
      if (filterFab == null) {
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

      id = R.id.progressBarLoadMore;
      missingId = "progressBarLoadMore";
      ProgressBar progressBarLoadMore = rootView.findViewById(id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, categoriesSelectorButton, filterFab,
          list, listProgressBar, main, noData, progressBarLoadMore);
    }
    // Only reachable through a break; a tree with every ID but progressBarLoadMore, for example,
    // fails here with that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
