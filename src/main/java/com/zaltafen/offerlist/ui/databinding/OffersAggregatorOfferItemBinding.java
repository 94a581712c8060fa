package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltafen.offerlist.ui.R;

/**
 * Children of an aggregator offer row, inflated straight into the parent view.
 */
public final class OffersAggregatorOfferItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aggregatorOfferItemTitle;

  @NonNull
  public final TextView aggregatorOfferItemCompany;

  @NonNull
  public final TextView aggregatorOfferItemCity;

  @NonNull
  public final TextView aggregatorOfferItemDate;

  @NonNull
  public final TextView aggregatorOfferItemSalary;

  @NonNull
  public final TextView aggregatorOfferItemJobBoard;

  @NonNull
  public final View aggregatorOfferItemSeparator;

  private OffersAggregatorOfferItemBinding(@NonNull View rootView, @NonNull TextView aggregatorOfferItemTitle, @NonNull TextView aggregatorOfferItemCompany, @NonNull TextView aggregatorOfferItemCity, @NonNull TextView aggregatorOfferItemDate, @NonNull TextView aggregatorOfferItemSalary, @NonNull TextView aggregatorOfferItemJobBoard, @NonNull View aggregatorOfferItemSeparator) {
    this.rootView = rootView;
    this.aggregatorOfferItemTitle = aggregatorOfferItemTitle;
    this.aggregatorOfferItemCompany = aggregatorOfferItemCompany;
    this.aggregatorOfferItemCity = aggregatorOfferItemCity;
    this.aggregatorOfferItemDate = aggregatorOfferItemDate;
    this.aggregatorOfferItemSalary = aggregatorOfferItemSalary;
    this.aggregatorOfferItemJobBoard = aggregatorOfferItemJobBoard;
    this.aggregatorOfferItemSeparator = aggregatorOfferItemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersAggregatorOfferItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.offerlist_aggregator_offer_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OffersAggregatorOfferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aggregatorOfferItemTitle;
      TextView aggregatorOfferItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemTitle == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemCompany;
      TextView aggregatorOfferItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemCompany == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemCity;
      TextView aggregatorOfferItemCity = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemCity == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemDate;
      TextView aggregatorOfferItemDate = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemDate == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemSalary;
      TextView aggregatorOfferItemSalary = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemSalary == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemJobBoard;
      TextView aggregatorOfferItemJobBoard = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemJobBoard == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemSeparator;
      View aggregatorOfferItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferItemSeparator == null) {
        break missingId;
      }

      return new OffersAggregatorOfferItemBinding((View) rootView, aggregatorOfferItemTitle, aggregatorOfferItemCompany, aggregatorOfferItemCity, aggregatorOfferItemDate, aggregatorOfferItemSalary, aggregatorOfferItemJobBoard, aggregatorOfferItemSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
