/*
 * Binds a card layout that holds a title, a body text and an icon to typed fields, so callers
 * reach the three views without repeated id lookups. inflate builds the layout detached, adds it
 * to the given parent only on request, then hands the root to bind. bind resolves each child by id
 * and either returns an immutable binding or throws, naming the first id it could not find.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.offerlist.ui.R;

public final class ItemEmptySectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView emptySectionBody;

  @NonNull
  public final ShapeableImageView emptySectionIcon;

  @NonNull
  public final TextView emptySectionTitle;

  private ItemEmptySectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView emptySectionBody, @NonNull ShapeableImageView emptySectionIcon,
      @NonNull TextView emptySectionTitle) {
    this.rootView = rootView;
    this.emptySectionBody = emptySectionBody;
    this.emptySectionIcon = emptySectionIcon;
    this.emptySectionTitle = emptySectionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while leaving the view
    // detached, so adding happens only below when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_section_body;
      TextView emptySectionBody = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionBody == null) {
        break missingId;
      }

      id = R.id.empty_section_icon;
      ShapeableImageView emptySectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionIcon == null) {
        break missingId;
      }

      id = R.id.empty_section_title;
      TextView emptySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root throws
      // ClassCastException even after all three children were found.
      return new ItemEmptySectionBinding((MaterialCardView) rootView, emptySectionBody,
          emptySectionIcon, emptySectionTitle);
    }
    // Example: if the body is found but the icon is missing, id still holds
    // R.id.empty_section_icon, so the message ends with id/empty_section_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
