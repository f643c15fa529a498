/*
 * Holds typed references to the weight converter screen's views, under a ScrollView root. The
 * inflate overloads turn the layout resource into views and hand the root to bind. bind looks up
 * twelve child views by resource id in a fixed order. It builds the immutable holder only if every
 * one is found, and otherwise throws an exception naming the first view it could not find.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obdabex.recipes.R;

public final class ActivityWeightConverterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and reached only through getRoot, which returns
   * it already narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner WeightFromSpinner;

  @NonNull
  public final Spinner WeightToSpinner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bCalculate;

  @NonNull
  public final EditText etxtValue;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityWeightConverterBinding(@NonNull ScrollView rootView,
      @NonNull Spinner WeightFromSpinner, @NonNull Spinner WeightToSpinner,
      @NonNull AppBarLayout appBarLayout, @NonNull Button bCalculate, @NonNull EditText etxtValue,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.WeightFromSpinner = WeightFromSpinner;
    this.WeightToSpinner = WeightToSpinner;
    this.appBarLayout = appBarLayout;
    this.bCalculate = bCalculate;
    this.etxtValue = etxtValue;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_ attributes get no container to build layout params
   * from, and the view is left unattached.
   */
  @NonNull
  public static ActivityWeightConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; parent only supplies layout params, and attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.activity_weight_converter, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so it stays added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view; rootView must itself be a ScrollView, or the cast at the
   * end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityWeightConverterBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // A break from any null check jumps past the return to the throw, with missingId still holding
    // that view's name; only a run with no nulls reaches the return.
    missingId: {
      missingId = "WeightFromSpinner";
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class fails this cast with ClassCastException instead of reaching the null check.
      Spinner WeightFromSpinner = (Spinner) rootView.findViewById(R.id.WeightFromSpinner);
      if (WeightFromSpinner == null) {
        break missingId;
      }

      missingId = "WeightToSpinner";
      Spinner WeightToSpinner = (Spinner) rootView.findViewById(R.id.WeightToSpinner);
      if (WeightToSpinner == null) {
        break missingId;
      }

      missingId = "appBarLayout";
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "bCalculate";
      Button bCalculate = (Button) rootView.findViewById(R.id.bCalculate);
      if (bCalculate == null) {
        break missingId;
      }

      missingId = "etxtValue";
      EditText etxtValue = (EditText) rootView.findViewById(R.id.etxtValue);
      if (etxtValue == null) {
        break missingId;
      }

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      missingId = "linearLayout3";
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      missingId = "textView2";
      TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "textView3";
      TextView textView3 = (TextView) rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "textView4";
      TextView textView4 = (TextView) rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "textView5";
      TextView textView5 = (TextView) rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityWeightConverterBinding((ScrollView) rootView, WeightFromSpinner,
          WeightToSpinner, appBarLayout, bCalculate, etxtValue, linearLayout2, linearLayout3,
          textView2, textView3, textView4, textView5, toolbar);
    }
    // Reports the first missing view in lookup order. For example, if both bCalculate and toolbar
    // are absent, the message ends with bCalculate, because the break happens before toolbar is
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
