/*
 * Ties the signup validation screen's layout to typed fields. inflate creates the view tree and
 * hands it to bind. bind looks up each required child by id, and the resulting object keeps those
 * references along with the root. The root is exposed both through getRoot and as
 * signupValidationRoot, which hold the same RelativeLayout. An instance exists only once all five
 * looked-up children were found; otherwise bind throws before construction.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class ActivitySignupValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSignupValidationResend;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final RelativeLayout signupValidationRoot;

  @NonNull
  public final EmptyStateView stateSignupVerifymail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button tvSignupValidationFaq;

  /**
   * Parameter order must match the call in bind. The two Button arguments share a type, so
   * swapping them would compile and silently cross-wire the resend and FAQ buttons.
   */
  private ActivitySignupValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSignupValidationResend, @NonNull ScrollView container,
      @NonNull RelativeLayout signupValidationRoot, @NonNull EmptyStateView stateSignupVerifymail,
      @NonNull MaterialToolbar toolbar, @NonNull Button tvSignupValidationFaq) {
    this.rootView = rootView;
    this.btSignupValidationResend = btSignupValidationResend;
    this.container = container;
    this.signupValidationRoot = signupValidationRoot;
    this.stateSignupVerifymail = stateSignupVerifymail;
    this.toolbar = toolbar;
    this.tvSignupValidationFaq = tvSignupValidationFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done separately by addView, so when attachToParent is true the caller must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_signup_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupValidationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bt_signup_validation_resend;
      Button btSignupValidationResend = ViewBindings.findChildViewById(rootView, id);
      if (btSignupValidationResend == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is not searched by id; it is cast directly. A layout whose top element is
      // not a RelativeLayout therefore fails here with ClassCastException rather than the
      // missing-view error.
      RelativeLayout signupValidationRoot = (RelativeLayout) rootView;

      id = R.id.state_signup_verifymail;
      EmptyStateView stateSignupVerifymail = ViewBindings.findChildViewById(rootView, id);
      if (stateSignupVerifymail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_signup_validation_faq;
      Button tvSignupValidationFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupValidationFaq == null) {
        break missingId;
      }

      return new ActivitySignupValidationBinding((RelativeLayout) rootView,
          btSignupValidationResend, container, signupValidationRoot, stateSignupVerifymail,
          toolbar, tvSignupValidationFaq);
    }
    // Only reached by a break, with id holding the first lookup that failed. For example, a
    // missing toolbar puts a getResourceName result of the form package:id/toolbar into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
