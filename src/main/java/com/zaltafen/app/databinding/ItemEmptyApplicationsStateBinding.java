/*
 * Binds the item_empty_applications_state layout: a LinearLayout root holding an
 * OptionalLottieAnimationView plus a title TextView and a subtitle TextView. bind checks the
 * image, subtitle and title in that order and throws, naming the first missing one. Otherwise it
 * returns an immutable holder whose fields point at the views it found.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.OptionalLottieAnimationView;

public final class ItemEmptyApplicationsStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionalLottieAnimationView emptyStateImage;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * Only bind calls this, after it has found every argument non-null.
   */
  private ItemEmptyApplicationsStateBinding(@NonNull LinearLayout rootView,
      @NonNull OptionalLottieAnimationView emptyStateImage, @NonNull TextView emptyStateSubtitle,
      @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyApplicationsStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; addView follows only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_empty_applications_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyApplicationsStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // When both subtitle and title are absent, the break after the subtitle lookup fires first, so
    // the message names empty_state_subtitle.
    missingId: {
      id = R.id.empty_state_image;
      OptionalLottieAnimationView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // When the layout's root is not a LinearLayout, this cast fails with ClassCastException
      // rather than the missing-view exception.
      return new ItemEmptyApplicationsStateBinding((LinearLayout) rootView, emptyStateImage,
          emptyStateSubtitle, emptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
