/*
 * Binds a company logo and its title, description and action texts found under a given parent, for
 * a layout whose views go straight into an existing container. Unlike a detached inflate, inflate
 * here always attaches: it adds the inflated views to the required parent and binds the parent
 * itself, so getRoot returns that container. bind checks the four ids in order and throws, naming
 * the first absent one.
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
import com.zaltafen.offerlist.ui.R;

public final class OffersCompanyItemBinding implements ViewBinding {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout is inflated into it and there is no detached mode; a
   * null parent is rejected before inflation with the message parent.
   */
  @NonNull
  public static OffersCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches its result to a non-null root, so the new views become
    // part of parent and the lookups below run against parent.
    inflater.inflate(R.layout.offers_company_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OffersCompanyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.companyLogo;
      CompanyLogoView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyLogoAction;
      TextView companyLogoAction = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoAction == null) {
        break missingId;
      }

      id = R.id.companyLogoDescription;
      TextView companyLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoDescription == null) {
        break missingId;
      }

      id = R.id.companyLogoTitle;
      TextView companyLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoTitle == null) {
        break missingId;
      }

      // No cast is needed here: the root is kept as a plain View, so any container type can serve
      // as parent.
      return new OffersCompanyItemBinding(rootView, companyLogo, companyLogoAction,
          companyLogoDescription, companyLogoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
