package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import com.zaltafen.app.R;

/**
 * Binding for activity_login: the e-mail and password fields, the log in and sign up buttons, the forgotten password links and the progress bar.
 */
public final class ActivityLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginRootView;

  @NonNull
  public final ImageView loginZaltafenLogo;

  @NonNull
  public final SmoothProgressBar loginProgressBar;

  @NonNull
  public final TextInputLayout loginEmailField;

  @NonNull
  public final TextInputLayout loginPasswordField;

  @NonNull
  public final TextView loginForgotPasswordTop;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginForgotPasswordBottom;

  @NonNull
  public final Button loginSignupButton;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loginRootView, @NonNull ImageView loginZaltafenLogo, @NonNull SmoothProgressBar loginProgressBar, @NonNull TextInputLayout loginEmailField, @NonNull TextInputLayout loginPasswordField, @NonNull TextView loginForgotPasswordTop, @NonNull Button loginButton, @NonNull TextView loginForgotPasswordBottom, @NonNull Button loginSignupButton) {
    this.rootView = rootView;
    this.loginRootView = loginRootView;
    this.loginZaltafenLogo = loginZaltafenLogo;
    this.loginProgressBar = loginProgressBar;
    this.loginEmailField = loginEmailField;
    this.loginPasswordField = loginPasswordField;
    this.loginForgotPasswordTop = loginForgotPasswordTop;
    this.loginButton = loginButton;
    this.loginForgotPasswordBottom = loginForgotPasswordBottom;
    this.loginSignupButton = loginSignupButton;
  }

  /**
   * Not an override: this class does not implement ViewBinding, so code typed against ViewBinding
   * cannot take it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. When attachToParent is true,
    // parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view. findViewById also matches
      // the root itself, so loginRootView may be the same view as rootView if the root carries
      // that id.
      id = R.id.loginRootView;
      LinearLayout loginRootView = rootView.findViewById(id);
      if (loginRootView == null) {
        break missingId;
      }

      id = R.id.loginZaltafenLogo;
      ImageView loginZaltafenLogo = rootView.findViewById(id);
      if (loginZaltafenLogo == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      SmoothProgressBar loginProgressBar = rootView.findViewById(id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.loginEmailField;
      TextInputLayout loginEmailField = rootView.findViewById(id);
      if (loginEmailField == null) {
        break missingId;
      }

      id = R.id.loginPasswordField;
      TextInputLayout loginPasswordField = rootView.findViewById(id);
      if (loginPasswordField == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordTop;
      TextView loginForgotPasswordTop = rootView.findViewById(id);
      if (loginForgotPasswordTop == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordBottom;
      TextView loginForgotPasswordBottom = rootView.findViewById(id);
      if (loginForgotPasswordBottom == null) {
        break missingId;
      }

      id = R.id.loginSignupButton;
      Button loginSignupButton = rootView.findViewById(id);
      if (loginSignupButton == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or this cast throws a ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, loginRootView, loginZaltafenLogo, loginProgressBar, loginEmailField, loginPasswordField, loginForgotPasswordTop, loginButton, loginForgotPasswordBottom, loginSignupButton);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
