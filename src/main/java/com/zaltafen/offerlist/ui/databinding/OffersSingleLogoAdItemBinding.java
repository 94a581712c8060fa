/*
 * Binds the views of a single-logo campaign ad: a logo, a title, a description and an action text,
 * together with two dividers. inflate adds the layout's views into the given parent and binds that
 * parent, so the parent becomes this binding's root. bind can also be used on its own for a
 * hierarchy that is already built. Every field is set once from bind's lookups and never changes.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.widget.CompanyLogoView;
import com.zaltafen.base.ui.widget.Divider;
import com.zaltafen.offerlist.ui.R;

public final class OffersSingleLogoAdItemBinding implements ViewBinding {
  /**
   * A plain View because the root may be any parent passed to inflate or any view given to bind.
   * Unlike the card and show-more bindings, no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView campaginLogoTitle;

  @NonNull
  public final CompanyLogoView campaignLogo;

  @NonNull
  public final TextView campaignLogoAction;

  @NonNull
  public final TextView campaignLogoDescription;

  @NonNull
  public final Divider itemSeparatorBottom;

  @NonNull
  public final Divider itemSeparatorTop;

  private OffersSingleLogoAdItemBinding(@NonNull View rootView,
      @NonNull TextView campaginLogoTitle, @NonNull CompanyLogoView campaignLogo,
      @NonNull TextView campaignLogoAction, @NonNull TextView campaignLogoDescription,
      @NonNull Divider itemSeparatorBottom, @NonNull Divider itemSeparatorTop) {
    this.rootView = rootView;
    this.campaginLogoTitle = campaginLogoTitle;
    this.campaignLogo = campaignLogo;
    this.campaignLogoAction = campaignLogoAction;
    this.campaignLogoDescription = campaignLogoDescription;
    this.itemSeparatorBottom = itemSeparatorBottom;
    this.itemSeparatorTop = itemSeparatorTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent before inflating. The two-argument inflate attaches the layout's views
   * to the parent and returns the parent, so the return value is dropped and the parent is bound.
   */
  @NonNull
  public static OffersSingleLogoAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.offers_single_logo_ad_item, parent);
    return bind(parent);
  }

  /**
   * Checks six ids in a fixed order and stops at the first absent one. For example, a root missing
   * both campaignLogo and itemSeparatorTop reports campaignLogo. No cast is made, so any View type
   * is accepted as the root.
   */
  @NonNull
  public static OffersSingleLogoAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.campaginLogoTitle;
      TextView campaginLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaginLogoTitle == null) {
        break missingId;
      }

      id = R.id.campaignLogo;
      CompanyLogoView campaignLogo = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogo == null) {
        break missingId;
      }

      id = R.id.campaignLogoAction;
      TextView campaignLogoAction = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogoAction == null) {
        break missingId;
      }

      id = R.id.campaignLogoDescription;
      TextView campaignLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogoDescription == null) {
        break missingId;
      }

      id = R.id.itemSeparatorBottom;
      Divider itemSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.itemSeparatorTop;
      Divider itemSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparatorTop == null) {
        break missingId;
      }

      return new OffersSingleLogoAdItemBinding(rootView, campaginLogoTitle, campaignLogo,
          campaignLogoAction, campaignLogoDescription, itemSeparatorBottom, itemSeparatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
