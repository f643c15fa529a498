/*
 * Wraps the item_comment layout: a RelativeLayout root with five children in final fields, namely
 * a nested RelativeLayout, two TextViews, a CircleImageView and a RatingBar. inflate builds the
 * tree and hands it to bind, which finds the five children by ID in a fixed order and constructs
 * the object only when each is present.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * fields is a separate RelativeLayout from rootView unless the root itself carries the fields
   * ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout fields;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CircleImageView photoImageView;

  @NonNull
  public final RatingBar rating;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fields,
      @NonNull TextView messageTextView, @NonNull TextView nameTextView,
      @NonNull CircleImageView photoImageView, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.fields = fields;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns root itself; parent, if given, still supplies layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break names the first absent child and
    // skips the rest.
    missingId: {
      id = R.id.fields;
      missingId = "fields";
      RelativeLayout fields = rootView.findViewById(id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      missingId = "messageTextView";
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      missingId = "nameTextView";
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      missingId = "photoImageView";
      CircleImageView photoImageView = rootView.findViewById(id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.rating;
      missingId = "rating";
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCommentBinding((RelativeLayout) rootView, fields, messageTextView,
          nameTextView, photoImageView, rating);
    }
    // For example, a row lacking only the rating ID fails here with rating in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
