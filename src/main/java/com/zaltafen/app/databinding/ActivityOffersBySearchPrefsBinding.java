/*
 * Binds the offers-by-search-preferences layout to typed fields. inflate loads the layout and
 * hands its root to bind, which searches for seven child views in alphabetical order and takes the
 * root itself as offersBySearchPrefsRoot. bind then either builds the binding or throws an error
 * naming the first missing id. The root must be a ConstraintLayout.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.base.ui.widget.Divider;

public final class ActivityOffersBySearchPrefsBinding implements ViewBinding {
  /**
   * Same object as offersBySearchPrefsRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Divider filtersDivider;

  @NonNull
  public final RecyclerView offersBySearchPrefsList;

  /**
   * offersBySearchPrefsLoadingSection and searchResultLoadingMoreOffers are two progress bars with
   * distinct ids; both must be present, and each is bound to its own field.
   */
  @NonNull
  public final ProgressBar offersBySearchPrefsLoadingSection;

  @NonNull
  public final ZerocaseErrorConnectionView offersBySearchPrefsNetworkErrorEmptySection;

  @NonNull
  public final ConstraintLayout offersBySearchPrefsRoot;

  @NonNull
  public final ProgressBar searchResultLoadingMoreOffers;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind creates instances, once all eight views are in hand.
   */
  private ActivityOffersBySearchPrefsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Divider filtersDivider,
      @NonNull RecyclerView offersBySearchPrefsList,
      @NonNull ProgressBar offersBySearchPrefsLoadingSection,
      @NonNull ZerocaseErrorConnectionView offersBySearchPrefsNetworkErrorEmptySection,
      @NonNull ConstraintLayout offersBySearchPrefsRoot,
      @NonNull ProgressBar searchResultLoadingMoreOffers, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.filtersDivider = filtersDivider;
    this.offersBySearchPrefsList = offersBySearchPrefsList;
    this.offersBySearchPrefsLoadingSection = offersBySearchPrefsLoadingSection;
    this.offersBySearchPrefsNetworkErrorEmptySection = offersBySearchPrefsNetworkErrorEmptySection;
    this.offersBySearchPrefsRoot = offersBySearchPrefsRoot;
    this.searchResultLoadingMoreOffers = searchResultLoadingMoreOffers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBySearchPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBySearchPrefsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is asked for, since an attached inflate would return
    // the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.activity_offers_by_search_prefs, parent, false);
    // parent must be non-null here when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBySearchPrefsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found; a
    // view of the wrong class at a correct id throws ClassCastException at assignment instead.
    missingId: {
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

      id = R.id.offersBySearchPrefsList;
      RecyclerView offersBySearchPrefsList = ViewBindings.findChildViewById(rootView, id);
      if (offersBySearchPrefsList == null) {
        break missingId;
      }

      id = R.id.offersBySearchPrefsLoadingSection;
      ProgressBar offersBySearchPrefsLoadingSection = ViewBindings.findChildViewById(rootView, id);
      if (offersBySearchPrefsLoadingSection == null) {
        break missingId;
      }

      // A ZerocaseErrorConnectionView, or a subclass of it, must sit at this id; any other class
      // fails the assignment cast.
      id = R.id.offersBySearchPrefsNetworkErrorEmptySection;
      ZerocaseErrorConnectionView offersBySearchPrefsNetworkErrorEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (offersBySearchPrefsNetworkErrorEmptySection == null) {
        break missingId;
      }

      // The root is cast, not searched for, since the child search skips the root itself; id keeps
      // its previous value here, but no break follows before it is reset.
      ConstraintLayout offersBySearchPrefsRoot = (ConstraintLayout) rootView;

      id = R.id.searchResultLoadingMoreOffers;
      ProgressBar searchResultLoadingMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingMoreOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as offersBySearchPrefsRoot.
      return new ActivityOffersBySearchPrefsBinding((ConstraintLayout) rootView, appBar,
          filtersDivider, offersBySearchPrefsList, offersBySearchPrefsLoadingSection,
          offersBySearchPrefsNetworkErrorEmptySection, offersBySearchPrefsRoot,
          searchResultLoadingMoreOffers, toolbar);
    }
    // Reached only after a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
