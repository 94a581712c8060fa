/*
 * Wraps one ad row whose root is a FrameLayout holding a ComposeView, so callers can reach the
 * Compose host directly. inflate builds the row from its layout and can attach it to a parent.
 * bind requires the root to be a FrameLayout and a composeView child to exist, and throws
 * otherwise.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.offerlist.ui.R;

public final class OffersSaitmaNativeProductAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appSaitamaAdContainer;

  @NonNull
  public final ComposeView composeView;

  private OffersSaitmaNativeProductAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appSaitamaAdContainer, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.appSaitamaAdContainer = appSaitamaAdContainer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout params, then adds the row
   * itself only when attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static OffersSaitmaNativeProductAdItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_saitma_native_product_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSaitmaNativeProductAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      // The root itself is cast and reused, so appSaitamaAdContainer and getRoot return the same
      // view; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout appSaitamaAdContainer = (FrameLayout) rootView;

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new OffersSaitmaNativeProductAdItemBinding((FrameLayout) rootView,
          appSaitamaAdContainer, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
