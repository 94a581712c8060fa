/*
 * Binds the views of the offer_detail_resume_content layout to typed fields, so callers reach the
 * offer title, company, badges, rating and detail rows without repeated lookups. inflate adds the
 * layout's views straight into a parent the caller supplies, then passes that parent to bind, so
 * the parent itself becomes the binding's root. bind looks up all twenty-three child ids in a
 * fixed order. It either builds the binding with every view found or throws, naming the first id
 * it could not find. Every field is final and set once, in the private constructor.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.FollowButton;
import com.zaltafen.app.baselegacy.view.widget.IconTextView;
import com.zaltafen.app.baselegacy.view.widget.RatingValueView;
import com.zaltafen.base.ui.widget.CompanyLogoView;
import com.zaltafen.offerlist.ui.OfferRefererOverlay;

public final class OfferDetailResumeContentBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent rather than a view
   * created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dotExecutive;

  @NonNull
  public final TextView dotMultiProvince;

  @NonNull
  public final TextView dotPriority;

  /**
   * Flow and the two Barrier fields are ConstraintLayout helpers. They are looked up and required
   * exactly like the visible views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final IconTextView offerApplications;

  @NonNull
  public final Barrier offerBadgesBarrier;

  @NonNull
  public final Barrier offerCompanyBarrier;

  @NonNull
  public final CompanyLogoView offerCompanyLogo;

  @NonNull
  public final TextView offerCompanyName;

  @NonNull
  public final IconTextView offerDate;

  @NonNull
  public final FollowButton offerFollowCompany;

  @NonNull
  public final ConstraintLayout offerItemBadgesContainer;

  @NonNull
  public final TextView offerItemBoldBadge;

  @NonNull
  public final TextView offerItemExecutiveBadge;

  @NonNull
  public final TextView offerItemMultiProvinceBadge;

  @NonNull
  public final TextView offerItemPriorityBadge;

  @NonNull
  public final IconTextView offerJourney;

  @NonNull
  public final IconTextView offerLocation;

  @NonNull
  public final RatingValueView offerRatingLayout;

  /**
   * Unlike the other fields, this one is bound from the snake_case id offer_referer_overlay.
   * Renaming that id in the layout therefore means changing that one lookup in bind.
   */
  @NonNull
  public final OfferRefererOverlay offerRefererOverlay;

  @NonNull
  public final IconTextView offerSalary;

  @NonNull
  public final IconTextView offerTeleworking;

  @NonNull
  public final TextView offerTitle;

  private OfferDetailResumeContentBinding(@NonNull View rootView, @NonNull TextView dotExecutive,
      @NonNull TextView dotMultiProvince, @NonNull TextView dotPriority, @NonNull Flow flow1,
      @NonNull IconTextView offerApplications, @NonNull Barrier offerBadgesBarrier,
      @NonNull Barrier offerCompanyBarrier, @NonNull CompanyLogoView offerCompanyLogo,
      @NonNull TextView offerCompanyName, @NonNull IconTextView offerDate,
      @NonNull FollowButton offerFollowCompany, @NonNull ConstraintLayout offerItemBadgesContainer,
      @NonNull TextView offerItemBoldBadge, @NonNull TextView offerItemExecutiveBadge,
      @NonNull TextView offerItemMultiProvinceBadge, @NonNull TextView offerItemPriorityBadge,
      @NonNull IconTextView offerJourney, @NonNull IconTextView offerLocation,
      @NonNull RatingValueView offerRatingLayout, @NonNull OfferRefererOverlay offerRefererOverlay,
      @NonNull IconTextView offerSalary, @NonNull IconTextView offerTeleworking,
      @NonNull TextView offerTitle) {
    this.rootView = rootView;
    this.dotExecutive = dotExecutive;
    this.dotMultiProvince = dotMultiProvince;
    this.dotPriority = dotPriority;
    this.flow1 = flow1;
    this.offerApplications = offerApplications;
    this.offerBadgesBarrier = offerBadgesBarrier;
    this.offerCompanyBarrier = offerCompanyBarrier;
    this.offerCompanyLogo = offerCompanyLogo;
    this.offerCompanyName = offerCompanyName;
    this.offerDate = offerDate;
    this.offerFollowCompany = offerFollowCompany;
    this.offerItemBadgesContainer = offerItemBadgesContainer;
    this.offerItemBoldBadge = offerItemBoldBadge;
    this.offerItemExecutiveBadge = offerItemExecutiveBadge;
    this.offerItemMultiProvinceBadge = offerItemMultiProvinceBadge;
    this.offerItemPriorityBadge = offerItemPriorityBadge;
    this.offerJourney = offerJourney;
    this.offerLocation = offerLocation;
    this.offerRatingLayout = offerRatingLayout;
    this.offerRefererOverlay = offerRefererOverlay;
    this.offerSalary = offerSalary;
    this.offerTeleworking = offerTeleworking;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailResumeContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check makes a null parent fail at once
    // with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent and the returned view is not kept. bind(parent) then finds them under parent.
    inflater.inflate(R.layout.offer_detail_resume_content, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferDetailResumeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // came back null. The labelled block stands in for a flag or a chain of nested ifs.
    missingId: {
      id = R.id.dotExecutive;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. A null result is the only thing that breaks out of the block.
      TextView dotExecutive = ViewBindings.findChildViewById(rootView, id);
      if (dotExecutive == null) {
        break missingId;
      }

      id = R.id.dotMultiProvince;
      TextView dotMultiProvince = ViewBindings.findChildViewById(rootView, id);
      if (dotMultiProvince == null) {
        break missingId;
      }

      id = R.id.dotPriority;
      TextView dotPriority = ViewBindings.findChildViewById(rootView, id);
      if (dotPriority == null) {
        break missingId;
      }

      id = R.id.flow1;
      // Each lookup result is cast to the local's type at assignment. A view with the right id but
      // a different class therefore throws ClassCastException, not the missing-view exception.
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.offerApplications;
      IconTextView offerApplications = ViewBindings.findChildViewById(rootView, id);
      if (offerApplications == null) {
        break missingId;
      }

      id = R.id.offerBadgesBarrier;
      Barrier offerBadgesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (offerBadgesBarrier == null) {
        break missingId;
      }

      id = R.id.offerCompanyBarrier;
      Barrier offerCompanyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyBarrier == null) {
        break missingId;
      }

      id = R.id.offerCompanyLogo;
      CompanyLogoView offerCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyLogo == null) {
        break missingId;
      }

      id = R.id.offerCompanyName;
      TextView offerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyName == null) {
        break missingId;
      }

      id = R.id.offerDate;
      IconTextView offerDate = ViewBindings.findChildViewById(rootView, id);
      if (offerDate == null) {
        break missingId;
      }

      id = R.id.offerFollowCompany;
      FollowButton offerFollowCompany = ViewBindings.findChildViewById(rootView, id);
      if (offerFollowCompany == null) {
        break missingId;
      }

      id = R.id.offerItemBadgesContainer;
      ConstraintLayout offerItemBadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerItemBadgesContainer == null) {
        break missingId;
      }

      id = R.id.offerItemBoldBadge;
      TextView offerItemBoldBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerItemBoldBadge == null) {
        break missingId;
      }

      id = R.id.offerItemExecutiveBadge;
      TextView offerItemExecutiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerItemExecutiveBadge == null) {
        break missingId;
      }

      id = R.id.offerItemMultiProvinceBadge;
      TextView offerItemMultiProvinceBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerItemMultiProvinceBadge == null) {
        break missingId;
      }

      id = R.id.offerItemPriorityBadge;
      TextView offerItemPriorityBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerItemPriorityBadge == null) {
        break missingId;
      }

      id = R.id.offerJourney;
      IconTextView offerJourney = ViewBindings.findChildViewById(rootView, id);
      if (offerJourney == null) {
        break missingId;
      }

      id = R.id.offerLocation;
      IconTextView offerLocation = ViewBindings.findChildViewById(rootView, id);
      if (offerLocation == null) {
        break missingId;
      }

      id = R.id.offerRatingLayout;
      RatingValueView offerRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerRatingLayout == null) {
        break missingId;
      }

      id = R.id.offer_referer_overlay;
      OfferRefererOverlay offerRefererOverlay = ViewBindings.findChildViewById(rootView, id);
      if (offerRefererOverlay == null) {
        break missingId;
      }

      id = R.id.offerSalary;
      IconTextView offerSalary = ViewBindings.findChildViewById(rootView, id);
      if (offerSalary == null) {
        break missingId;
      }

      id = R.id.offerTeleworking;
      IconTextView offerTeleworking = ViewBindings.findChildViewById(rootView, id);
      if (offerTeleworking == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // This line is reached only when all twenty-three lookups succeeded. The argument order must
      // match the constructor's parameters: many neighbouring ones share a type such as TextView
      // or IconTextView, and a swap would still compile.
      return new OfferDetailResumeContentBinding(rootView, dotExecutive, dotMultiProvince,
          dotPriority, flow1, offerApplications, offerBadgesBarrier, offerCompanyBarrier,
          offerCompanyLogo, offerCompanyName, offerDate, offerFollowCompany,
          offerItemBadgesContainer, offerItemBoldBadge, offerItemExecutiveBadge,
          offerItemMultiProvinceBadge, offerItemPriorityBadge, offerJourney, offerLocation,
          offerRatingLayout, offerRefererOverlay, offerSalary, offerTeleworking, offerTitle);
    }
    // Example: if dotExecutive and dotMultiProvince are found but dotPriority is not, id still
    // holds R.id.dotPriority, and getResourceName turns it into its full package:type/entry name
    // for the message. Only that first missing view is reported, even when later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
