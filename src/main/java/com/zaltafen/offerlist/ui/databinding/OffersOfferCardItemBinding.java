/*
 * Binds a card layout wrapping a single OfferItemView, exposing it as offerItem and the card
 * through getRoot. inflate creates the layout detached using parent's layout params and adds it to
 * parent only when attachToParent is true. It then hands the root to bind, which resolves the
 * child or throws naming the missing id.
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
import com.zaltafen.offerlist.ui.view.OfferItemView;

public final class OffersOfferCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final OfferItemView offerItem;

  private OffersOfferCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull OfferItemView offerItem) {
    this.rootView = rootView;
    this.offerItem = offerItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_offer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersOfferCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.offerItem;
      OfferItemView offerItem = ViewBindings.findChildViewById(rootView, id);
      if (offerItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; with any other root, finding
      // offerItem still ends in ClassCastException.
      return new OffersOfferCardItemBinding((MaterialCardView) rootView, offerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
