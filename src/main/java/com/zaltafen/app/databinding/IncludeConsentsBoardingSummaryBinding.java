/*
 * Binds the boarding summary views: title, caption, image, footnote and a LinearLayout that holds
 * item rows. inflate merges the layout's views into a required parent and binds the parent, so
 * getRoot returns that parent. bind checks five ids in a fixed order and throws with the first
 * missing one's resource name.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class IncludeConsentsBoardingSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView consentsBoardingFootnote;

  @NonNull
  public final TextView consentsBoardingSummaryCaption;

  @NonNull
  public final ImageView consentsBoardingSummaryImage;

  @NonNull
  public final LinearLayout consentsBoardingSummaryItems;

  @NonNull
  public final TextView consentsBoardingSummaryTitle;

  private IncludeConsentsBoardingSummaryBinding(@NonNull View rootView,
      @NonNull TextView consentsBoardingFootnote,
      @NonNull TextView consentsBoardingSummaryCaption,
      @NonNull ImageView consentsBoardingSummaryImage,
      @NonNull LinearLayout consentsBoardingSummaryItems,
      @NonNull TextView consentsBoardingSummaryTitle) {
    this.rootView = rootView;
    this.consentsBoardingFootnote = consentsBoardingFootnote;
    this.consentsBoardingSummaryCaption = consentsBoardingSummaryCaption;
    this.consentsBoardingSummaryImage = consentsBoardingSummaryImage;
    this.consentsBoardingSummaryItems = consentsBoardingSummaryItems;
    this.consentsBoardingSummaryTitle = consentsBoardingSummaryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConsentsBoardingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked because inflation must add into it; a null parent would leave nothing
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument call attaches the views, and bind then searches the
    // parent for them.
    inflater.inflate(R.layout.include_consents_boarding_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeConsentsBoardingSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go footnote, caption, image, items, title; a break at any step leaves id on the
    // missing view.
    missingId: {
      id = R.id.consents_boarding_footnote;
      TextView consentsBoardingFootnote = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingFootnote == null) {
        break missingId;
      }

      id = R.id.consents_boarding_summary_caption;
      TextView consentsBoardingSummaryCaption = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingSummaryCaption == null) {
        break missingId;
      }

      id = R.id.consents_boarding_summary_image;
      ImageView consentsBoardingSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingSummaryImage == null) {
        break missingId;
      }

      id = R.id.consents_boarding_summary_items;
      LinearLayout consentsBoardingSummaryItems = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingSummaryItems == null) {
        break missingId;
      }

      id = R.id.consents_boarding_summary_title;
      TextView consentsBoardingSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentsBoardingSummaryTitle == null) {
        break missingId;
      }

      // The root is stored uncast, so it may be any View holding all five ids.
      return new IncludeConsentsBoardingSummaryBinding(rootView, consentsBoardingFootnote,
          consentsBoardingSummaryCaption, consentsBoardingSummaryImage,
          consentsBoardingSummaryItems, consentsBoardingSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
