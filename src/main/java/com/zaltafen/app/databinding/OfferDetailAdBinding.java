/*
 * Binds the offer-detail ad views that the offer_detail_ad layout adds into an existing container:
 * a company logo and texts for city, label, provider, title and type. inflate attaches the
 * layout's content to the given parent and then binds against that parent, so the binding's root
 * is the container, not a new view. bind checks all six ids in order and throws naming the first
 * missing one.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltafen.app.base.view.widget.CompanyLogoView;

import net.zaltafen.mobile.android.R;

public final class OfferDetailAdBinding {
  /**
   * The view bind searched; after inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView offerTrainingAdCity;

  @NonNull
  public final CompanyLogoView offerTrainingAdLogo;

  @NonNull
  public final TextView offerTrainingAdTitle;

  @NonNull
  public final TextView offerTrainingAdType;

  private OfferDetailAdBinding(@NonNull View rootView, @NonNull TextView offerTrainingAdCity,
      @NonNull TextView offerTrainingAdLabel, @NonNull CompanyLogoView offerTrainingAdLogo,
      @NonNull TextView offerTrainingAdProvider, @NonNull TextView offerTrainingAdTitle,
      @NonNull TextView offerTrainingAdType) {
    this.rootView = rootView;
    this.offerTrainingAdCity = offerTrainingAdCity;
    this.offerTrainingAdLogo = offerTrainingAdLogo;
    this.offerTrainingAdTitle = offerTrainingAdTitle;
    this.offerTrainingAdType = offerTrainingAdType;
  }

  /**
   * parent is required because the inflated views go straight into it; this binding offers no
   * detached variant.
   */
  @NonNull
  public static OfferDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so bind(parent) then searches the
    // parent's whole subtree, including any views it already held.
    inflater.inflate(R.layout.offer_detail_ad, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View and never cast, so any container type works as the root.
   */
  @NonNull
  public static OfferDetailAdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // If a view under one of these ids has another type, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.offerTrainingAdCity;
      TextView offerTrainingAdCity = rootView.findViewById(id);
      if (offerTrainingAdCity == null) {
        break missingId;
      }

      id = R.id.offerTrainingAdLabel;
      TextView offerTrainingAdLabel = rootView.findViewById(id);
      if (offerTrainingAdLabel == null) {
        break missingId;
      }

      id = R.id.offerTrainingAdLogo;
      CompanyLogoView offerTrainingAdLogo = rootView.findViewById(id);
      if (offerTrainingAdLogo == null) {
        break missingId;
      }

      id = R.id.offerTrainingAdProvider;
      TextView offerTrainingAdProvider = rootView.findViewById(id);
      if (offerTrainingAdProvider == null) {
        break missingId;
      }

      id = R.id.offerTrainingAdTitle;
      TextView offerTrainingAdTitle = rootView.findViewById(id);
      if (offerTrainingAdTitle == null) {
        break missingId;
      }

      id = R.id.offerTrainingAdType;
      TextView offerTrainingAdType = rootView.findViewById(id);
      if (offerTrainingAdType == null) {
        break missingId;
      }

      return new OfferDetailAdBinding(rootView, offerTrainingAdCity, offerTrainingAdLabel,
          offerTrainingAdLogo, offerTrainingAdProvider, offerTrainingAdTitle, offerTrainingAdType);
    }
    // Reached only via a break; a missing provider text, for example, yields a name of the form
    // package:id/offerTrainingAdProvider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
