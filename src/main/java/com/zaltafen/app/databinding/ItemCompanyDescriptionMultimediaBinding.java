/*
 * Binds a company-description multimedia card: a MaterialCardView root holding a media image and
 * an overlay icon image. inflate creates the card, optionally adds it to a parent, and passes it
 * to bind. bind finds both images by id and throws, naming the first one missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;

public final class ItemCompanyDescriptionMultimediaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCompanyMultimedia;

  @NonNull
  public final ImageView ivCompanyMultimediaIcon;

  private ItemCompanyDescriptionMultimediaBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCompanyMultimedia, @NonNull ImageView ivCompanyMultimediaIcon) {
    this.rootView = rootView;
    this.ivCompanyMultimedia = ivCompanyMultimedia;
    this.ivCompanyMultimediaIcon = ivCompanyMultimediaIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDescriptionMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps one bind path for both attached and detached use; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_description_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDescriptionMultimediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The media image is looked up before the icon, and id shows which one failed if the block is
    // left.
    missingId: {
      id = R.id.iv_company_multimedia;
      ImageView ivCompanyMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyMultimedia == null) {
        break missingId;
      }

      id = R.id.iv_company_multimedia_icon;
      ImageView ivCompanyMultimediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyMultimediaIcon == null) {
        break missingId;
      }

      // The card cast runs only after both images are found, so a non-card root with both images
      // throws ClassCastException here.
      return new ItemCompanyDescriptionMultimediaBinding((MaterialCardView) rootView,
          ivCompanyMultimedia, ivCompanyMultimediaIcon);
    }
    // The numeric id is turned into its resource name, so the message names the missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
