/*
 * Binds a show-more row: a LinearLayout root with two dividers and a button, each found by id and
 * held in a final field. inflate creates the row from its layout and optionally attaches it to a
 * parent. bind checks the three children in order and throws, naming the first one that is
 * missing.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.base.ui.widget.Divider;
import com.zaltafen.offerlist.ui.R;

public final class OffersShowMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider offerItemSeparator;

  @NonNull
  public final Divider offerItemSeparator2;

  @NonNull
  public final MaterialButton offerShowMore;

  private OffersShowMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull Divider offerItemSeparator, @NonNull Divider offerItemSeparator2,
      @NonNull MaterialButton offerShowMore) {
    this.rootView = rootView;
    this.offerItemSeparator = offerItemSeparator;
    this.offerItemSeparator2 = offerItemSeparator2;
    this.offerShowMore = offerShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater use the parent's layout params
   * for the root without adding it. attachToParent true then adds the row, which requires a
   * non-null parent.
   */
  @NonNull
  public static OffersShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_show_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersShowMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.offerItemSeparator;
      Divider offerItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (offerItemSeparator == null) {
        break missingId;
      }

      id = R.id.offerItemSeparator2;
      Divider offerItemSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (offerItemSeparator2 == null) {
        break missingId;
      }

      id = R.id.offerShowMore;
      MaterialButton offerShowMore = ViewBindings.findChildViewById(rootView, id);
      if (offerShowMore == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException, and only after all three children were found.
      return new OffersShowMoreItemBinding((LinearLayout) rootView, offerItemSeparator,
          offerItemSeparator2, offerShowMore);
    }
    // Reached when any of the three lookups fails. For example, for a root missing only
    // offerShowMore, both separators are found first and the message names offerShowMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
