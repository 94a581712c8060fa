/*
 * Binds the query-offer row layout, whose root is a LinearLayout, to its delete icon and two text
 * views. inflate uses the given parent for LayoutParams and attaches only on request. bind checks
 * the three child ids in order and throws, naming the first one missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class ItemQueryOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteSearch;

  @NonNull
  public final TextView tvQueryTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private so instances exist only after bind has confirmed that all three children are present.
   */
  private ItemQueryOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDeleteSearch,
      @NonNull TextView tvQueryTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnDeleteSearch = btnDeleteSearch;
    this.tvQueryTitle = tvQueryTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This three-argument overload is the only inflate here. parent may be null only when
   * attachToParent is false, because addView is called on parent otherwise.
   */
  @NonNull
  public static ItemQueryOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, with LayoutParams derived
    // from parent when one is given.
    View root = inflater.inflate(R.layout.item_query_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // For example, if btn_delete_search is present but tv_query_title is not, id holds
      // R.id.tv_query_title at the break.
      id = R.id.btn_delete_search;
      ImageView btnDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSearch == null) {
        break missingId;
      }

      id = R.id.tv_query_title;
      TextView tvQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemQueryOfferBinding((LinearLayout) rootView, btnDeleteSearch, tvQueryTitle,
          tvSubtitle);
    }
    // The full resource name of the failed id goes into the NullPointerException, instead of a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
