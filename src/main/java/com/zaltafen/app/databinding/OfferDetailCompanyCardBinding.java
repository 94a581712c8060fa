/*
 * Binds the offer_detail_company_card views into a container the caller supplies rather than into
 * a standalone root: inflate adds the layout's views directly into parent and then binds parent
 * itself. bind checks six children in order (an action button, two LabeledTextViews, a label, a
 * rating and its container) and throws, naming the first one missing. getRoot returns the View
 * given to bind, so after inflate it is the parent.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.LabeledTextView;
import com.zaltafen.app.baselegacy.view.widget.RatingValueView;

public final class OfferDetailCompanyCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button offerCompanyAction;

  @NonNull
  public final LabeledTextView offerCompanyCardEmployees;

  @NonNull
  public final TextView offerCompanyCardLabel;

  @NonNull
  public final LabeledTextView offerCompanyCardLocation;

  @NonNull
  public final RatingValueView offerRating;

  @NonNull
  public final LinearLayout offerRatingContainer;

  private OfferDetailCompanyCardBinding(@NonNull View rootView,
      @NonNull Button offerCompanyAction, @NonNull LabeledTextView offerCompanyCardEmployees,
      @NonNull TextView offerCompanyCardLabel, @NonNull LabeledTextView offerCompanyCardLocation,
      @NonNull RatingValueView offerRating, @NonNull LinearLayout offerRatingContainer) {
    this.rootView = rootView;
    this.offerCompanyAction = offerCompanyAction;
    this.offerCompanyCardEmployees = offerCompanyCardEmployees;
    this.offerCompanyCardLabel = offerCompanyCardLabel;
    this.offerCompanyCardLocation = offerCompanyCardLocation;
    this.offerRating = offerRating;
    this.offerRatingContainer = offerRatingContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with the parameter name
    // instead of letting a null reach inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent; its return
    // value is unused because the lookups run on parent.
    inflater.inflate(R.layout.offer_detail_company_card, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferDetailCompanyCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // After inflate, the lookups start at parent, so they cover every view under it, including
    // views that were already there.
    missingId: {
      id = R.id.offerCompanyAction;
      Button offerCompanyAction = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyAction == null) {
        break missingId;
      }

      id = R.id.offerCompanyCardEmployees;
      LabeledTextView offerCompanyCardEmployees = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyCardEmployees == null) {
        break missingId;
      }

      id = R.id.offerCompanyCardLabel;
      TextView offerCompanyCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyCardLabel == null) {
        break missingId;
      }

      id = R.id.offerCompanyCardLocation;
      LabeledTextView offerCompanyCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyCardLocation == null) {
        break missingId;
      }

      id = R.id.offerRating;
      RatingValueView offerRating = ViewBindings.findChildViewById(rootView, id);
      if (offerRating == null) {
        break missingId;
      }

      id = R.id.offerRatingContainer;
      LinearLayout offerRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerRatingContainer == null) {
        break missingId;
      }

      // No cast is done, so bind accepts any View as root and the root type can never fail here.
      return new OfferDetailCompanyCardBinding(rootView, offerCompanyAction,
          offerCompanyCardEmployees, offerCompanyCardLabel, offerCompanyCardLocation, offerRating,
          offerRatingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
