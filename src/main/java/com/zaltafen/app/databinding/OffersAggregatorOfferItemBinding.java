/*
 * Binds one aggregated offer row: title, company, job board, city, salary and date texts, a
 * separator and an info container, all found by id inside a caller-supplied container. inflate
 * puts the offers_aggregator_offer_item layout into that container and binds against the container
 * itself. City, date and salary are TextViewCompatTint views while the other texts are plain
 * TextViews. bind checks eight ids in a fixed order and throws with the name of the first missing
 * one.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltafen.app.base.view.widget.Divider;
import com.zaltafen.base.ui.widget.TextViewCompatTint;

import net.zaltafen.mobile.android.R;

public final class OffersAggregatorOfferItemBinding {
  /**
   * The container bind searched; after inflate this is the parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewCompatTint aggregatorOfferItemCity;

  @NonNull
  public final TextView aggregatorOfferItemCompany;

  @NonNull
  public final TextViewCompatTint aggregatorOfferItemDate;

  @NonNull
  public final TextView aggregatorOfferItemJobBoard;

  @NonNull
  public final TextViewCompatTint aggregatorOfferItemSalary;

  @NonNull
  public final Divider aggregatorOfferItemSeparator;

  @NonNull
  public final TextView aggregatorOfferItemTitle;

  private OffersAggregatorOfferItemBinding(@NonNull View rootView,
      @NonNull TextViewCompatTint aggregatorOfferItemCity,
      @NonNull TextView aggregatorOfferItemCompany,
      @NonNull TextViewCompatTint aggregatorOfferItemDate,
      @NonNull RelativeLayout aggregatorOfferItemInfoContainer,
      @NonNull TextView aggregatorOfferItemJobBoard,
      @NonNull TextViewCompatTint aggregatorOfferItemSalary,
      @NonNull Divider aggregatorOfferItemSeparator, @NonNull TextView aggregatorOfferItemTitle) {
    this.rootView = rootView;
    this.aggregatorOfferItemCity = aggregatorOfferItemCity;
    this.aggregatorOfferItemCompany = aggregatorOfferItemCompany;
    this.aggregatorOfferItemDate = aggregatorOfferItemDate;
    this.aggregatorOfferItemJobBoard = aggregatorOfferItemJobBoard;
    this.aggregatorOfferItemSalary = aggregatorOfferItemSalary;
    this.aggregatorOfferItemSeparator = aggregatorOfferItemSeparator;
    this.aggregatorOfferItemTitle = aggregatorOfferItemTitle;
  }

  /**
   * parent cannot be null: the check throws NullPointerException with the message parent before
   * anything is inflated.
   */
  @NonNull
  public static OffersAggregatorOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // rather than a returned root.
    inflater.inflate(R.layout.offers_aggregator_offer_item, parent);
    return bind(parent);
  }

  /**
   * The root is never cast, so any View works; each found child is cast implicitly by the generic
   * findViewById at its assignment, and a wrong type there throws ClassCastException rather than
   * breaking out.
   */
  @NonNull
  public static OffersAggregatorOfferItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.aggregatorOfferItemCity;
      TextViewCompatTint aggregatorOfferItemCity = rootView.findViewById(id);
      if (aggregatorOfferItemCity == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemCompany;
      TextView aggregatorOfferItemCompany = rootView.findViewById(id);
      if (aggregatorOfferItemCompany == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemDate;
      TextViewCompatTint aggregatorOfferItemDate = rootView.findViewById(id);
      if (aggregatorOfferItemDate == null) {
        break missingId;
      }

      // The info container is required as well; a layout without it stops binding here.
      id = R.id.aggregatorOfferItemInfoContainer;
      RelativeLayout aggregatorOfferItemInfoContainer = rootView.findViewById(id);
      if (aggregatorOfferItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemJobBoard;
      TextView aggregatorOfferItemJobBoard = rootView.findViewById(id);
      if (aggregatorOfferItemJobBoard == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemSalary;
      TextViewCompatTint aggregatorOfferItemSalary = rootView.findViewById(id);
      if (aggregatorOfferItemSalary == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemSeparator;
      Divider aggregatorOfferItemSeparator = rootView.findViewById(id);
      if (aggregatorOfferItemSeparator == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferItemTitle;
      TextView aggregatorOfferItemTitle = rootView.findViewById(id);
      if (aggregatorOfferItemTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new OffersAggregatorOfferItemBinding(rootView, aggregatorOfferItemCity,
          aggregatorOfferItemCompany, aggregatorOfferItemDate, aggregatorOfferItemInfoContainer,
          aggregatorOfferItemJobBoard, aggregatorOfferItemSalary, aggregatorOfferItemSeparator,
          aggregatorOfferItemTitle);
    }
    // id still holds the failed id; a missing salary view, for example, gives a name of the form
    // package:id/aggregatorOfferItemSalary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
