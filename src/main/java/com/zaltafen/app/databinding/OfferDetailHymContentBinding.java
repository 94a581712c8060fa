/*
 * Binds the views of the offer_detail_hym_content layout to typed fields: an avatar image, title
 * and body texts, a button and a circular progress view. inflate adds the layout's views to a
 * caller-supplied parent and then calls bind on that same parent, so the parent becomes the
 * binding's root. bind looks up each child by id in a fixed order. It either builds the binding
 * with all five views or throws, naming the first id it could not find.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.CircularProgressView;

public final class OfferDetailHymContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView offerMatchAvatar;

  @NonNull
  public final TextView offerMatchBody;

  @NonNull
  public final Button offerMatchButton;

  @NonNull
  public final CircularProgressView offerMatchProgress;

  @NonNull
  public final TextView offerMatchTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that bind
   * has already checked for null.
   */
  private OfferDetailHymContentBinding(@NonNull View rootView,
      @NonNull ShapeableImageView offerMatchAvatar, @NonNull TextView offerMatchBody,
      @NonNull Button offerMatchButton, @NonNull CircularProgressView offerMatchProgress,
      @NonNull TextView offerMatchTitle) {
    this.rootView = rootView;
    this.offerMatchAvatar = offerMatchAvatar;
    this.offerMatchBody = offerMatchBody;
    this.offerMatchButton = offerMatchButton;
    this.offerMatchProgress = offerMatchProgress;
    this.offerMatchTitle = offerMatchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailHymContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent passed from plain Java
    // fails here with a message naming the argument, rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, and not
    // the value inflate returns, is handed to bind.
    inflater.inflate(R.layout.offer_detail_hym_content, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferDetailHymContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.offerMatchAvatar;
      ShapeableImageView offerMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (offerMatchAvatar == null) {
        break missingId;
      }

      id = R.id.offerMatchBody;
      TextView offerMatchBody = ViewBindings.findChildViewById(rootView, id);
      if (offerMatchBody == null) {
        break missingId;
      }

      id = R.id.offerMatchButton;
      Button offerMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (offerMatchButton == null) {
        break missingId;
      }

      id = R.id.offerMatchProgress;
      CircularProgressView offerMatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (offerMatchProgress == null) {
        break missingId;
      }

      id = R.id.offerMatchTitle;
      TextView offerMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerMatchTitle == null) {
        break missingId;
      }

      return new OfferDetailHymContentBinding(rootView, offerMatchAvatar, offerMatchBody,
          offerMatchButton, offerMatchProgress, offerMatchTitle);
    }
    // For example, if the avatar is found but offerMatchBody is not, id still holds
    // R.id.offerMatchBody, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
