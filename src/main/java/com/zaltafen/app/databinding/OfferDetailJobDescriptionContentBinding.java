/*
 * Binds the twelve views of the offer_detail_job_description_content layout to public fields.
 * Eight of them are LabeledTextView rows; the rest are a description label and text, and a
 * disclaimer layout with its own text. inflate attaches the layout's views to the given parent and
 * binds that parent as the root. bind can also be called directly on a hierarchy that already
 * holds these ids. It checks the ids one at a time in field order and throws on the first one that
 * is absent, so a binding object only exists when all twelve views were found.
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
import com.zaltafen.app.baselegacy.view.widget.LabeledTextView;

public final class OfferDetailJobDescriptionContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate this is the parent the caller passed in, not a view created
   * by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LabeledTextView offerBenefits;

  @NonNull
  public final LabeledTextView offerCategory;

  @NonNull
  public final LabeledTextView offerContractDuration;

  /**
   * offerDisclaimer and offerDisclaimerText are looked up separately, so each needs its own id
   * under the root; bind does not check whether one sits inside the other.
   */
  @NonNull
  public final LinearLayout offerDisclaimer;

  @NonNull
  public final TextView offerDisclaimerText;

  @NonNull
  public final TextView offerJobDescriptionLabel;

  @NonNull
  public final TextView offerJobDescriptionText;

  @NonNull
  public final LabeledTextView offerJobLevel;

  @NonNull
  public final LabeledTextView offerSchedule;

  @NonNull
  public final LabeledTextView offerStaffInCharge;

  @NonNull
  public final LabeledTextView offerTypeIndustry;

  @NonNull
  public final LabeledTextView offerVacancies;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private OfferDetailJobDescriptionContentBinding(@NonNull View rootView,
      @NonNull LabeledTextView offerBenefits, @NonNull LabeledTextView offerCategory,
      @NonNull LabeledTextView offerContractDuration, @NonNull LinearLayout offerDisclaimer,
      @NonNull TextView offerDisclaimerText, @NonNull TextView offerJobDescriptionLabel,
      @NonNull TextView offerJobDescriptionText, @NonNull LabeledTextView offerJobLevel,
      @NonNull LabeledTextView offerSchedule, @NonNull LabeledTextView offerStaffInCharge,
      @NonNull LabeledTextView offerTypeIndustry, @NonNull LabeledTextView offerVacancies) {
    this.rootView = rootView;
    this.offerBenefits = offerBenefits;
    this.offerCategory = offerCategory;
    this.offerContractDuration = offerContractDuration;
    this.offerDisclaimer = offerDisclaimer;
    this.offerDisclaimerText = offerDisclaimerText;
    this.offerJobDescriptionLabel = offerJobDescriptionLabel;
    this.offerJobDescriptionText = offerJobDescriptionText;
    this.offerJobLevel = offerJobLevel;
    this.offerSchedule = offerSchedule;
    this.offerStaffInCharge = offerStaffInCharge;
    this.offerTypeIndustry = offerTypeIndustry;
    this.offerVacancies = offerVacancies;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailJobDescriptionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check turns a null parent into a
    // NullPointerException whose message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is what bind searches
    // and what getRoot later returns.
    inflater.inflate(R.layout.offer_detail_job_description_content, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferDetailJobDescriptionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order. When several views are missing, only the earliest one in
    // this sequence is reported; reordering them changes the error message but not which layouts
    // are accepted.
    missingId: {
      id = R.id.offerBenefits;
      LabeledTextView offerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefits == null) {
        break missingId;
      }

      id = R.id.offerCategory;
      LabeledTextView offerCategory = ViewBindings.findChildViewById(rootView, id);
      if (offerCategory == null) {
        break missingId;
      }

      id = R.id.offerContractDuration;
      LabeledTextView offerContractDuration = ViewBindings.findChildViewById(rootView, id);
      if (offerContractDuration == null) {
        break missingId;
      }

      id = R.id.offerDisclaimer;
      LinearLayout offerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (offerDisclaimer == null) {
        break missingId;
      }

      id = R.id.offerDisclaimerText;
      TextView offerDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (offerDisclaimerText == null) {
        break missingId;
      }

      id = R.id.offerJobDescriptionLabel;
      TextView offerJobDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerJobDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.offerJobDescriptionText;
      TextView offerJobDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (offerJobDescriptionText == null) {
        break missingId;
      }

      id = R.id.offerJobLevel;
      LabeledTextView offerJobLevel = ViewBindings.findChildViewById(rootView, id);
      if (offerJobLevel == null) {
        break missingId;
      }

      id = R.id.offerSchedule;
      LabeledTextView offerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (offerSchedule == null) {
        break missingId;
      }

      id = R.id.offerStaffInCharge;
      LabeledTextView offerStaffInCharge = ViewBindings.findChildViewById(rootView, id);
      if (offerStaffInCharge == null) {
        break missingId;
      }

      id = R.id.offerTypeIndustry;
      LabeledTextView offerTypeIndustry = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeIndustry == null) {
        break missingId;
      }

      id = R.id.offerVacancies;
      LabeledTextView offerVacancies = ViewBindings.findChildViewById(rootView, id);
      if (offerVacancies == null) {
        break missingId;
      }

      return new OfferDetailJobDescriptionContentBinding(rootView, offerBenefits, offerCategory,
          offerContractDuration, offerDisclaimer, offerDisclaimerText, offerJobDescriptionLabel,
          offerJobDescriptionText, offerJobLevel, offerSchedule, offerStaffInCharge,
          offerTypeIndustry, offerVacancies);
    }
    // For example, a layout lacking both offerSchedule and offerVacancies fails after the first
    // eight lookups succeed. id is left at R.id.offerSchedule, so only that name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
