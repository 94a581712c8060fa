/*
 * Binds the confirmation step of account deletion: an alert banner, cancel, continue and forgot
 * password buttons, and a password field inside a NestedScrollView root. Only bind is offered, so
 * the tree must already be inflated. bind looks up the five children in a fixed order and stops at
 * the first absent one, throwing with its resource name. When all five are present, it casts the
 * root and builds the object.
 */
package com.zaltafen.deleteaccount.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.base.ui.widget.banner.BannerCardView;
import com.zaltafen.deleteaccount.ui.R;

public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerCardView deleteAccountConfirmationAlert;

  @NonNull
  public final MaterialButton deleteAccountConfirmationCancel;

  @NonNull
  public final MaterialButton deleteAccountConfirmationContinue;

  @NonNull
  public final MaterialButton deleteAccountConfirmationForgotPassword;

  @NonNull
  public final TextInputLayout deleteAccountConfirmationPasswordField;

  /**
   * This is the same object that getRoot returns, typed as NestedScrollView.
   */
  @NonNull
  public final NestedScrollView deleteAccountConfirmationRoot;

  private FragmentDeleteAccountConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerCardView deleteAccountConfirmationAlert,
      @NonNull MaterialButton deleteAccountConfirmationCancel,
      @NonNull MaterialButton deleteAccountConfirmationContinue,
      @NonNull MaterialButton deleteAccountConfirmationForgotPassword,
      @NonNull TextInputLayout deleteAccountConfirmationPasswordField,
      @NonNull NestedScrollView deleteAccountConfirmationRoot) {
    this.rootView = rootView;
    this.deleteAccountConfirmationAlert = deleteAccountConfirmationAlert;
    this.deleteAccountConfirmationCancel = deleteAccountConfirmationCancel;
    this.deleteAccountConfirmationContinue = deleteAccountConfirmationContinue;
    this.deleteAccountConfirmationForgotPassword = deleteAccountConfirmationForgotPassword;
    this.deleteAccountConfirmationPasswordField = deleteAccountConfirmationPasswordField;
    this.deleteAccountConfirmationRoot = deleteAccountConfirmationRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id tried.
    int id;
    missingId: {
      id = R.id.deleteAccountConfirmationAlert;
      // The lookup's result type is inferred from the assignment, so a view with this id that is
      // not a BannerCardView throws ClassCastException here rather than counting as missing.
      BannerCardView deleteAccountConfirmationAlert = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationAlert == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmationCancel;
      MaterialButton deleteAccountConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationCancel == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmationContinue;
      MaterialButton deleteAccountConfirmationContinue = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationContinue == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmationForgotPassword;
      MaterialButton deleteAccountConfirmationForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationForgotPassword == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmationPasswordField;
      TextInputLayout deleteAccountConfirmationPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationPasswordField == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a NestedScrollView
      // throws ClassCastException instead of the missing-id error.
      NestedScrollView deleteAccountConfirmationRoot = (NestedScrollView) rootView;

      return new FragmentDeleteAccountConfirmationBinding((NestedScrollView) rootView,
          deleteAccountConfirmationAlert, deleteAccountConfirmationCancel,
          deleteAccountConfirmationContinue, deleteAccountConfirmationForgotPassword,
          deleteAccountConfirmationPasswordField, deleteAccountConfirmationRoot);
    }
    // For example, if the continue button is absent, the alert and cancel were already found, id
    // holds deleteAccountConfirmationContinue and the message names it, while the later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
