/*
 * Binds the boarding intro views: title, body, image and logo. Unlike the other bindings, inflate
 * adds the layout's views straight into a caller-supplied parent and then binds that parent.
 * getRoot therefore returns the parent, not a view from this layout. bind throws with the first
 * missing child's resource name.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class IncludeConsentsBoardingIntroBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView consentsBoardingIntroBody;

  @NonNull
  public final ImageView consentsBoardingIntroImage;

  @NonNull
  public final ImageView consentsBoardingIntroLogo;

  @NonNull
  public final TextView consentsBoardingIntroTitle;

  private IncludeConsentsBoardingIntroBinding(@NonNull View rootView,
      @NonNull TextView consentsBoardingIntroBody,
      @NonNull ImageView consentsBoardingIntroImage,
      @NonNull ImageView consentsBoardingIntroLogo,
      @NonNull TextView consentsBoardingIntroTitle) {
    this.rootView = rootView;
    this.consentsBoardingIntroBody = consentsBoardingIntroBody;
    this.consentsBoardingIntroImage = consentsBoardingIntroImage;
    this.consentsBoardingIntroLogo = consentsBoardingIntroLogo;
    this.consentsBoardingIntroTitle = consentsBoardingIntroTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConsentsBoardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, even though it is annotated non-null, because the layout
    // cannot stand on its own here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent and returns the
    // parent, so the result is ignored and the lookups search parent.
    inflater.inflate(R.layout.include_consents_boarding_intro, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeConsentsBoardingIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The children are looked up in the order body, image, logo, title, and id records which one
    // failed if the block is left early.
    missingId: {
      id = R.id.consents_boarding_intro_body;
      TextView consentsBoardingIntroBody = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingIntroBody == null) {
        break missingId;
      }

      id = R.id.consents_boarding_intro_image;
      ImageView consentsBoardingIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingIntroImage == null) {
        break missingId;
      }

      id = R.id.consents_boarding_intro_logo;
      ImageView consentsBoardingIntroLogo = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingIntroLogo == null) {
        break missingId;
      }

      id = R.id.consents_boarding_intro_title;
      TextView consentsBoardingIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingIntroTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as root as long as the four ids are found
      // beneath it.
      return new IncludeConsentsBoardingIntroBinding(rootView, consentsBoardingIntroBody,
          consentsBoardingIntroImage, consentsBoardingIntroLogo, consentsBoardingIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
