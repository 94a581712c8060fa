/*
 * Binds the login_locked_password layout: a ConstraintLayout root with an action button, body and
 * title text, and close and icon images. A parent-free inflate delegates to the three-argument
 * one, which inflates, optionally attaches and then calls bind. bind checks the five children in
 * order and throws with the first missing id; otherwise it builds an immutable holder in which
 * both rootView and loginAccountBlocked refer to the root.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class LoginLockedPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lockedPasswordAction;

  @NonNull
  public final TextView lockedPasswordBody;

  @NonNull
  public final ImageView lockedPasswordClose;

  @NonNull
  public final ImageView lockedPasswordIcon;

  @NonNull
  public final TextView lockedPasswordTitle;

  /**
   * Not looked up: bind sets it from the root cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginAccountBlocked;

  private LoginLockedPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lockedPasswordAction, @NonNull TextView lockedPasswordBody,
      @NonNull ImageView lockedPasswordClose, @NonNull ImageView lockedPasswordIcon,
      @NonNull TextView lockedPasswordTitle, @NonNull ConstraintLayout loginAccountBlocked) {
    this.rootView = rootView;
    this.lockedPasswordAction = lockedPasswordAction;
    this.lockedPasswordBody = lockedPasswordBody;
    this.lockedPasswordClose = lockedPasswordClose;
    this.lockedPasswordIcon = lockedPasswordIcon;
    this.lockedPasswordTitle = lockedPasswordTitle;
    this.loginAccountBlocked = loginAccountBlocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLockedPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached,
    // so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLockedPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.login_locked_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLockedPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The five lookups run in field order, so the message names the earliest absent view; for
    // example, it names locked_password_close when both close and icon are missing.
    missingId: {
      id = R.id.locked_password_action;
      Button lockedPasswordAction = ViewBindings.findChildViewById(rootView, id);
      if (lockedPasswordAction == null) {
        break missingId;
      }

      id = R.id.locked_password_body;
      TextView lockedPasswordBody = ViewBindings.findChildViewById(rootView, id);
      if (lockedPasswordBody == null) {
        break missingId;
      }

      id = R.id.locked_password_close;
      ImageView lockedPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (lockedPasswordClose == null) {
        break missingId;
      }

      id = R.id.locked_password_icon;
      ImageView lockedPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedPasswordIcon == null) {
        break missingId;
      }

      id = R.id.locked_password_title;
      TextView lockedPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockedPasswordTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a missing child is reported before a root of the
      // wrong type can cause ClassCastException.
      ConstraintLayout loginAccountBlocked = (ConstraintLayout) rootView;

      return new LoginLockedPasswordBinding((ConstraintLayout) rootView, lockedPasswordAction,
          lockedPasswordBody, lockedPasswordClose, lockedPasswordIcon, lockedPasswordTitle,
          loginAccountBlocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
