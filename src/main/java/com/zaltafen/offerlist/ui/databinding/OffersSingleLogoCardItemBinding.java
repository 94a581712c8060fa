/*
 * Binds a card row whose MaterialCardView root wraps one SingleLogoAdItemView, giving callers
 * typed access to both. inflate builds the card from its layout and may attach it to a parent.
 * bind requires the singleLogoItem child and a MaterialCardView root.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.offerlist.ui.R;
import com.zaltafen.offerlist.ui.view.SingleLogoAdItemView;

public final class OffersSingleLogoCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SingleLogoAdItemView singleLogoItem;

  private OffersSingleLogoCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SingleLogoAdItemView singleLogoItem) {
    this.rootView = rootView;
    this.singleLogoItem = singleLogoItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSingleLogoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout params. Attaching
    // happens below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.offers_single_logo_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSingleLogoCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.singleLogoItem;
      SingleLogoAdItemView singleLogoItem = ViewBindings.findChildViewById(rootView, id);
      if (singleLogoItem == null) {
        break missingId;
      }

      // Casts the root after the lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      return new OffersSingleLogoCardItemBinding((MaterialCardView) rootView, singleLogoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
