package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zaltafen.offerlist.ui.R;
import com.zaltafen.offerlist.ui.view.CustomNativeAdItemView;

/**
 * Card holding one custom native ad row; the card itself is nativeAdCard.
 */
public final class CustomNativeAdCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomNativeAdItemView nativeAd;

  @NonNull
  public final MaterialCardView nativeAdCard;

  private CustomNativeAdCardItemBinding(@NonNull MaterialCardView rootView, @NonNull CustomNativeAdItemView nativeAd, @NonNull MaterialCardView nativeAdCard) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.nativeAdCard = nativeAdCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offerlist_custom_native_ad_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeAd;
      CustomNativeAdItemView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      MaterialCardView nativeAdCard = (MaterialCardView) rootView;

      return new CustomNativeAdCardItemBinding((MaterialCardView) rootView, nativeAd, nativeAdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
