/*
 * Turns an inflated home-list layout into typed references to its app bar, collapsing toolbar,
 * day-moment view, error view, offer list, loading spinner, login button and toolbar. Callers
 * either let inflate create the layout, or pass an existing root to bind. bind looks up each child
 * by resource id in a fixed order and stops at the first one it cannot find. In that case it
 * throws with that view's resource name, so a binding object only exists when all eight children
 * were found.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.uikit.daymoment.DayMomentView;
import com.zaltafen.app.baselegacy.view.widget.ShapeableMaterialToolbar;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;

/**
 * Instances are immutable and hold only view references, so one should be dropped with the view
 * tree it was built from.
 */
public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DayMomentView dayMoment;

  @NonNull
  public final ZerocaseErrorConnectionView homeListErrorState;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout homeListRoot;

  @NonNull
  public final RecyclerView homeOffersList;

  @NonNull
  public final ProgressBar homeOffersLoadingProgress;

  @NonNull
  public final ExtendedFloatingActionButton loginButton;

  @NonNull
  public final ShapeableMaterialToolbar toolbar;

  private FragmentHomeListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DayMomentView dayMoment,
      @NonNull ZerocaseErrorConnectionView homeListErrorState,
      @NonNull CoordinatorLayout homeListRoot, @NonNull RecyclerView homeOffersList,
      @NonNull ProgressBar homeOffersLoadingProgress,
      @NonNull ExtendedFloatingActionButton loginButton,
      @NonNull ShapeableMaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.dayMoment = dayMoment;
    this.homeListErrorState = homeListErrorState;
    this.homeListRoot = homeListRoot;
    this.homeOffersList = homeOffersList;
    this.homeOffersLoadingProgress = homeOffersLoadingProgress;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attaching is left to the explicit addView below. That way bind receives the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    // A true flag requires a non-null parent, because parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this labeled block, skips the constructor call and falls through to the
    // exception below; only a full pass returns.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // is what triggers each break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dayMoment;
      DayMomentView dayMoment = ViewBindings.findChildViewById(rootView, id);
      if (dayMoment == null) {
        break missingId;
      }

      id = R.id.homeListErrorState;
      ZerocaseErrorConnectionView homeListErrorState = ViewBindings.findChildViewById(rootView, id);
      if (homeListErrorState == null) {
        break missingId;
      }

      // The cast runs after four successful lookups but before the rest. A root that is not a
      // CoordinatorLayout but has those first four children therefore throws ClassCastException
      // here, not the missing-view error.
      CoordinatorLayout homeListRoot = (CoordinatorLayout) rootView;

      id = R.id.homeOffersList;
      RecyclerView homeOffersList = ViewBindings.findChildViewById(rootView, id);
      if (homeOffersList == null) {
        break missingId;
      }

      id = R.id.homeOffersLoadingProgress;
      ProgressBar homeOffersLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeOffersLoadingProgress == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ExtendedFloatingActionButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ShapeableMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHomeListBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          dayMoment, homeListErrorState, homeListRoot, homeOffersList, homeOffersLoadingProgress,
          loginButton, toolbar);
    }
    // Example: if appBar through homeOffersLoadingProgress are found but loginButton is not, id is
    // R.id.loginButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
