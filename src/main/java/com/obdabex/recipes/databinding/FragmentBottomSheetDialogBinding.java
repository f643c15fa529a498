/*
 * Holds typed references to the bottom sheet dialog layout: a LinearLayout root with a comment
 * button, a comment field container, a rating bar, an inner LinearLayout, a comment list and a
 * comment input. inflate creates the view hierarchy and passes its root to bind. bind looks up the
 * six views by id in a fixed order, and builds the holder only if all are present; otherwise it
 * throws an exception naming the first view that is missing.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addComment;

  @NonNull
  public final LinearLayout addCommentField;

  @NonNull
  public final RatingBar addRating;

  /**
   * A child view bound by R.id.parent; it is not the container passed to inflate, which only
   * shares the name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ListView userComments;

  @NonNull
  public final EditText yourComment;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addComment, @NonNull LinearLayout addCommentField,
      @NonNull RatingBar addRating, @NonNull LinearLayout parent, @NonNull ListView userComments,
      @NonNull EditText yourComment) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.addCommentField = addCommentField;
    this.addRating = addRating;
    this.parent = parent;
    this.userComments = userComments;
    this.yourComment = yourComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value this layout's root instead of the container; the container only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Here parent is the ViewGroup argument, not the bound field, and it must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast must match the actual view class, or it throws ClassCastException before the null
   * check runs.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // A break from any null check jumps past the return to the throw, carrying that view's name in
    // missingId.
    missingId: {
      missingId = "addComment";
      Button addComment = (Button) rootView.findViewById(R.id.addComment);
      if (addComment == null) {
        break missingId;
      }

      missingId = "addCommentField";
      // The recorded name addCommentField differs from the resource id addComment_field; error
      // messages use the field spelling.
      LinearLayout addCommentField = (LinearLayout) rootView.findViewById(R.id.addComment_field);
      if (addCommentField == null) {
        break missingId;
      }

      missingId = "addRating";
      RatingBar addRating = (RatingBar) rootView.findViewById(R.id.add_rating);
      if (addRating == null) {
        break missingId;
      }

      missingId = "parent";
      // This local holds the child found under R.id.parent and becomes the parent field; it has no
      // link to inflate's container.
      LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "userComments";
      ListView userComments = (ListView) rootView.findViewById(R.id.userComments);
      if (userComments == null) {
        break missingId;
      }

      missingId = "yourComment";
      EditText yourComment = (EditText) rootView.findViewById(R.id.yourComment);
      if (yourComment == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a LinearLayout for the cast.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, addComment,
          addCommentField, addRating, parent, userComments, yourComment);
    }
    // Lookups run in the order addComment, addCommentField, addRating, parent, userComments,
    // yourComment. For example, if both addRating and yourComment are absent, the message ends
    // with addRating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
