/*
 * Holds typed references to the views of the fragment_favorites_list layout: a list, a loading
 * frame, an empty-state group with its image, and two EmptyStateView panels. inflate creates the
 * layout and passes it to bind, which looks up six children by id in order and throws, naming the
 * first one missing. The root itself is kept twice, as rootView and as favoritesRoot, so getRoot
 * and that field return the same RelativeLayout.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class FragmentFavoritesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout favoritesEmptyState;

  @NonNull
  public final ImageView favoritesEmptyStateImage;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final FrameLayout favoritesLoading;

  /**
   * Same object as rootView; bind fills it with a cast of the root rather than a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout favoritesRoot;

  @NonNull
  public final EmptyStateView favoritesStateError;

  @NonNull
  public final EmptyStateView favoritesStateNoLogin;

  private FragmentFavoritesListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout favoritesEmptyState, @NonNull ImageView favoritesEmptyStateImage,
      @NonNull RecyclerView favoritesList, @NonNull FrameLayout favoritesLoading,
      @NonNull RelativeLayout favoritesRoot, @NonNull EmptyStateView favoritesStateError,
      @NonNull EmptyStateView favoritesStateNoLogin) {
    this.rootView = rootView;
    this.favoritesEmptyState = favoritesEmptyState;
    this.favoritesEmptyStateImage = favoritesEmptyStateImage;
    this.favoritesList = favoritesList;
    this.favoritesLoading = favoritesLoading;
    this.favoritesRoot = favoritesRoot;
    this.favoritesStateError = favoritesStateError;
    this.favoritesStateNoLogin = favoritesStateNoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; the view is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are missing only the first, for example
    // favoritesEmptyState, is reported.
    missingId: {
      id = R.id.favoritesEmptyState;
      LinearLayout favoritesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyState == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyStateImage;
      ImageView favoritesEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.favoritesList;
      RecyclerView favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      id = R.id.favoritesLoading;
      FrameLayout favoritesLoading = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLoading == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before favoritesStateError and favoritesStateNoLogin are checked.
      RelativeLayout favoritesRoot = (RelativeLayout) rootView;

      id = R.id.favoritesStateError;
      EmptyStateView favoritesStateError = ViewBindings.findChildViewById(rootView, id);
      if (favoritesStateError == null) {
        break missingId;
      }

      id = R.id.favoritesStateNoLogin;
      EmptyStateView favoritesStateNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (favoritesStateNoLogin == null) {
        break missingId;
      }

      return new FragmentFavoritesListBinding((RelativeLayout) rootView, favoritesEmptyState,
          favoritesEmptyStateImage, favoritesList, favoritesLoading, favoritesRoot,
          favoritesStateError, favoritesStateNoLogin);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
