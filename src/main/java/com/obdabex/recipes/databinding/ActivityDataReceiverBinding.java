/*
 * Binds the activity_data_receiver layout, either by inflating it or by taking a tree that is
 * already built. bind finds a return image button and four text views beneath the root and stores
 * them in final public fields, next to the RelativeLayout root. The constructor is private, so
 * every instance comes out of bind. bind returns one only when all five views resolve, and
 * otherwise throws rather than hand back partly filled fields.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ActivityDataReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ImageButtonReturn;

  @NonNull
  public final TextView txtConvertedUnit;

  @NonNull
  public final TextView txtConvertedValue;

  @NonNull
  public final TextView txtUnitToConvert;

  @NonNull
  public final TextView txtValueToConvert;

  private ActivityDataReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ImageButtonReturn, @NonNull TextView txtConvertedUnit,
      @NonNull TextView txtConvertedValue, @NonNull TextView txtUnitToConvert,
      @NonNull TextView txtValueToConvert) {
    this.rootView = rootView;
    this.ImageButtonReturn = ImageButtonReturn;
    this.txtConvertedUnit = txtConvertedUnit;
    this.txtConvertedValue = txtConvertedValue;
    this.txtUnitToConvert = txtUnitToConvert;
    this.txtValueToConvert = txtValueToConvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and nothing to attach to,
    // so it comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment is done by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_data_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataReceiverBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw below, with missingId
    // still naming that view. The return inside the block is the only way out that skips the
    // throw.
    missingId: {
      missingId = "ImageButtonReturn";
      ImageButton ImageButtonReturn = rootView.findViewById(R.id.ImageButtonReturn);
      if (ImageButtonReturn == null) {
        break missingId;
      }

      missingId = "txtConvertedUnit";
      TextView txtConvertedUnit = rootView.findViewById(R.id.txtConvertedUnit);
      if (txtConvertedUnit == null) {
        break missingId;
      }

      missingId = "txtConvertedValue";
      TextView txtConvertedValue = rootView.findViewById(R.id.txtConvertedValue);
      if (txtConvertedValue == null) {
        break missingId;
      }

      missingId = "txtUnitToConvert";
      TextView txtUnitToConvert = rootView.findViewById(R.id.txtUnitToConvert);
      if (txtUnitToConvert == null) {
        break missingId;
      }

      missingId = "txtValueToConvert";
      TextView txtValueToConvert = rootView.findViewById(R.id.txtValueToConvert);
      if (txtValueToConvert == null) {
        break missingId;
      }

      // This cast succeeds only if the root view is a RelativeLayout.
      return new ActivityDataReceiverBinding((RelativeLayout) rootView, ImageButtonReturn,
          txtConvertedUnit, txtConvertedValue, txtUnitToConvert, txtValueToConvert);
    }
    // Example: with txtUnitToConvert absent, the first three lookups pass and missingId becomes
    // "txtUnitToConvert". The message reads "Missing required view with ID: txtUnitToConvert", and
    // txtValueToConvert is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
