/*
 * Binds four CompanyLogoView slots, campaignLogo1 through campaignLogo4, that the layout places
 * directly in a caller-supplied container. inflate adds the layout's views to the required parent
 * and binds that parent, so getRoot returns the container passed in rather than a new view. bind
 * resolves the four ids in numeric order and throws, naming the first missing one, before it
 * builds the binding.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.widget.CompanyLogoView;
import com.zaltafen.offerlist.ui.R;

public final class OffersLogosAdItemBinding implements ViewBinding {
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

  private OffersLogosAdItemBinding(@NonNull View rootView, @NonNull CompanyLogoView campaignLogo1,
      @NonNull CompanyLogoView campaignLogo2, @NonNull CompanyLogoView campaignLogo3,
      @NonNull CompanyLogoView campaignLogo4) {
    this.rootView = rootView;
    this.campaignLogo1 = campaignLogo1;
    this.campaignLogo2 = campaignLogo2;
    this.campaignLogo3 = campaignLogo3;
    this.campaignLogo4 = campaignLogo4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersLogosAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation, since the views have
    // nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the views to parent, which is why the
    // next line binds parent instead of a returned view.
    inflater.inflate(R.layout.offers_logos_ad_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OffersLogosAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.campaignLogo1;
      CompanyLogoView campaignLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogo1 == null) {
        break missingId;
      }

      id = R.id.campaignLogo2;
      CompanyLogoView campaignLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogo2 == null) {
        break missingId;
      }

      id = R.id.campaignLogo3;
      CompanyLogoView campaignLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogo3 == null) {
        break missingId;
      }

      // Example: if logos 1 to 3 are found and the fourth is absent, id is R.id.campaignLogo4 when
      // the block is left, so the message ends in id/campaignLogo4.
      id = R.id.campaignLogo4;
      CompanyLogoView campaignLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (campaignLogo4 == null) {
        break missingId;
      }

      return new OffersLogosAdItemBinding(rootView, campaignLogo1, campaignLogo2, campaignLogo3,
          campaignLogo4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
