/*
 * Holds direct references to the views of the offer list item layout so callers read fields
 * instead of searching the view tree each time. inflate adds the layout's views into a
 * caller-supplied parent and then hands that same parent to bind. bind looks up each required ID
 * in a fixed order and either builds an instance or throws, naming the first ID it could not find.
 * Every field is final and set once in the private constructor, so an instance exists only when
 * every lookup in bind succeeded.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltafen.app.base.uikit.FavoriteIconView;
import com.zaltafen.app.base.view.widget.CompanyLogoView;
import com.zaltafen.app.base.view.widget.Divider;
import com.zaltafen.base.ui.widget.TextViewCompatTint;

import java.util.Objects;

import net.zaltafen.mobile.android.R;

public final class OffersOfferItemBinding {
  /**
   * The view the lookups ran against. When the binding comes from inflate, this is the parent
   * passed in, not a separate inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewCompatTint offerItemAppliedBadgeText;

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
  public final TextView offerItemPriorityBadge;

  @NonNull
  public final TextViewCompatTint offerItemSalary;

  @NonNull
  public final Divider offerItemSeparator;

  @NonNull
  public final TextView offerItemTitle;

  @NonNull
  public final TextViewCompatTint ratingValue;

  private OffersOfferItemBinding(@NonNull View rootView, @NonNull TableLayout companyInfo,
      @NonNull TextViewCompatTint offerItemAppliedBadgeText,
      @NonNull RelativeLayout offerItemBadgesContainer, @NonNull TextView offerItemBoldBadge,
      @NonNull TextViewCompatTint offerItemCity, @NonNull TextView offerItemCompany,
      @NonNull TextViewCompatTint offerItemDate, @NonNull TextView offerItemExecutiveBadge,
      @NonNull FavoriteIconView offerItemFavorite,
      @NonNull RelativeLayout offerItemInfoContainer, @NonNull CompanyLogoView offerItemLogo,
      @NonNull TextView offerItemPriorityBadge, @NonNull TextViewCompatTint offerItemSalary,
      @NonNull Divider offerItemSeparator, @NonNull TextView offerItemTitle,
      @NonNull TextViewCompatTint ratingValue) {
    this.rootView = rootView;
    this.offerItemAppliedBadgeText = offerItemAppliedBadgeText;
    this.offerItemBoldBadge = offerItemBoldBadge;
    this.offerItemCity = offerItemCity;
    this.offerItemCompany = offerItemCompany;
    this.offerItemDate = offerItemDate;
    this.offerItemExecutiveBadge = offerItemExecutiveBadge;
    this.offerItemFavorite = offerItemFavorite;
    this.offerItemInfoContainer = offerItemInfoContainer;
    this.offerItemLogo = offerItemLogo;
    this.offerItemPriorityBadge = offerItemPriorityBadge;
    this.offerItemSalary = offerItemSalary;
    this.offerItemSeparator = offerItemSeparator;
    this.offerItemTitle = offerItemTitle;
    this.ratingValue = ratingValue;
  }

  @NonNull
  public static OffersOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so that a null parent fails at once with a NullPointerException
    // whose message is "parent", rather than somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent and returns parent, so there
    // is no distinct root to keep. The return value is ignored, and the lookups run on parent
    // itself.
    inflater.inflate(R.layout.offers_offer_item, parent);
    // bind searches parent together with all of its descendants, which is where the views just
    // added now live.
    return bind(parent);
  }

  @NonNull
  public static OffersOfferItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the error below can name it.
    int id;
    // Each step assigns id first and then breaks out on null, so the check order decides which ID
    // is reported when several are missing. For example, if both offerItemCity and offerItemTitle
    // are absent, the message names offerItemCity because it is checked earlier.
    missingId: {
      id = R.id.companyInfo;
      TableLayout companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.offerItemAppliedBadgeText;
      TextViewCompatTint offerItemAppliedBadgeText = rootView.findViewById(id);
      if (offerItemAppliedBadgeText == null) {
        break missingId;
      }

      id = R.id.offerItemBadgesContainer;
      RelativeLayout offerItemBadgesContainer = rootView.findViewById(id);
      if (offerItemBadgesContainer == null) {
        break missingId;
      }

      id = R.id.offerItemBoldBadge;
      TextView offerItemBoldBadge = rootView.findViewById(id);
      if (offerItemBoldBadge == null) {
        break missingId;
      }

      id = R.id.offerItemCity;
      TextViewCompatTint offerItemCity = rootView.findViewById(id);
      if (offerItemCity == null) {
        break missingId;
      }

      id = R.id.offerItemCompany;
      TextView offerItemCompany = rootView.findViewById(id);
      if (offerItemCompany == null) {
        break missingId;
      }

      id = R.id.offerItemDate;
      TextViewCompatTint offerItemDate = rootView.findViewById(id);
      if (offerItemDate == null) {
        break missingId;
      }

      id = R.id.offerItemExecutiveBadge;
      TextView offerItemExecutiveBadge = rootView.findViewById(id);
      if (offerItemExecutiveBadge == null) {
        break missingId;
      }

      id = R.id.offerItemFavorite;
      FavoriteIconView offerItemFavorite = rootView.findViewById(id);
      if (offerItemFavorite == null) {
        break missingId;
      }

      id = R.id.offerItemInfoContainer;
      RelativeLayout offerItemInfoContainer = rootView.findViewById(id);
      if (offerItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.offerItemLogo;
      CompanyLogoView offerItemLogo = rootView.findViewById(id);
      if (offerItemLogo == null) {
        break missingId;
      }

      id = R.id.offerItemPriorityBadge;
      TextView offerItemPriorityBadge = rootView.findViewById(id);
      if (offerItemPriorityBadge == null) {
        break missingId;
      }

      id = R.id.offerItemSalary;
      TextViewCompatTint offerItemSalary = rootView.findViewById(id);
      if (offerItemSalary == null) {
        break missingId;
      }

      id = R.id.offerItemSeparator;
      Divider offerItemSeparator = rootView.findViewById(id);
      if (offerItemSeparator == null) {
        break missingId;
      }

      id = R.id.offerItemTitle;
      TextView offerItemTitle = rootView.findViewById(id);
      if (offerItemTitle == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      TextViewCompatTint ratingValue = rootView.findViewById(id);
      if (ratingValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups above returned a view.
      return new OffersOfferItemBinding(rootView, companyInfo, offerItemAppliedBadgeText,
          offerItemBadgesContainer, offerItemBoldBadge, offerItemCity, offerItemCompany,
          offerItemDate, offerItemExecutiveBadge, offerItemFavorite, offerItemInfoContainer,
          offerItemLogo, offerItemPriorityBadge, offerItemSalary, offerItemSeparator, offerItemTitle,
          ratingValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. Throwing here, instead of returning null, means callers never receive a partly
    // bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
