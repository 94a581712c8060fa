/*
 * Binds the application_list_card_item layout to typed references. inflate builds the view tree
 * and passes its root to bind, which looks up the one required child and wraps it together with
 * the MaterialCardView root. The root must be a MaterialCardView, or the cast in bind throws
 * ClassCastException.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.uikit.list.application.ApplicationItemView;

public final class ApplicationListCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ApplicationItemView applicationItem;

  private ApplicationListCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ApplicationItemView applicationItem) {
    this.rootView = rootView;
    this.applicationItem = applicationItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than parent, while
    // parent still supplies layout params. Attaching by hand afterwards keeps bind working on the
    // item root. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.application_list_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationListCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applicationItem;
      ApplicationItemView applicationItem = ViewBindings.findChildViewById(rootView, id);
      if (applicationItem == null) {
        break missingId;
      }

      return new ApplicationListCardItemBinding((MaterialCardView) rootView, applicationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
