/*
 * Wraps the grocerylist layout: a CardView root holding two ImageViews and two TextViews in final
 * fields. inflate builds the tree and passes it to bind, which finds the four children by ID in
 * order and constructs the object only when every lookup succeeds.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class GrocerylistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMemo;

  private GrocerylistBinding(@NonNull CardView rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnEdit, @NonNull TextView txtDate, @NonNull TextView txtMemo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.txtDate = txtDate;
    this.txtMemo = txtMemo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrocerylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached card with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrocerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root itself goes to bind; parent only lends layout parameters and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grocerylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrocerylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // missingId is updated before each lookup, so a break names the first absent child and leaves
    // the later ones unchecked.
    missingId: {
      id = R.id.btnDelete;
      missingId = "btnDelete";
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      missingId = "btnEdit";
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.txtDate;
      missingId = "txtDate";
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMemo;
      missingId = "txtMemo";
      TextView txtMemo = rootView.findViewById(id);
      if (txtMemo == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException.
      return new GrocerylistBinding((CardView) rootView, btnDelete, btnEdit, txtDate, txtMemo);
    }
    // For example, a card with both images but no txtDate ID throws here naming txtDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
