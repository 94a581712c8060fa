/*
 * Binds a company card made of a logo plus title, description and action texts, placed by inflate
 * into a caller's container and found there by id. The container itself becomes the binding's
 * root, and bind builds a binding only when all four views exist, otherwise throwing with the
 * first missing id.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltafen.app.base.view.widget.CompanyLogoView;

import net.zaltafen.mobile.android.R;

public final class OffersCompanyItemBinding {
  /**
   * The view bind searched; after inflate it is the caller's container, not a view created by the
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CompanyLogoView companyLogo;

  @NonNull
  public final TextView companyLogoAction;

  @NonNull
  public final TextView companyLogoDescription;

  @NonNull
  public final TextView companyLogoTitle;

  private OffersCompanyItemBinding(@NonNull View rootView, @NonNull CompanyLogoView companyLogo,
      @NonNull TextView companyLogoAction, @NonNull TextView companyLogoDescription,
      @NonNull TextView companyLogoTitle) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyLogoAction = companyLogoAction;
    this.companyLogoDescription = companyLogoDescription;
    this.companyLogoTitle = companyLogoTitle;
  }

  @NonNull
  public static OffersCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, throwing NullPointerException with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so the lookups in bind run over the parent's
    // subtree.
    inflater.inflate(R.layout.offers_company_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OffersCompanyItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.companyLogo;
      // Lookups run logo, action, description, then title, so when several are missing the
      // earliest in that order is reported.
      CompanyLogoView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyLogoAction;
      TextView companyLogoAction = rootView.findViewById(id);
      if (companyLogoAction == null) {
        break missingId;
      }

      id = R.id.companyLogoDescription;
      TextView companyLogoDescription = rootView.findViewById(id);
      if (companyLogoDescription == null) {
        break missingId;
      }

      id = R.id.companyLogoTitle;
      TextView companyLogoTitle = rootView.findViewById(id);
      if (companyLogoTitle == null) {
        break missingId;
      }

      return new OffersCompanyItemBinding(rootView, companyLogo, companyLogoAction,
          companyLogoDescription, companyLogoTitle);
    }
    // Reached only via a break; a missing action text, for example, yields a name of the form
    // package:id/companyLogoAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
