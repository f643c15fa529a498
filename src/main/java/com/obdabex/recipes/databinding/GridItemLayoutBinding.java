/*
 * Wraps the grid_item_layout layout: a RelativeLayout root with six typed children, all in final
 * fields. They are two CardViews, a FrameLayout, an ImageView, a nested RelativeLayout and a
 * TextView. The inflate overloads build the tree and hand it to bind, which looks each child up by
 * ID in declaration order and calls the private constructor only when all six are found.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView item;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView titleText;

  private GridItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView adCard,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView image, @NonNull CardView item,
      @NonNull RelativeLayout relative, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.flAdplaceholder = flAdplaceholder;
    this.image = image;
    this.item = item;
    this.relative = relative;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root, not parent, is what bind receives; parent, when given, still
    // shapes the layout parameters, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // Each lookup follows an update of missingId, so the first null child breaks out with its
    // field name and the remaining lookups are skipped.
    missingId: {
      id = R.id.adCard;
      missingId = "adCard";
      CardView adCard = rootView.findViewById(id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      missingId = "flAdplaceholder";
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      missingId = "item";
      CardView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.relative;
      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.titleText;
      missingId = "titleText";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is itself a RelativeLayout.
      return new GridItemLayoutBinding((RelativeLayout) rootView, adCard, flAdplaceholder, image,
          item, relative, titleText);
    }
    // Reached only via a break; a tree missing fl_adplaceholder, for example, throws with
    // flAdplaceholder, the field name rather than the layout ID, in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
