/*
 * Holds typed references to the chef item layout: a RelativeLayout root holding a CardView, an
 * inner RelativeLayout, a circular image and a title. inflate turns the resource into views and
 * gives the root to bind. bind resolves the four children by id and returns the holder, or throws
 * an exception naming the first child that was not found.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChefItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView image;

  /**
   * Although the root is a RelativeLayout, this CardView is a separate descendant, found by
   * R.id.item.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView titleText;

  private ChefItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView image,
      @NonNull CardView item, @NonNull RelativeLayout relative, @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static ChefItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChefItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; parent, if
    // given, only supplies layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.chef_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view found under R.id.image must be a CircleImageView, or its cast throws
   * ClassCastException before the null check.
   */
  @NonNull
  public static ChefItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // A null result breaks to the throw, leaving missingId set to the name assigned just before
    // that lookup.
    missingId: {
      missingId = "image";
      CircleImageView image = (CircleImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "item";
      CardView item = (CardView) rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "titleText";
      TextView titleText = (TextView) rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after image, item, relative and titleText were all found; rootView must be a
      // RelativeLayout for the cast to succeed.
      return new ChefItemLayoutBinding((RelativeLayout) rootView, image, item, relative, titleText);
    }
    // Example: if item is absent, image was already found, relative and titleText are never looked
    // up, and the message ends with item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
