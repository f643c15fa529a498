/*
 * Binds the activity_login layout to typed final references. Its LinearLayout root holds email,
 * password and name inputs with their TextInputLayout wrappers, plain sign-in, sign-up and
 * provider buttons, a Facebook LoginButton, a Google SignInButton, a progress bar, and agreement
 * and forgot-password texts. inflate builds the layout and hands its root to bind. bind looks up
 * the nineteen ids in alphabetical field order and stops at the first absent one with a
 * NullPointerException naming that field; otherwise it builds an instance whose fields are all
 * non-null.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obdabex.recipes.R;

/**
 * Instances come only from bind, through the private constructor; getRoot returns the LinearLayout
 * root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final FloatingActionButton done;

  /**
   * email and emailLayout are bound as two independent lookups, each under its own id. The binding
   * does not check that the EditText sits inside the TextInputLayout.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final Button emailSignUpButton;

  /**
   * facebookButton and googleButton are plain Buttons, separate from loginButton and signInButton,
   * which use the provider libraries' own widget classes. All four ids are required.
   */
  @NonNull
  public final Button facebookButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final LinearLayout inputFields;

  /**
   * Declared as the Facebook SDK's LoginButton, so the view under login_button must be that class
   * or a subclass, or bind throws ClassCastException during lookup.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Declared as the Google Play services SignInButton; the same class rule applies to the view
   * under sign_in_button.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView userAgreement;

  /**
   * Only stores the nineteen references in parameter order. bind is its only caller and guarantees
   * that none is null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull FloatingActionButton done, @NonNull EditText email,
      @NonNull TextInputLayout emailLayout, @NonNull Button emailSignInButton,
      @NonNull Button emailSignUpButton, @NonNull Button facebookButton,
      @NonNull TextView forgotPassword, @NonNull Button googleButton,
      @NonNull LinearLayout inputFields, @NonNull LoginButton loginButton,
      @NonNull LinearLayout loginForm, @NonNull ProgressBar loginProgress, @NonNull EditText name,
      @NonNull TextInputLayout nameLayout, @NonNull EditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull SignInButton signInButton,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailSignInButton = emailSignInButton;
    this.emailSignUpButton = emailSignUpButton;
    this.facebookButton = facebookButton;
    this.forgotPassword = forgotPassword;
    this.googleButton = googleButton;
    this.inputFields = inputFields;
    this.loginButton = loginButton;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.name = name;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.signInButton = signInButton;
    this.userAgreement = userAgreement;
  }

  /**
   * Returns the LinearLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root while still taking layout
    // parameters from parent. addView attaches it afterwards when asked, before bind checks for
    // missing views.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all nineteen ids. The cast at the end
   * enforces the first condition and the null checks enforce the second.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Example: if back is present but done is absent, missingId is done at the break and the
      // message is Missing required view with ID: done. None of the later lookups run.
      id = R.id.back;
      missingId = "back";
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      missingId = "done";
      // The generic findViewById result is cast to FloatingActionButton here, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      FloatingActionButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.email;
      missingId = "email";
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      missingId = "emailLayout";
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      missingId = "emailSignInButton";
      Button emailSignInButton = rootView.findViewById(id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.email_sign_up_button;
      missingId = "emailSignUpButton";
      Button emailSignUpButton = rootView.findViewById(id);
      if (emailSignUpButton == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      missingId = "facebookButton";
      Button facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      missingId = "forgotPassword";
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.googleButton;
      missingId = "googleButton";
      Button googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.input_fields;
      missingId = "inputFields";
      LinearLayout inputFields = rootView.findViewById(id);
      if (inputFields == null) {
        break missingId;
      }

      id = R.id.login_button;
      missingId = "loginButton";
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      missingId = "loginForm";
      LinearLayout loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      missingId = "loginProgress";
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      missingId = "nameLayout";
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password;
      missingId = "password";
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      missingId = "passwordLayout";
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      missingId = "signInButton";
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      missingId = "userAgreement";
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, back, done, email, emailLayout,
          emailSignInButton, emailSignUpButton, facebookButton, forgotPassword, googleButton,
          inputFields, loginButton, loginForm, loginProgress, name, nameLayout, password,
          passwordLayout, signInButton, userAgreement);
    }
    // Reached only through a break. The message names the Java field, not the numeric id held in
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
