/*
 * Binds the single-logo campaign item layout, keeping its title, logo, action, description and two
 * separator views as final fields. inflate places the layout's views directly inside a given
 * parent and then binds against that parent. bind checks the six IDs in order and throws, naming
 * the first one that is missing, so no half-filled instance is ever built.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltafen.app.base.view.widget.CompanyLogoView;
import com.zaltafen.app.base.view.widget.Divider;

import java.util.Objects;

import net.zaltafen.mobile.android.R;

public final class OffersSingleLogoAdItemBinding {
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

  /**
   * Private, so bind is the only way in. Every argument reaching it has already been checked for
   * null.
   */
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

  @NonNull
  public static OffersSingleLogoAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on a null parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent and returns parent, so parent itself becomes the
    // binding's root.
    inflater.inflate(R.layout.offers_single_logo_ad_item, parent);
    // The lookups in bind cover parent and everything beneath it, so the views just attached are
    // found.
    return bind(parent);
  }

  @NonNull
  public static OffersSingleLogoAdItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block, id still
    // identifies the view that was not found.
    missingId: {
      id = R.id.campaginLogoTitle;
      TextView campaginLogoTitle = rootView.findViewById(id);
      if (campaginLogoTitle == null) {
        break missingId;
      }

      id = R.id.campaignLogo;
      CompanyLogoView campaignLogo = rootView.findViewById(id);
      if (campaignLogo == null) {
        break missingId;
      }

      id = R.id.campaignLogoAction;
      TextView campaignLogoAction = rootView.findViewById(id);
      if (campaignLogoAction == null) {
        break missingId;
      }

      id = R.id.campaignLogoDescription;
      TextView campaignLogoDescription = rootView.findViewById(id);
      if (campaignLogoDescription == null) {
        break missingId;
      }

      id = R.id.itemSeparatorBottom;
      Divider itemSeparatorBottom = rootView.findViewById(id);
      if (itemSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.itemSeparatorTop;
      Divider itemSeparatorTop = rootView.findViewById(id);
      if (itemSeparatorTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The order of arguments must match the
      // constructor's parameter order, since most share the TextView or Divider type and a swap
      // would still compile.
      return new OffersSingleLogoAdItemBinding(rootView, campaginLogoTitle, campaignLogo,
          campaignLogoAction, campaignLogoDescription, itemSeparatorBottom, itemSeparatorTop);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
