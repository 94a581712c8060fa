/*
 * Holds direct references to the views of one offer row, so callers can set its texts, badges,
 * logo and favorite state without repeated lookups. The constructor is private, so bind is the
 * only way to build it. bind looks up twenty-two child ids under a root and throws if any one of
 * them is absent. inflate first adds the row layout's views into the given parent and then binds
 * that same parent. The views are fixed at construction and exposed as final public fields, while
 * getRoot returns the root that was bound.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.widget.CompanyLogoView;
import com.zaltafen.base.ui.widget.Divider;
import com.zaltafen.base.ui.widget.FavoriteIconView;
import com.zaltafen.base.ui.widget.TextViewCompatTint;
import com.zaltafen.offerlist.ui.OfferRefererOverlay;
import com.zaltafen.offerlist.ui.R;

public final class OffersOfferItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view a caller hands to bind, or the parent
   * passed to inflate, and no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TableLayout companyInfo;

  @NonNull
  public final TextView dotExecutive;

  @NonNull
  public final TextView dotMultiProvince;

  @NonNull
  public final TextView dotPriority;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final TextViewCompatTint offerItemAppliedBadgeText;

  @NonNull
  public final ConstraintLayout offerItemBadgesContainer;

  @NonNull
  public final TextView offerItemBoldBadge;

  @NonNull
  public final TextViewCompatTint offerItemCity;

  @NonNull
  public final TextView offerItemCompany;

  @NonNull
  public final TextViewCompatTint offerItemDate;

  @NonNull
  public final TextView offerItemExecutiveBadge;

  @NonNull
  public final FavoriteIconView offerItemFavorite;

  @NonNull
  public final RelativeLayout offerItemInfoContainer;

  @NonNull
  public final CompanyLogoView offerItemLogo;

  @NonNull
  public final TextView offerItemMultiProvinceBadge;

  @NonNull
  public final TextView offerItemPriorityBadge;

  @NonNull
  public final TextViewCompatTint offerItemSalary;

  @NonNull
  public final Divider offerItemSeparator;

  @NonNull
  public final TextViewCompatTint offerItemTeleworking;

  @NonNull
  public final TextView offerItemTitle;

  @NonNull
  public final OfferRefererOverlay offerRefererOverlay;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null; it stores
   * the references as given and checks nothing itself.
   */
  private OffersOfferItemBinding(@NonNull View rootView, @NonNull TableLayout companyInfo,
      @NonNull TextView dotExecutive, @NonNull TextView dotMultiProvince,
      @NonNull TextView dotPriority, @NonNull Flow flow1,
      @NonNull TextViewCompatTint offerItemAppliedBadgeText,
      @NonNull ConstraintLayout offerItemBadgesContainer, @NonNull TextView offerItemBoldBadge,
      @NonNull TextViewCompatTint offerItemCity, @NonNull TextView offerItemCompany,
      @NonNull TextViewCompatTint offerItemDate, @NonNull TextView offerItemExecutiveBadge,
      @NonNull FavoriteIconView offerItemFavorite, @NonNull RelativeLayout offerItemInfoContainer,
      @NonNull CompanyLogoView offerItemLogo, @NonNull TextView offerItemMultiProvinceBadge,
      @NonNull TextView offerItemPriorityBadge, @NonNull TextViewCompatTint offerItemSalary,
      @NonNull Divider offerItemSeparator, @NonNull TextViewCompatTint offerItemTeleworking,
      @NonNull TextView offerItemTitle, @NonNull OfferRefererOverlay offerRefererOverlay) {
    this.rootView = rootView;
    this.companyInfo = companyInfo;
    this.dotExecutive = dotExecutive;
    this.dotMultiProvince = dotMultiProvince;
    this.dotPriority = dotPriority;
    this.flow1 = flow1;
    this.offerItemAppliedBadgeText = offerItemAppliedBadgeText;
    this.offerItemBadgesContainer = offerItemBadgesContainer;
    this.offerItemBoldBadge = offerItemBoldBadge;
    this.offerItemCity = offerItemCity;
    this.offerItemCompany = offerItemCompany;
    this.offerItemDate = offerItemDate;
    this.offerItemExecutiveBadge = offerItemExecutiveBadge;
    this.offerItemFavorite = offerItemFavorite;
    this.offerItemInfoContainer = offerItemInfoContainer;
    this.offerItemLogo = offerItemLogo;
    this.offerItemMultiProvinceBadge = offerItemMultiProvinceBadge;
    this.offerItemPriorityBadge = offerItemPriorityBadge;
    this.offerItemSalary = offerItemSalary;
    this.offerItemSeparator = offerItemSeparator;
    this.offerItemTeleworking = offerItemTeleworking;
    this.offerItemTitle = offerItemTitle;
    this.offerRefererOverlay = offerRefererOverlay;
  }

  /**
   * Returns the view passed to bind. When the binding was built through inflate, this is the
   * caller's parent, which may also hold children other than this row's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag because the two-argument LayoutInflater.inflate always adds the inflated
   * views to a non-null parent; binding then searches that parent rather than a separate root.
   */
  @NonNull
  public static OffersOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, before
    // inflation runs, with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null parent, it is the parent itself, which
    // bind receives next.
    inflater.inflate(R.layout.offers_offer_item, parent);
    return bind(parent);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first missing one. For example, a
   * root that lacks both dotExecutive and offerItemTitle reports dotExecutive, because that id is
   * checked earlier.
   */
  @NonNull
  public static OffersOfferItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.companyInfo;
      // findChildViewById returns null rather than throwing when the id is not found under
      // rootView, which is what lets each step test the result and break.
      TableLayout companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.dotExecutive;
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
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.offerItemAppliedBadgeText;
      TextViewCompatTint offerItemAppliedBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (offerItemAppliedBadgeText == null) {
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

      id = R.id.offerItemCity;
      TextViewCompatTint offerItemCity = ViewBindings.findChildViewById(rootView, id);
      if (offerItemCity == null) {
        break missingId;
      }

      id = R.id.offerItemCompany;
      TextView offerItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (offerItemCompany == null) {
        break missingId;
      }

      id = R.id.offerItemDate;
      TextViewCompatTint offerItemDate = ViewBindings.findChildViewById(rootView, id);
      if (offerItemDate == null) {
        break missingId;
      }

      id = R.id.offerItemExecutiveBadge;
      TextView offerItemExecutiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerItemExecutiveBadge == null) {
        break missingId;
      }

      id = R.id.offerItemFavorite;
      FavoriteIconView offerItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFavorite == null) {
        break missingId;
      }

      id = R.id.offerItemInfoContainer;
      RelativeLayout offerItemInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.offerItemLogo;
      CompanyLogoView offerItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerItemLogo == null) {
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

      id = R.id.offerItemSalary;
      TextViewCompatTint offerItemSalary = ViewBindings.findChildViewById(rootView, id);
      if (offerItemSalary == null) {
        break missingId;
      }

      id = R.id.offerItemSeparator;
      Divider offerItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (offerItemSeparator == null) {
        break missingId;
      }

      id = R.id.offerItemTeleworking;
      TextViewCompatTint offerItemTeleworking = ViewBindings.findChildViewById(rootView, id);
      if (offerItemTeleworking == null) {
        break missingId;
      }

      id = R.id.offerItemTitle;
      TextView offerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerItemTitle == null) {
        break missingId;
      }

      // Looked up by the resource id offer_referer_overlay, whose spelling differs from the field
      // name, so the layout must keep this exact id.
      id = R.id.offer_referer_overlay;
      OfferRefererOverlay offerRefererOverlay = ViewBindings.findChildViewById(rootView, id);
      if (offerRefererOverlay == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, so the new binding satisfies
      // every @NonNull field.
      return new OffersOfferItemBinding(rootView, companyInfo, dotExecutive, dotMultiProvince,
          dotPriority, flow1, offerItemAppliedBadgeText, offerItemBadgesContainer,
          offerItemBoldBadge, offerItemCity, offerItemCompany, offerItemDate,
          offerItemExecutiveBadge, offerItemFavorite, offerItemInfoContainer, offerItemLogo,
          offerItemMultiProvinceBadge, offerItemPriorityBadge, offerItemSalary, offerItemSeparator,
          offerItemTeleworking, offerItemTitle, offerRefererOverlay);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message points at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block, but a layout
    // missing any required view crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
