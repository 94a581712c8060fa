/*
 * Binds four campaign logo views, numbered one to four, that the offers_logos_ad_item layout
 * places into a caller's container. inflate adds the layout to that container and binds against
 * it. bind finds each logo by id and throws naming the first one missing, so a returned binding
 * always holds all four.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zaltafen.app.base.view.widget.CompanyLogoView;

import net.zaltafen.mobile.android.R;

public final class OffersLogosAdItemBinding {
  /**
   * The container bind searched; after inflate it is the parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CompanyLogoView campaignLogo1;

  @NonNull
  public final CompanyLogoView campaignLogo2;

  @NonNull
  public final CompanyLogoView campaignLogo3;

  @NonNull
  public final CompanyLogoView campaignLogo4;

  private OffersLogosAdItemBinding(@NonNull View rootView,
      @NonNull CompanyLogoView campaignLogo1, @NonNull CompanyLogoView campaignLogo2,
      @NonNull CompanyLogoView campaignLogo3, @NonNull CompanyLogoView campaignLogo4) {
    this.rootView = rootView;
    this.campaignLogo1 = campaignLogo1;
    this.campaignLogo2 = campaignLogo2;
    this.campaignLogo3 = campaignLogo3;
    this.campaignLogo4 = campaignLogo4;
  }

  @NonNull
  public static OffersLogosAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated logos are attached to parent, so bind(parent) finds them by searching the
    // parent's subtree.
    inflater.inflate(R.layout.offers_logos_ad_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OffersLogosAdItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run from logo 1 to logo 4, so when several are missing the lowest-numbered one is
      // reported.
      id = R.id.campaignLogo1;
      CompanyLogoView campaignLogo1 = rootView.findViewById(id);
      if (campaignLogo1 == null) {
        break missingId;
      }

      id = R.id.campaignLogo2;
      CompanyLogoView campaignLogo2 = rootView.findViewById(id);
      if (campaignLogo2 == null) {
        break missingId;
      }

      id = R.id.campaignLogo3;
      CompanyLogoView campaignLogo3 = rootView.findViewById(id);
      if (campaignLogo3 == null) {
        break missingId;
      }

      id = R.id.campaignLogo4;
      CompanyLogoView campaignLogo4 = rootView.findViewById(id);
      if (campaignLogo4 == null) {
        break missingId;
      }

      return new OffersLogosAdItemBinding(rootView, campaignLogo1, campaignLogo2, campaignLogo3,
          campaignLogo4);
    }
    // id holds the failed id; a missing third logo, for example, gives a name of the form
    // package:id/campaignLogo3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
