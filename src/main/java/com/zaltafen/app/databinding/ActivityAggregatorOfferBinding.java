/*
 * Binds the views of the activity_aggregator_offer layout to typed, final fields so callers need
 * no per-view lookups. inflate builds the layout from its resource and hands the new root to bind.
 * bind looks up each required child by id in a fixed order, uses the root itself as the detail
 * root, and builds the binding only when every child is found. The first child that is not found
 * ends the lookup and throws a NullPointerException naming its id. All fields are set once in the
 * private constructor, so a binding stays tied to one view tree.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.baselegacy.view.offer.AggregatorOfferJobDescriptionView;
import com.zaltafen.app.baselegacy.view.offer.AggregatorOfferSummaryView;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class ActivityAggregatorOfferBinding implements ViewBinding {
  /**
   * Same object as aggregatorOfferDetailRoot, since bind passes the cast root view for both;
   * getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aggregatorOfferApplicationInfo;

  @NonNull
  public final Button aggregatorOfferApplyButton;

  @NonNull
  public final FrameLayout aggregatorOfferApplyButtonContainer;

  /**
   * Not looked up by id: bind casts the root view itself, so this is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout aggregatorOfferDetailRoot;

  @NonNull
  public final EmptyStateView aggregatorOfferEmptySection;

  @NonNull
  public final AggregatorOfferJobDescriptionView aggregatorOfferJobDescription;

  @NonNull
  public final MaterialCardView aggregatorOfferJobDescriptionCard;

  @NonNull
  public final ProgressBar aggregatorOfferLoadingProgressBar;

  @NonNull
  public final NestedScrollView aggregatorOfferScrollContent;

  @NonNull
  public final AggregatorOfferSummaryView aggregatorOfferSummary;

  @NonNull
  public final MaterialCardView aggregatorOfferSummaryCard;

  @NonNull
  public final LinearLayout offerContent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private ActivityAggregatorOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aggregatorOfferApplicationInfo, @NonNull Button aggregatorOfferApplyButton,
      @NonNull FrameLayout aggregatorOfferApplyButtonContainer,
      @NonNull CoordinatorLayout aggregatorOfferDetailRoot,
      @NonNull EmptyStateView aggregatorOfferEmptySection,
      @NonNull AggregatorOfferJobDescriptionView aggregatorOfferJobDescription,
      @NonNull MaterialCardView aggregatorOfferJobDescriptionCard,
      @NonNull ProgressBar aggregatorOfferLoadingProgressBar,
      @NonNull NestedScrollView aggregatorOfferScrollContent,
      @NonNull AggregatorOfferSummaryView aggregatorOfferSummary,
      @NonNull MaterialCardView aggregatorOfferSummaryCard, @NonNull LinearLayout offerContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.aggregatorOfferApplicationInfo = aggregatorOfferApplicationInfo;
    this.aggregatorOfferApplyButton = aggregatorOfferApplyButton;
    this.aggregatorOfferApplyButtonContainer = aggregatorOfferApplyButtonContainer;
    this.aggregatorOfferDetailRoot = aggregatorOfferDetailRoot;
    this.aggregatorOfferEmptySection = aggregatorOfferEmptySection;
    this.aggregatorOfferJobDescription = aggregatorOfferJobDescription;
    this.aggregatorOfferJobDescriptionCard = aggregatorOfferJobDescriptionCard;
    this.aggregatorOfferLoadingProgressBar = aggregatorOfferLoadingProgressBar;
    this.aggregatorOfferScrollContent = aggregatorOfferScrollContent;
    this.aggregatorOfferSummary = aggregatorOfferSummary;
    this.aggregatorOfferSummaryCard = aggregatorOfferSummaryCard;
    this.offerContent = offerContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAggregatorOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching; the new root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggregatorOfferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that parent only supplies layout params;
    // attaching is done by hand below, which keeps the returned view the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_aggregator_offer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggregatorOfferBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return
    // means all views were found. Lookups run in this order, so when several views are missing
    // only the first in that order is reported, e.g. with both the summary and the toolbar
    // missing, only the summary id appears in the message.
    missingId: {
      id = R.id.aggregatorOfferApplicationInfo;
      TextView aggregatorOfferApplicationInfo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferApplicationInfo == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferApplyButton;
      Button aggregatorOfferApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferApplyButton == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferApplyButtonContainer;
      FrameLayout aggregatorOfferApplyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferApplyButtonContainer == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      CoordinatorLayout aggregatorOfferDetailRoot = (CoordinatorLayout) rootView;

      id = R.id.aggregatorOfferEmptySection;
      EmptyStateView aggregatorOfferEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferEmptySection == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferJobDescription;
      AggregatorOfferJobDescriptionView aggregatorOfferJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferJobDescription == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferJobDescriptionCard;
      MaterialCardView aggregatorOfferJobDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferJobDescriptionCard == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferLoadingProgressBar;
      ProgressBar aggregatorOfferLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferScrollContent;
      NestedScrollView aggregatorOfferScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferScrollContent == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferSummary;
      AggregatorOfferSummaryView aggregatorOfferSummary = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferSummary == null) {
        break missingId;
      }

      id = R.id.aggregatorOfferSummaryCard;
      MaterialCardView aggregatorOfferSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorOfferSummaryCard == null) {
        break missingId;
      }

      id = R.id.offerContent;
      LinearLayout offerContent = ViewBindings.findChildViewById(rootView, id);
      if (offerContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and aggregatorOfferDetailRoot refer to
      // the same view.
      return new ActivityAggregatorOfferBinding((CoordinatorLayout) rootView,
          aggregatorOfferApplicationInfo, aggregatorOfferApplyButton,
          aggregatorOfferApplyButtonContainer, aggregatorOfferDetailRoot,
          aggregatorOfferEmptySection, aggregatorOfferJobDescription,
          aggregatorOfferJobDescriptionCard, aggregatorOfferLoadingProgressBar,
          aggregatorOfferScrollContent, aggregatorOfferSummary, aggregatorOfferSummaryCard,
          offerContent, toolbar);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full name, of the
    // form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
