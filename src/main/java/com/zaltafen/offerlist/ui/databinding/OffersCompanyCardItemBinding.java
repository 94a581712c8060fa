/*
 * Binds a card layout wrapping one CompanyItemView, giving typed access to that view through
 * companyItem and to the card through getRoot. inflate inflates the layout detached and adds it to
 * parent only when attachToParent is true. bind then resolves the child by id and throws with its
 * resource name when it is absent.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.offerlist.ui.R;
import com.zaltafen.offerlist.ui.view.CompanyItemView;

public final class OffersCompanyCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CompanyItemView companyItem;

  private OffersCompanyCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CompanyItemView companyItem) {
    this.rootView = rootView;
    this.companyItem = companyItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersCompanyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply while leaving the adding to
    // the next line; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.offers_company_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersCompanyCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.companyItem;
      CompanyItemView companyItem = ViewBindings.findChildViewById(rootView, id);
      if (companyItem == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException after the
      // child was found.
      return new OffersCompanyCardItemBinding((MaterialCardView) rootView, companyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
