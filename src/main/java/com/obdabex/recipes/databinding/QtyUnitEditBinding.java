/*
 * Wraps the qty_unit_edit layout: a ConstraintLayout root holding a LinearLayout, a text field, a
 * number picker and a spinner. inflate builds the tree and passes it to bind, which finds the four
 * children in declaration order and throws a NullPointerException naming the first one absent.
 * Success ends in the private constructor, which is the only writer of the final fields.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class QtyUnitEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with R.id.day_label must be a LinearLayout or the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dayLabel;

  @NonNull
  public final EditText itemNameEdit;

  @NonNull
  public final NumberPicker numberPickerEdit;

  @NonNull
  public final Spinner unitSpinner;

  private QtyUnitEditBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dayLabel,
      @NonNull EditText itemNameEdit, @NonNull NumberPicker numberPickerEdit,
      @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.itemNameEdit = itemNameEdit;
    this.numberPickerEdit = numberPickerEdit;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QtyUnitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QtyUnitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false makes inflate return this layout's root rather than parent, so
    // bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.qty_unit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QtyUnitEditBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      LinearLayout dayLabel = rootView.findViewById(R.id.day_label);
      if (dayLabel == null) {
        missingId = "dayLabel";
        break missingId;
      }

      // If this lookup fails, the message names itemNameEdit, the field name, rather than the
      // resource name item_name_edit.
      EditText itemNameEdit = rootView.findViewById(R.id.item_name_edit);
      if (itemNameEdit == null) {
        missingId = "itemNameEdit";
        break missingId;
      }

      NumberPicker numberPickerEdit = rootView.findViewById(R.id.numberPickerEdit);
      if (numberPickerEdit == null) {
        missingId = "numberPickerEdit";
        break missingId;
      }

      Spinner unitSpinner = rootView.findViewById(R.id.unitSpinner);
      if (unitSpinner == null) {
        missingId = "unitSpinner";
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new QtyUnitEditBinding((ConstraintLayout) rootView, dayLabel, itemNameEdit,
          numberPickerEdit, unitSpinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
