/*
 * Wraps the item_add layout: a LinearLayout root with an AutoCompleteTextView and a Spinner kept
 * in final fields. inflate builds the tree and bind finds both children by ID, in that order,
 * before calling the private constructor.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ItemAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoName;

  @NonNull
  public final Spinner categorySpinner;

  private ItemAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoName, @NonNull Spinner categorySpinner) {
    this.rootView = rootView;
    this.autoName = autoName;
    this.categorySpinner = categorySpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return root itself; parent, if given, still supplies layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // If autoName is absent the block exits before categorySpinner is looked up, so only the first
    // missing name is reported.
    missingId: {
      id = R.id.autoName;
      missingId = "autoName";
      AutoCompleteTextView autoName = rootView.findViewById(id);
      if (autoName == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      missingId = "categorySpinner";
      Spinner categorySpinner = rootView.findViewById(id);
      if (categorySpinner == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is itself a LinearLayout.
      return new ItemAddBinding((LinearLayout) rootView, autoName, categorySpinner);
    }
    // Reached only through a break, with missingId holding autoName or categorySpinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
