/*
 * Holds typed references to the favorite item layout: a CardView root holding a favorite label, an
 * image, a RelativeLayout and a title. inflate turns the resource into views and passes the root
 * to bind. bind resolves the four children by id in a fixed order and builds the holder, or throws
 * an exception naming the first child it could not find.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class FavoriteItemLayoutBinding implements ViewBinding {
  /**
   * The root type is CardView, so getRoot returns a CardView and bind's final cast needs the
   * inflated root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView titleText;

  private FavoriteItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView favorite,
      @NonNull ImageView image, @NonNull RelativeLayout relative, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.image = image;
    this.relative = relative;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the card root rather than the parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.favorite_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast must match the real view class; a mismatch throws ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public static FavoriteItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // A null from any lookup breaks here to the throw, with missingId naming that lookup.
    missingId: {
      missingId = "favorite";
      TextView favorite = (TextView) rootView.findViewById(R.id.favorite);
      if (favorite == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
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

      // Reached only when favorite, image, relative and titleText were all found.
      return new FavoriteItemLayoutBinding((CardView) rootView, favorite, image, relative,
          titleText);
    }
    // Example: if relative is missing, favorite and image were found and titleText is never
    // checked, so the message ends with relative.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
