/*
 * Binds the activity_profile layout, whose root is a LinearLayout, to ten typed child references:
 * a name and an email text, an image, an upload button, a password button, a progress bar, an ad
 * view and three containers. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent, then hands it to bind. bind resolves every child by id in a
 * fixed order and either returns one immutable holder or throws on the first absent view.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdabex.recipes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityProfile;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout imageFields;

  /**
   * A CardView inside the layout; it is unrelated to the ViewGroup parent argument of inflate.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final Button passwordButton;

  @NonNull
  public final TextView profileEmail;

  /**
   * Uses the CircleImageView widget from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ProgressBar refreshingProgress;

  @NonNull
  public final FloatingActionButton uploadImage;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfile, @NonNull AdView adView,
      @NonNull LinearLayout imageFields, @NonNull CardView parent, @NonNull Button passwordButton,
      @NonNull TextView profileEmail, @NonNull CircleImageView profileImage,
      @NonNull TextView profileName, @NonNull ProgressBar refreshingProgress,
      @NonNull FloatingActionButton uploadImage) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.adView = adView;
    this.imageFields = imageFields;
    this.parent = parent;
    this.passwordButton = passwordButton;
    this.profileEmail = profileEmail;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.refreshingProgress = refreshingProgress;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still shapes the root's layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, so the id search covers the whole tree under
   * rootView.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The id resource is named activity_profile_ with a trailing underscore, while the error
      // message uses the field name activityProfile.
      id = R.id.activity_profile_;
      LinearLayout activityProfile = rootView.findViewById(id);
      if (activityProfile == null) {
        missingId = "activityProfile";
        break missingId;
      }

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        missingId = "adView";
        break missingId;
      }

      id = R.id.image_fields;
      LinearLayout imageFields = rootView.findViewById(id);
      if (imageFields == null) {
        missingId = "imageFields";
        break missingId;
      }

      id = R.id.parent;
      CardView parent = rootView.findViewById(id);
      if (parent == null) {
        missingId = "parent";
        break missingId;
      }

      id = R.id.password_button;
      Button passwordButton = rootView.findViewById(id);
      if (passwordButton == null) {
        missingId = "passwordButton";
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = rootView.findViewById(id);
      if (profileEmail == null) {
        missingId = "profileEmail";
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        missingId = "profileImage";
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        missingId = "profileName";
        break missingId;
      }

      id = R.id.refreshing_progress;
      ProgressBar refreshingProgress = rootView.findViewById(id);
      if (refreshingProgress == null) {
        missingId = "refreshingProgress";
        break missingId;
      }

      id = R.id.upload_image;
      FloatingActionButton uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        missingId = "uploadImage";
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, activityProfile, adView,
          imageFields, parent, passwordButton, profileEmail, profileImage, profileName,
          refreshingProgress, uploadImage);
    }
    // The break statements jump here, so the message names the first view in check order that was
    // missing; if both adView and uploadImage are absent it reports adView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
