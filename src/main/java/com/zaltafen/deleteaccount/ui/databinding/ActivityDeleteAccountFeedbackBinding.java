/*
 * Binds the account deletion feedback screen, a LinearLayout holding a button and a toolbar, to
 * typed fields. inflate builds the tree from activity_delete_account_feedback and delegates to
 * bind. bind checks the button, then the toolbar, and throws naming the first one absent.
 */
package com.zaltafen.deleteaccount.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.deleteaccount.ui.R;

public final class ActivityDeleteAccountFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteAccountFeedbackButton;

  /**
   * This is the private root view again under the layout's own id name, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout deleteAccountFeedbackRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDeleteAccountFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteAccountFeedbackButton,
      @NonNull LinearLayout deleteAccountFeedbackRoot, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccountFeedbackButton = deleteAccountFeedbackButton;
    this.deleteAccountFeedbackRoot = deleteAccountFeedbackRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true and then added to parent, so
    // the method always returns the layout root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_delete_account_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteAccountFeedbackButton;
      Button deleteAccountFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountFeedbackButton == null) {
        break missingId;
      }

      // The root is not searched for but cast, which throws ClassCastException if the tree's top
      // view is not a LinearLayout.
      LinearLayout deleteAccountFeedbackRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDeleteAccountFeedbackBinding((LinearLayout) rootView,
          deleteAccountFeedbackButton, deleteAccountFeedbackRoot, toolbar);
    }
    // The message carries the package-qualified resource name of the id set last before the break,
    // for example the toolbar's when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
