/*
 * Binds the boarding preload views: logo, branded progress view and title-space text. inflate
 * attaches the layout's contents directly to the given parent and then binds that parent, which
 * becomes the binding's root. bind looks up the three children in order and throws, naming the
 * first missing one.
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
import com.zaltafen.app.baselegacy.view.widget.BrandedProgressView;

public final class IncludeConsentsBoardingPreloadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView consentsBoardingPreloadLogo;

  @NonNull
  public final BrandedProgressView consentsBoardingPreloadProgress;

  @NonNull
  public final TextView consentsBoardingPreloadTitleSpace;

  private IncludeConsentsBoardingPreloadBinding(@NonNull View rootView,
      @NonNull ImageView consentsBoardingPreloadLogo,
      @NonNull BrandedProgressView consentsBoardingPreloadProgress,
      @NonNull TextView consentsBoardingPreloadTitleSpace) {
    this.rootView = rootView;
    this.consentsBoardingPreloadLogo = consentsBoardingPreloadLogo;
    this.consentsBoardingPreloadProgress = consentsBoardingPreloadProgress;
    this.consentsBoardingPreloadTitleSpace = consentsBoardingPreloadTitleSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConsentsBoardingPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused explicitly because inflation must attach into a real parent here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views land inside parent, so bind(parent) finds them beneath it; binding the inflate result
    // would work as well, since the two-argument form returns parent.
    inflater.inflate(R.layout.include_consents_boarding_preload, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeConsentsBoardingPreloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is logo, progress, title space; id always names the step that ran last.
    missingId: {
      id = R.id.consents_boarding_preload_logo;
      ImageView consentsBoardingPreloadLogo = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingPreloadLogo == null) {
        break missingId;
      }

      id = R.id.consents_boarding_preload_progress;
      BrandedProgressView consentsBoardingPreloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingPreloadProgress == null) {
        break missingId;
      }

      id = R.id.consents_boarding_preload_title_space;
      TextView consentsBoardingPreloadTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingPreloadTitleSpace == null) {
        break missingId;
      }

      // Any View is accepted as root because no cast is done, so only the three ids decide
      // success.
      return new IncludeConsentsBoardingPreloadBinding(rootView, consentsBoardingPreloadLogo,
          consentsBoardingPreloadProgress, consentsBoardingPreloadTitleSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
