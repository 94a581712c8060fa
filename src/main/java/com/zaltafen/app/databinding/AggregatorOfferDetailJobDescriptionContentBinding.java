/*
 * Binds the job-description block of an aggregator offer detail: a disclaimer container and its
 * text, plus a label and body text for the description. inflate adds the layout's content to a
 * caller-supplied parent and then binds that parent, so getRoot() returns the parent. bind builds
 * the binding only when all four views are found.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class AggregatorOfferDetailJobDescriptionContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout aggregatorOfferDisclaimer;

  @NonNull
  public final TextView aggregatorOfferDisclaimerText;

  @NonNull
  public final TextView aggregatorOfferJobDescriptionLabel;

  @NonNull
  public final TextView aggregatorOfferJobDescriptionText;

  private AggregatorOfferDetailJobDescriptionContentBinding(@NonNull View rootView,
      @NonNull LinearLayout aggregatorOfferDisclaimer,
      @NonNull TextView aggregatorOfferDisclaimerText,
      @NonNull TextView aggregatorOfferJobDescriptionLabel,
      @NonNull TextView aggregatorOfferJobDescriptionText) {
    this.rootView = rootView;
    this.aggregatorOfferDisclaimer = aggregatorOfferDisclaimer;
    this.aggregatorOfferDisclaimerText = aggregatorOfferDisclaimerText;
    this.aggregatorOfferJobDescriptionLabel = aggregatorOfferJobDescriptionLabel;
    this.aggregatorOfferJobDescriptionText = aggregatorOfferJobDescriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required because the content is inflated straight into it.
   */
  @NonNull
  public static AggregatorOfferDetailJobDescriptionContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull does not prevent a null at runtime, so this explicit check fails fast with the name
    // of the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and lookups then run over the parent's subtree.
    inflater.inflate(R.layout.aggregator_offer_detail_job_description_content, parent);
    return bind(parent);
  }

  @NonNull
  public static AggregatorOfferDetailJobDescriptionContentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block with id still holding that view's ID. The disclaimer
    // is checked first, so if it and the label are both missing, only the disclaimer is reported.
    missingId: {
      id = R.id.aggregatorOfferDisclaimer;
      LinearLayout aggregatorOfferDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferDisclaimer == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferDisclaimerText;
      TextView aggregatorOfferDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferDisclaimerText == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferJobDescriptionLabel;
      TextView aggregatorOfferJobDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferJobDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferJobDescriptionText;
      TextView aggregatorOfferJobDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferJobDescriptionText == null) {
        break missingId;
      }

      return new AggregatorOfferDetailJobDescriptionContentBinding(rootView,
          aggregatorOfferDisclaimer, aggregatorOfferDisclaimerText, aggregatorOfferJobDescriptionLabel,
          aggregatorOfferJobDescriptionText);
    }
    // The resource name of the first missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
