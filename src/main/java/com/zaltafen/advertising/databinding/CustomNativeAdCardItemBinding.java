/*
 * Binds the card layout for a custom native ad. inflate builds the view tree from the layout
 * resource. bind then looks up the one required ad child view and wraps it together with the root
 * card. The root card is exposed both through getRoot and as nativeAdCard.
 */
package com.zaltafen.advertising.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.advertising.R;
import com.zaltafen.advertising.saitama.nativead.custom.CustomNativeAdItemView;

public final class CustomNativeAdCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomNativeAdItemView nativeAd;

  @NonNull
  public final MaterialCardView nativeAdCard;

  private CustomNativeAdCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomNativeAdItemView nativeAd, @NonNull MaterialCardView nativeAdCard) {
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
  public static CustomNativeAdCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent by hand. This lets
    // the parent supply layout params while the caller still decides whether to attach. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_native_ad_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdCardItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.nativeAd;
      CustomNativeAdItemView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root view is itself the card, so nativeAdCard and rootView refer to the same object. A
      // root of any other type fails this cast with ClassCastException.
      MaterialCardView nativeAdCard = (MaterialCardView) rootView;

      return new CustomNativeAdCardItemBinding((MaterialCardView) rootView, nativeAd,
          nativeAdCard);
    }
    // id still holds the id whose lookup failed, and its full resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
