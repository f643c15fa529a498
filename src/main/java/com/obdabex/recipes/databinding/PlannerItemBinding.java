/*
 * Wraps one planner_item row: a ConstraintLayout root with ten required child views. They include
 * three LinearLayout containers and three labels for breakfast, lunch and dinner, plus a card, an
 * edit button, a separator layout and a text view. Both inflate overloads produce the tree and
 * call bind, which searches for the ten children in a fixed order and stops at the first absent
 * one with a NullPointerException naming its field. Only when all ten resolve does bind cast the
 * root and call the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class PlannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout breakfastItemsContainer;

  @NonNull
  public final TextView breakfastLabel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout dinnerItemsContainer;

  @NonNull
  public final TextView dinnerLabel;

  @NonNull
  public final ImageButton editDayButton;

  @NonNull
  public final LinearLayout lineSeperator;

  @NonNull
  public final LinearLayout lunchItemsContainer;

  @NonNull
  public final TextView lunchLabel;

  @NonNull
  public final TextView textView6;

  /**
   * Private because bind is the only caller. bind passes views it has already checked for null, in
   * the same order as the fields are declared.
   */
  private PlannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout breakfastItemsContainer, @NonNull TextView breakfastLabel,
      @NonNull CardView cardView, @NonNull LinearLayout dinnerItemsContainer,
      @NonNull TextView dinnerLabel, @NonNull ImageButton editDayButton,
      @NonNull LinearLayout lineSeperator, @NonNull LinearLayout lunchItemsContainer,
      @NonNull TextView lunchLabel, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.breakfastItemsContainer = breakfastItemsContainer;
    this.breakfastLabel = breakfastLabel;
    this.cardView = cardView;
    this.dinnerItemsContainer = dinnerItemsContainer;
    this.dinnerLabel = dinnerLabel;
    this.editDayButton = editDayButton;
    this.lineSeperator = lineSeperator;
    this.lunchItemsContainer = lunchItemsContainer;
    this.lunchLabel = lunchLabel;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the row's own root. Attaching to parent is done
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.planner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups run in field order, so the first absent view is the one reported. A row lacking
      // both R.id.cardView and R.id.lunch_label fails with 'Missing required view with ID:
      // cardView', and lunchLabel is never searched for.
      LinearLayout breakfastItemsContainer = rootView.findViewById(R.id.breakfast_items_container);
      if (breakfastItemsContainer == null) {
        missingId = "breakfastItemsContainer";
        break missingId;
      }

      TextView breakfastLabel = rootView.findViewById(R.id.breakfast_label);
      if (breakfastLabel == null) {
        missingId = "breakfastLabel";
        break missingId;
      }

      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      LinearLayout dinnerItemsContainer = rootView.findViewById(R.id.dinner_items_container);
      if (dinnerItemsContainer == null) {
        missingId = "dinnerItemsContainer";
        break missingId;
      }

      TextView dinnerLabel = rootView.findViewById(R.id.dinner_label);
      if (dinnerLabel == null) {
        missingId = "dinnerLabel";
        break missingId;
      }

      ImageButton editDayButton = rootView.findViewById(R.id.edit_day_button);
      if (editDayButton == null) {
        missingId = "editDayButton";
        break missingId;
      }

      LinearLayout lineSeperator = rootView.findViewById(R.id.line_seperator);
      if (lineSeperator == null) {
        missingId = "lineSeperator";
        break missingId;
      }

      LinearLayout lunchItemsContainer = rootView.findViewById(R.id.lunch_items_container);
      if (lunchItemsContainer == null) {
        missingId = "lunchItemsContainer";
        break missingId;
      }

      TextView lunchLabel = rootView.findViewById(R.id.lunch_label);
      if (lunchLabel == null) {
        missingId = "lunchLabel";
        break missingId;
      }

      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        missingId = "textView6";
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root that is not a ConstraintLayout
      // therefore raises ClassCastException rather than the missing-view message.
      return new PlannerItemBinding((ConstraintLayout) rootView, breakfastItemsContainer,
          breakfastLabel, cardView, dinnerItemsContainer, dinnerLabel, editDayButton, lineSeperator,
          lunchItemsContainer, lunchLabel, textView6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
