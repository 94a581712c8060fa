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
import com.zaltafen.offerlist.ui.view.AggregatorOfferItemView;

/**
 * Card holding one aggregator offer row.
 */
public final class OffersAggregatorOfferCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AggregatorOfferItemView aggregatorOfferItem;

  private OffersAggregatorOfferCardItemBinding(@NonNull MaterialCardView rootView, @NonNull AggregatorOfferItemView aggregatorOfferItem) {
    this.rootView = rootView;
    this.aggregatorOfferItem = aggregatorOfferItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersAggregatorOfferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersAggregatorOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_aggregator_offer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersAggregatorOfferCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aggregatorOfferItem;
      AggregatorOfferItemView aggregatorOfferItem = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItem == null) {
        break missingId;
      }

      return new OffersAggregatorOfferCardItemBinding((MaterialCardView) rootView, aggregatorOfferItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
