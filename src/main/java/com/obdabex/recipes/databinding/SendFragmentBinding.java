/*
 * Gives typed access to the views of the send_fragment layout, whose root must be a LinearLayout.
 * Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each of the twelve child views by
 * ID and passes them, with the root, to the private constructor. The fields are final and point at
 * the views inside the tree, so changing a field's view changes the screen. If any child is
 * missing, construction stops with a NullPointerException that names the field.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SendFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachName;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final EditText decription;

  @NonNull
  public final EditText ingredients;

  @NonNull
  public final CardView item;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final EditText video;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private SendFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView attachName,
      @NonNull ImageView attachedImage, @NonNull EditText decription,
      @NonNull EditText ingredients, @NonNull CardView item,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressCircular,
      @NonNull Button sendButton, @NonNull Spinner spinner, @NonNull EditText title,
      @NonNull TextView userName, @NonNull EditText video) {
    this.rootView = rootView;
    this.attachName = attachName;
    this.attachedImage = attachedImage;
    this.decription = decription;
    this.ingredients = ingredients;
    this.item = item;
    this.profileImage = profileImage;
    this.progressCircular = progressCircular;
    this.sendButton = sendButton;
    this.spinner = spinner;
    this.title = title;
    this.userName = userName;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static SendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static SendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true would return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.send_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each lookup sets missingId first, so a break carries the name of the view just searched. For
    // example, if R.id.item is absent, the message reads Missing required view with ID: item, and
    // no later views are searched.
    missingId: {
      missingId = "attachName";
      TextView attachName = rootView.findViewById(R.id.attach_name);
      if (attachName == null) {
        break missingId;
      }

      missingId = "attachedImage";
      ImageView attachedImage = rootView.findViewById(R.id.attached_image);
      if (attachedImage == null) {
        break missingId;
      }

      missingId = "decription";
      EditText decription = rootView.findViewById(R.id.decription);
      if (decription == null) {
        break missingId;
      }

      missingId = "ingredients";
      EditText ingredients = rootView.findViewById(R.id.ingredients);
      if (ingredients == null) {
        break missingId;
      }

      missingId = "item";
      CardView item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "profileImage";
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      missingId = "progressCircular";
      ProgressBar progressCircular = rootView.findViewById(R.id.progress_circular);
      if (progressCircular == null) {
        break missingId;
      }

      missingId = "sendButton";
      Button sendButton = rootView.findViewById(R.id.sendButton);
      if (sendButton == null) {
        break missingId;
      }

      missingId = "spinner";
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      missingId = "title";
      EditText title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      missingId = "video";
      EditText video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException
      // unless the root itself is a LinearLayout.
      return new SendFragmentBinding((LinearLayout) rootView, attachName, attachedImage, decription,
          ingredients, item, profileImage, progressCircular, sendButton, spinner, title, userName,
          video);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
