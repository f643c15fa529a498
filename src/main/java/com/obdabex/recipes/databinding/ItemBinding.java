/*
 * Wraps the item layout: a LinearLayout root with a CheckBox, a Guideline and three TextViews held
 * in final fields. inflate builds the tree and passes it to bind, which finds all five children by
 * ID in order and calls the private constructor only when every one is present.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  /**
   * The Guideline is required like the other children; bind throws if its ID is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textQtyUnit;

  @NonNull
  public final TextView textSection;

  @NonNull
  public final TextView textView1;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull Guideline guideline, @NonNull TextView textQtyUnit, @NonNull TextView textSection,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.guideline = guideline;
    this.textQtyUnit = textQtyUnit;
    this.textSection = textSection;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so root reaches bind rather than parent; parent, when given, supplies
    // layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // missingId is set before each lookup, so the first null breaks out naming that child and
    // later lookups are skipped.
    missingId: {
      id = R.id.checkBox1;
      missingId = "checkBox1";
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textQtyUnit;
      missingId = "textQtyUnit";
      TextView textQtyUnit = rootView.findViewById(id);
      if (textQtyUnit == null) {
        break missingId;
      }

      id = R.id.textSection;
      missingId = "textSection";
      TextView textSection = rootView.findViewById(id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.textView1;
      missingId = "textView1";
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is itself a LinearLayout.
      return new ItemBinding((LinearLayout) rootView, checkBox1, guideline, textQtyUnit,
          textSection, textView1);
    }
    // For example, a row with checkBox1 and guideline but no textQtyUnit ID ends here naming
    // textQtyUnit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
