/*
 * Binds the item_cv_seen_keywords layout, whose MaterialCardView root must contain one required
 * TextView, cvSeenKeywords. inflate creates the view unattached, adds it to parent when asked, and
 * passes it to bind. bind finds the text view and wraps both, or throws a NullPointerException
 * naming the missing ID.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;

public final class ItemCvSeenKeywordsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cvSeenKeywords;

  private ItemCvSeenKeywordsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cvSeenKeywords) {
    this.rootView = rootView;
    this.cvSeenKeywords = cvSeenKeywords;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvSeenKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cv_seen_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvSeenKeywordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvSeenKeywords;
      TextView cvSeenKeywords = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenKeywords == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type fails with
      // ClassCastException only when the child exists.
      return new ItemCvSeenKeywordsBinding((MaterialCardView) rootView, cvSeenKeywords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
