package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zaltafen.offerlist.ui.R;

/**
 * Card whose container receives the ad view; the container holds a ComposeView with id composeView.
 */
public final class OffersSaitmaAdItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout appSaitamaAdContainer;

  private OffersSaitmaAdItemBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout appSaitamaAdContainer) {
    this.rootView = rootView;
    this.appSaitamaAdContainer = appSaitamaAdContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSaitmaAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersSaitmaAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_saitma_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSaitmaAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appSaitamaAdContainer;
      FrameLayout appSaitamaAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSaitamaAdContainer == null) {
        break missingId;
      }

      return new OffersSaitmaAdItemBinding((MaterialCardView) rootView, appSaitamaAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
