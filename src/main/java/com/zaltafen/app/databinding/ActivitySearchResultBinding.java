/*
 * Binds the views of the activity_search_result layout to typed fields, so callers reach them
 * without repeated lookups. Callers either use inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a root that is already inflated. bind looks up each
 * required child by ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout, because
 * bind casts it and exposes it both through getRoot and as searchResultRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.ShapeableMaterialToolbar;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.app.searchlisting.view.OrderFilterView;
import com.zaltafen.base.ui.widget.Divider;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Same object as searchResultRoot; it is kept private and exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertContent;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Divider filtersDivider;

  @NonNull
  public final OrderFilterView searchFilters;

  @NonNull
  public final EmptyStateView searchResultEmptySection;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final ProgressBar searchResultLoadingSection;

  @NonNull
  public final ZerocaseErrorConnectionView searchResultNetworkErrorEmptySection;

  /**
   * The root view itself, obtained by a cast rather than a lookup, so it can never cause the
   * missing-ID path.
   */
  @NonNull
  public final ConstraintLayout searchResultRoot;

  @NonNull
  public final ShapeableMaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertContent, @NonNull AppBarLayout appBar,
      @NonNull Divider filtersDivider, @NonNull OrderFilterView searchFilters,
      @NonNull EmptyStateView searchResultEmptySection, @NonNull RecyclerView searchResultList,
      @NonNull ProgressBar searchResultLoadingSection,
      @NonNull ZerocaseErrorConnectionView searchResultNetworkErrorEmptySection,
      @NonNull ConstraintLayout searchResultRoot, @NonNull ShapeableMaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.appBar = appBar;
    this.filtersDivider = filtersDivider;
    this.searchFilters = searchFilters;
    this.searchResultEmptySection = searchResultEmptySection;
    this.searchResultList = searchResultList;
    this.searchResultLoadingSection = searchResultLoadingSection;
    this.searchResultNetworkErrorEmptySection = searchResultNetworkErrorEmptySection;
    this.searchResultRoot = searchResultRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places getRoot itself, for instance with setContentView.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the root's layout params are built for
    // it. Attaching is done separately below, so bind gets the inflated root and not the parent
    // that an attach-mode inflate would return.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // The return inside the block is the only way out without an exception.
    missingId: {
      id = R.id.alertContent;
      FrameLayout alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.filtersDivider;
      Divider filtersDivider = ViewBindings.findChildViewById(rootView, id);
      if (filtersDivider == null) {
        break missingId;
      }

      id = R.id.searchFilters;
      OrderFilterView searchFilters = ViewBindings.findChildViewById(rootView, id);
      if (searchFilters == null) {
        break missingId;
      }

      id = R.id.searchResultEmptySection;
      EmptyStateView searchResultEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmptySection == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.searchResultLoadingSection;
      ProgressBar searchResultLoadingSection = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingSection == null) {
        break missingId;
      }

      id = R.id.searchResultNetworkErrorEmptySection;
      ZerocaseErrorConnectionView searchResultNetworkErrorEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNetworkErrorEmptySection == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root is the view that was passed in.
      ConstraintLayout searchResultRoot = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ShapeableMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all nine looked-up children are non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, alertContent, appBar,
          filtersDivider, searchFilters, searchResultEmptySection, searchResultList,
          searchResultLoadingSection, searchResultNetworkErrorEmptySection, searchResultRoot,
          toolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name. For example, if every
    // earlier view is present but toolbar is absent, id still equals R.id.toolbar here, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
