/*
 * Gives typed access to the title, company, job board, date, working-hours, location and salary
 * views of an aggregator offer's detail content. Unlike a binding with its own root view, inflate
 * adds the layout's views directly into the caller's parent and binds that parent, so getRoot()
 * returns the parent. bind checks each required child in turn and fails with the resource name of
 * the first one missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.IconTextView;

public final class AggregatorOfferDetailContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aggregatorOfferCompanyName;

  @NonNull
  public final IconTextView aggregatorOfferDate;

  @NonNull
  public final TextView aggregatorOfferJobBoard;

  @NonNull
  public final IconTextView aggregatorOfferJourney;

  @NonNull
  public final IconTextView aggregatorOfferLocation;

  @NonNull
  public final IconTextView aggregatorOfferSalary;

  @NonNull
  public final TextView aggregatorOfferTitle;

  /**
   * Reached only through bind, which ensures that no argument is null.
   */
  private AggregatorOfferDetailContentBinding(@NonNull View rootView,
      @NonNull TextView aggregatorOfferCompanyName, @NonNull IconTextView aggregatorOfferDate,
      @NonNull TextView aggregatorOfferJobBoard, @NonNull IconTextView aggregatorOfferJourney,
      @NonNull IconTextView aggregatorOfferLocation, @NonNull IconTextView aggregatorOfferSalary,
      @NonNull TextView aggregatorOfferTitle) {
    this.rootView = rootView;
    this.aggregatorOfferCompanyName = aggregatorOfferCompanyName;
    this.aggregatorOfferDate = aggregatorOfferDate;
    this.aggregatorOfferJobBoard = aggregatorOfferJobBoard;
    this.aggregatorOfferJourney = aggregatorOfferJourney;
    this.aggregatorOfferLocation = aggregatorOfferLocation;
    this.aggregatorOfferSalary = aggregatorOfferSalary;
    this.aggregatorOfferTitle = aggregatorOfferTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated views need a container to be added
   * to.
   */
  @NonNull
  public static AggregatorOfferDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with a clear message
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The parent, not the
    // inflated root, is then bound, so lookups search the parent's whole subtree.
    inflater.inflate(R.layout.aggregator_offer_detail_content, parent);
    return bind(parent);
  }

  @NonNull
  public static AggregatorOfferDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left at the failed lookup, and no binding is built. Lookup
    // order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.aggregatorOfferCompanyName;
      TextView aggregatorOfferCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferCompanyName == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferDate;
      IconTextView aggregatorOfferDate = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferDate == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferJobBoard;
      TextView aggregatorOfferJobBoard = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferJobBoard == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferJourney;
      IconTextView aggregatorOfferJourney = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferJourney == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferLocation;
      IconTextView aggregatorOfferLocation = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferLocation == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferSalary;
      IconTextView aggregatorOfferSalary = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferSalary == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferTitle;
      TextView aggregatorOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferTitle == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot() returns whatever view was bound, for example the
      // parent passed to inflate.
      return new AggregatorOfferDetailContentBinding(rootView, aggregatorOfferCompanyName,
          aggregatorOfferDate, aggregatorOfferJobBoard, aggregatorOfferJourney,
          aggregatorOfferLocation, aggregatorOfferSalary, aggregatorOfferTitle);
    }
    // Turns the numeric ID into its readable resource name so that the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
