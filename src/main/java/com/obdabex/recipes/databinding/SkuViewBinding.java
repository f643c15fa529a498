/*
 * Binds the sku_view layout, a ConstraintLayout holding two images, a buy button, a cancel button,
 * a relative layout and two text views for the product name and description. Both inflate paths
 * end in bind, which finds the seven children by ID in a fixed order and hands them to the private
 * constructor. The result only holds references to views already in the tree.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class SkuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedBackground;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button cancelBuy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView txtProductDescription;

  @NonNull
  public final AppCompatTextView txtProductName;

  /**
   * Private because only bind calls it, and bind does so only after every lookup has returned
   * non-null.
   */
  private SkuViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animatedBackground,
      @NonNull Button buyButton, @NonNull Button cancelBuy, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView txtProductDescription,
      @NonNull AppCompatTextView txtProductName) {
    this.rootView = rootView;
    this.animatedBackground = animatedBackground;
    this.buyButton = buyButton;
    this.cancelBuy = cancelBuy;
    this.imageView = imageView;
    this.relativeLayout2 = relativeLayout2;
    this.txtProductDescription = txtProductDescription;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static SkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the inflated ConstraintLayout, which is the view bind
    // must receive; inflating with true would hand back the parent.
    View root = inflater.inflate(R.layout.sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Lookups run in declaration order and stop at the first absence. If buy_button is missing,
    // the message names buyButton, even when later views such as cancel_buy are also missing.
    missingId: {
      missingId = "animatedBackground";
      ImageView animatedBackground = rootView.findViewById(R.id.animated_background);
      if (animatedBackground == null) {
        break missingId;
      }

      missingId = "buyButton";
      Button buyButton = rootView.findViewById(R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      missingId = "cancelBuy";
      Button cancelBuy = rootView.findViewById(R.id.cancel_buy);
      if (cancelBuy == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "relativeLayout2";
      RelativeLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      missingId = "txtProductDescription";
      // The result of findViewById is cast to the local's type, so the view under this ID must be
      // an AppCompatTextView or a subclass of it, or a ClassCastException follows.
      AppCompatTextView txtProductDescription = rootView.findViewById(R.id.txt_product_description);
      if (txtProductDescription == null) {
        break missingId;
      }

      missingId = "txtProductName";
      AppCompatTextView txtProductName = rootView.findViewById(R.id.txt_product_name);
      if (txtProductName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, even after all seven children were found.
      return new SkuViewBinding((ConstraintLayout) rootView, animatedBackground, buyButton,
          cancelBuy, imageView, relativeLayout2, txtProductDescription, txtProductName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
