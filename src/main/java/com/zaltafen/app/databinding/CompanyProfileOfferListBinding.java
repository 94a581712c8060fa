/*
 * Wraps the company offer list layout, whose ConstraintLayout root holds a section header, a
 * RecyclerView, an error title, error text and error button, and a SmoothProgressBar. inflate
 * builds the layout from its resource and passes the root to bind. bind looks up the six children
 * by id in order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first id it could not find. The root view is stored twice: as the private rootView
 * returned by getRoot, and as the public companyOfferListRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.header.SectionHeaderItemView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class CompanyProfileOfferListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout companyOfferListRoot;

  @NonNull
  public final RecyclerView companyOffers;

  @NonNull
  public final SectionHeaderItemView offerListHeader;

  @NonNull
  public final MaterialButton offersErrorStateButton;

  @NonNull
  public final TextView offersErrorStateText;

  @NonNull
  public final TextView offersErrorStateTitle;

  @NonNull
  public final SmoothProgressBar progressBar;

  private CompanyProfileOfferListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyOfferListRoot, @NonNull RecyclerView companyOffers,
      @NonNull SectionHeaderItemView offerListHeader, @NonNull MaterialButton offersErrorStateButton,
      @NonNull TextView offersErrorStateText, @NonNull TextView offersErrorStateTitle,
      @NonNull SmoothProgressBar progressBar) {
    this.rootView = rootView;
    this.companyOfferListRoot = companyOfferListRoot;
    this.companyOffers = companyOffers;
    this.offerListHeader = offerListHeader;
    this.offersErrorStateButton = offersErrorStateButton;
    this.offersErrorStateText = offersErrorStateText;
    this.offersErrorStateTitle = offersErrorStateTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileOfferListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for the
    // root from parent. Attachment, when asked for, happens in the next step through addView, so
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.company_profile_offer_list, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileOfferListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Ids are checked in this order and the first null wins; if both companyOffers and progressBar
    // are absent, the error names companyOffers.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout companyOfferListRoot = (ConstraintLayout) rootView;

      id = R.id.companyOffers;
      RecyclerView companyOffers = ViewBindings.findChildViewById(rootView, id);
      if (companyOffers == null) {
        break missingId;
      }

      id = R.id.offerListHeader;
      SectionHeaderItemView offerListHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerListHeader == null) {
        break missingId;
      }

      id = R.id.offersErrorStateButton;
      MaterialButton offersErrorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (offersErrorStateButton == null) {
        break missingId;
      }

      id = R.id.offersErrorStateText;
      TextView offersErrorStateText = ViewBindings.findChildViewById(rootView, id);
      if (offersErrorStateText == null) {
        break missingId;
      }

      id = R.id.offersErrorStateTitle;
      TextView offersErrorStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersErrorStateTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CompanyProfileOfferListBinding((ConstraintLayout) rootView,
          companyOfferListRoot, companyOffers, offerListHeader, offersErrorStateButton,
          offersErrorStateText, offersErrorStateTitle, progressBar);
    }
    // Reached only through a break; id is the one whose lookup just returned null, and
    // getResourceName turns it into a readable name such as com.zaltafen.app:id/offerListHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
