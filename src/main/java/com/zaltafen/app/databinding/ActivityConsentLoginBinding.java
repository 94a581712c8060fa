/*
 * Binds the views of the activity_consent_login layout to typed, final fields. inflate builds the
 * layout and passes its root to bind, which finds the body text, button and loading view by id in
 * that order and uses the root FrameLayout itself as consentLoginRoot. When a view is missing,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.consent.view.boarding.widgets.ConsentsBoardingPreloadPageView;

public final class ActivityConsentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView consentLoginBody;

  @NonNull
  public final Button consentLoginButton;

  @NonNull
  public final ConsentsBoardingPreloadPageView consentLoginLoading;

  @NonNull
  public final FrameLayout consentLoginRoot;

  /**
   * Private so that instances come only from bind, after all three looked-up views are found.
   */
  private ActivityConsentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull TextView consentLoginBody, @NonNull Button consentLoginButton,
      @NonNull ConsentsBoardingPreloadPageView consentLoginLoading,
      @NonNull FrameLayout consentLoginRoot) {
    this.rootView = rootView;
    this.consentLoginBody = consentLoginBody;
    this.consentLoginButton = consentLoginButton;
    this.consentLoginLoading = consentLoginLoading;
    this.consentLoginRoot = consentLoginRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; attaching, if
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_consent_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentLoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error path can name the view that was not found.
    int id;
    // Any failed lookup breaks to the error path after this block; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.consentLoginBody;
      TextView consentLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (consentLoginBody == null) {
        break missingId;
      }

      id = R.id.consentLoginButton;
      Button consentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (consentLoginButton == null) {
        break missingId;
      }

      id = R.id.consentLoginLoading;
      ConsentsBoardingPreloadPageView consentLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (consentLoginLoading == null) {
        break missingId;
      }

      // No lookup for the root; the cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout consentLoginRoot = (FrameLayout) rootView;

      return new ActivityConsentLoginBinding((FrameLayout) rootView, consentLoginBody,
          consentLoginButton, consentLoginLoading, consentLoginRoot);
    }
    // getResourceName gives the full id name, package:id/entry, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
