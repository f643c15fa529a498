/*
 * Holds typed references to the password reset layout: a ConstraintLayout root with a cancel
 * control, an email field and a reset control. inflate creates the view hierarchy and hands its
 * root to bind. bind finds the three views by id in order, and either builds the holder or throws
 * an exception naming the first one missing.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout's view under this id must be a TextView or a subclass such as
   * Button for bind's cast to succeed.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView resetPasswordButton;

  private ForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull EditText emailField, @NonNull TextView resetPasswordButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.emailField = emailField;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value this layout's root; parent, if non-null, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.forget_password, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all three ids.
   */
  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    missingId: {
      missingId = "cancelButton";
      // The recorded name is cancelButton, while the resource id is cancel_button; error messages
      // use the field spelling.
      TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "emailField";
      EditText emailField = (EditText) rootView.findViewById(R.id.email_field);
      if (emailField == null) {
        break missingId;
      }

      missingId = "resetPasswordButton";
      TextView resetPasswordButton = (TextView) rootView.findViewById(R.id.reset_password_button);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ForgetPasswordBinding((ConstraintLayout) rootView, cancelButton, emailField,
          resetPasswordButton);
    }
    // Example: if email_field is missing, the message ends with emailField, and
    // reset_password_button is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
