package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltafen.offerlist.ui.R;

/**
 * Children of a custom native ad row, inflated straight into the parent view.
 */
public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView offerItemLogo;

  @NonNull
  public final TextView offerItemTitle;

  @NonNull
  public final TextView offerItemCompany;

  private NativeAdItemBinding(@NonNull View rootView, @NonNull ImageView offerItemLogo, @NonNull TextView offerItemTitle, @NonNull TextView offerItemCompany) {
    this.rootView = rootView;
    this.offerItemLogo = offerItemLogo;
    this.offerItemTitle = offerItemTitle;
    this.offerItemCompany = offerItemCompany;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.offerlist_native_ad_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerItemLogo;
      ImageView offerItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerItemLogo == null) {
        break missingId;
      }

      id = R.id.offerItemTitle;
      TextView offerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerItemTitle == null) {
        break missingId;
      }

      id = R.id.offerItemCompany;
      TextView offerItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (offerItemCompany == null) {
        break missingId;
      }

      return new NativeAdItemBinding((View) rootView, offerItemLogo, offerItemTitle, offerItemCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
