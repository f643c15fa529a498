/*
 * Wraps one inflated item_message layout and hands out typed references to its ConstraintLayout
 * root and seven child views, so callers look each view up only once. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves every child by ID and throws on the
 * first absent one; otherwise it calls the private constructor, which is the only place the final
 * fields are set.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final CircleImageView messengerImageView;

  @NonNull
  public final TextView messengerTextView;

  @NonNull
  public final TextView timeStamp;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton deleteButton,
      @NonNull ImageView messageImageView, @NonNull TextView messageTextView,
      @NonNull CircleImageView messengerImageView, @NonNull TextView messengerTextView,
      @NonNull TextView timeStamp) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.deleteButton = deleteButton;
    this.messageImageView = messageImageView;
    this.messageTextView = messageTextView;
    this.messengerImageView = messengerImageView;
    this.messengerTextView = messengerTextView;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than parent, and
    // the parent only shapes the root's layout parameters. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Each failed lookup breaks out of this block, skipping the later lookups and the constructor.
    // The block's only normal exit is the return, so missingId is always set when the throw below
    // runs.
    missingId: {
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        missingId = "constraintLayout";
        break missingId;
      }

      // The reported name is the field name, not the resource name: with R.id.delete_button
      // absent, the message reads 'Missing required view with ID: deleteButton'.
      ImageButton deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        missingId = "deleteButton";
        break missingId;
      }

      ImageView messageImageView = rootView.findViewById(R.id.messageImageView);
      if (messageImageView == null) {
        missingId = "messageImageView";
        break missingId;
      }

      TextView messageTextView = rootView.findViewById(R.id.messageTextView);
      if (messageTextView == null) {
        missingId = "messageTextView";
        break missingId;
      }

      CircleImageView messengerImageView = rootView.findViewById(R.id.messengerImageView);
      if (messengerImageView == null) {
        missingId = "messengerImageView";
        break missingId;
      }

      TextView messengerTextView = rootView.findViewById(R.id.messengerTextView);
      if (messengerTextView == null) {
        missingId = "messengerTextView";
        break missingId;
      }

      TextView timeStamp = rootView.findViewById(R.id.time_stamp);
      if (timeStamp == null) {
        missingId = "timeStamp";
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // children were found.
      return new ItemMessageBinding((ConstraintLayout) rootView, constraintLayout, deleteButton,
          messageImageView, messageTextView, messengerImageView, messengerTextView, timeStamp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
