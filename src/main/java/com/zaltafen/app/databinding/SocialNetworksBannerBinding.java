/*
 * Binds the social_networks_banner layout's five image views and one IconTextView to typed fields.
 * inflate puts the layout's views directly into a required parent and binds that parent as the
 * root. bind checks the six ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the first missing id's resource name.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.IconTextView;

public final class SocialNetworksBannerBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns a view the binding did not
   * create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView socialNetworkFacebook;

  @NonNull
  public final AppCompatImageView socialNetworkInstagram;

  @NonNull
  public final AppCompatImageView socialNetworkLink;

  @NonNull
  public final IconTextView socialNetworkSingle;

  @NonNull
  public final AppCompatImageView socialNetworkTwitter;

  @NonNull
  public final AppCompatImageView socialNetworkYoutube;

  private SocialNetworksBannerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView socialNetworkFacebook,
      @NonNull AppCompatImageView socialNetworkInstagram,
      @NonNull AppCompatImageView socialNetworkLink, @NonNull IconTextView socialNetworkSingle,
      @NonNull AppCompatImageView socialNetworkTwitter,
      @NonNull AppCompatImageView socialNetworkYoutube) {
    this.rootView = rootView;
    this.socialNetworkFacebook = socialNetworkFacebook;
    this.socialNetworkInstagram = socialNetworkInstagram;
    this.socialNetworkLink = socialNetworkLink;
    this.socialNetworkSingle = socialNetworkSingle;
    this.socialNetworkTwitter = socialNetworkTwitter;
    this.socialNetworkYoutube = socialNetworkYoutube;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNetworksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here explicitly with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the banner views to parent, and
    // bind(parent) finds them there.
    inflater.inflate(R.layout.social_networks_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SocialNetworksBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.socialNetworkFacebook;
      AppCompatImageView socialNetworkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkFacebook == null) {
        break missingId;
      }

      id = R.id.socialNetworkInstagram;
      AppCompatImageView socialNetworkInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkInstagram == null) {
        break missingId;
      }

      id = R.id.socialNetworkLink;
      AppCompatImageView socialNetworkLink = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkLink == null) {
        break missingId;
      }

      id = R.id.socialNetworkSingle;
      // The result is cast to IconTextView at assignment. A view under this id that is an image
      // rather than an IconTextView throws ClassCastException, not the missing-view exception.
      IconTextView socialNetworkSingle = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkSingle == null) {
        break missingId;
      }

      id = R.id.socialNetworkTwitter;
      AppCompatImageView socialNetworkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkTwitter == null) {
        break missingId;
      }

      id = R.id.socialNetworkYoutube;
      AppCompatImageView socialNetworkYoutube = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkYoutube == null) {
        break missingId;
      }

      // All six lookups succeeded, so every view passed here is non-null.
      return new SocialNetworksBannerBinding(rootView, socialNetworkFacebook,
          socialNetworkInstagram, socialNetworkLink, socialNetworkSingle, socialNetworkTwitter,
          socialNetworkYoutube);
    }
    // Example: if only socialNetworkTwitter is absent, the first four lookups pass, id is left at
    // R.id.socialNetworkTwitter, and the exception names that id. socialNetworkYoutube is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
