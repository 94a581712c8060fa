/*
 * Binds the consent step of the boarding layout: title, body, image, link, footer and footnote
 * text under a LinearLayout root. inflate creates a detached or attached root and hands it to
 * bind. bind finds the six children in a fixed order and throws with the name of the first one
 * missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class IncludeConsentsBoardingConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentsBoardingConsentBody;

  @NonNull
  public final TextView consentsBoardingConsentFooter;

  @NonNull
  public final ImageView consentsBoardingConsentImage;

  @NonNull
  public final TextView consentsBoardingConsentLink;

  @NonNull
  public final TextView consentsBoardingConsentTitle;

  @NonNull
  public final TextView consentsBoardingFootnote;

  private IncludeConsentsBoardingConsentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consentsBoardingConsentBody,
      @NonNull TextView consentsBoardingConsentFooter,
      @NonNull ImageView consentsBoardingConsentImage,
      @NonNull TextView consentsBoardingConsentLink,
      @NonNull TextView consentsBoardingConsentTitle, @NonNull TextView consentsBoardingFootnote) {
    this.rootView = rootView;
    this.consentsBoardingConsentBody = consentsBoardingConsentBody;
    this.consentsBoardingConsentFooter = consentsBoardingConsentFooter;
    this.consentsBoardingConsentImage = consentsBoardingConsentImage;
    this.consentsBoardingConsentLink = consentsBoardingConsentLink;
    this.consentsBoardingConsentTitle = consentsBoardingConsentTitle;
    this.consentsBoardingFootnote = consentsBoardingFootnote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConsentsBoardingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and the explicit addView does the
    // attaching.
    View root = inflater.inflate(R.layout.include_consents_boarding_consent, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConsentsBoardingConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from body to footnote, and a break at any step jumps past the return to the
    // error path with id still set to the failed lookup.
    missingId: {
      id = R.id.consents_boarding_consent_body;
      TextView consentsBoardingConsentBody = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingConsentBody == null) {
        break missingId;
      }

      id = R.id.consents_boarding_consent_footer;
      TextView consentsBoardingConsentFooter = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingConsentFooter == null) {
        break missingId;
      }

      id = R.id.consents_boarding_consent_image;
      ImageView consentsBoardingConsentImage = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingConsentImage == null) {
        break missingId;
      }

      id = R.id.consents_boarding_consent_link;
      TextView consentsBoardingConsentLink = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingConsentLink == null) {
        break missingId;
      }

      id = R.id.consents_boarding_consent_title;
      TextView consentsBoardingConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingConsentTitle == null) {
        break missingId;
      }

      id = R.id.consents_boarding_footnote;
      TextView consentsBoardingFootnote = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingFootnote == null) {
        break missingId;
      }

      // The root cast happens only after all six children were found, so a wrong root type shows
      // up as ClassCastException rather than a missing-view error.
      return new IncludeConsentsBoardingConsentBinding((LinearLayout) rootView,
          consentsBoardingConsentBody, consentsBoardingConsentFooter, consentsBoardingConsentImage,
          consentsBoardingConsentLink, consentsBoardingConsentTitle, consentsBoardingFootnote);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
