/*
 * Binds the view_order_filter layout's applied-filters badge and its filter and order buttons to
 * typed fields. inflate merges the layout into a required parent and binds that parent. bind
 * requires all three ids and reports the first one that is missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;

public final class ViewOrderFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView filtersAppliedBadge;

  @NonNull
  public final MaterialButton searchResultFilterButton;

  @NonNull
  public final MaterialButton searchResultOrderButton;

  private ViewOrderFilterBinding(@NonNull View rootView, @NonNull TextView filtersAppliedBadge,
      @NonNull MaterialButton searchResultFilterButton,
      @NonNull MaterialButton searchResultOrderButton) {
    this.rootView = rootView;
    this.filtersAppliedBadge = filtersAppliedBadge;
    this.searchResultFilterButton = searchResultFilterButton;
    this.searchResultOrderButton = searchResultOrderButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here explicitly with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the views to parent. The returned view is
    // ignored, and parent becomes the root passed to bind.
    inflater.inflate(R.layout.view_order_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filtersAppliedBadge;
      TextView filtersAppliedBadge = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppliedBadge == null) {
        break missingId;
      }

      id = R.id.searchResultFilterButton;
      // The two buttons share a type, so only their distinct ids keep them apart. Swapping the ids
      // in the layout would still bind without any error.
      MaterialButton searchResultFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultFilterButton == null) {
        break missingId;
      }

      id = R.id.searchResultOrderButton;
      MaterialButton searchResultOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultOrderButton == null) {
        break missingId;
      }

      return new ViewOrderFilterBinding(rootView, filtersAppliedBadge, searchResultFilterButton,
          searchResultOrderButton);
    }
    // For example, with the badge present but searchResultFilterButton absent, id holds that
    // button's id and the message names it; the order button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
