/*
 * Binds a card layout holding an add button, a close image, an icon, and title and body texts to
 * typed fields. inflate creates the layout detached from parent, adds it only when attachToParent
 * is true, and delegates to bind. bind looks up the five children in a fixed order, stops at the
 * first one that is absent and throws with its resource name. Otherwise it returns an immutable
 * binding whose root is the card.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.offerlist.ui.R;

public final class NoSearchPrefsConfigItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as Button, so the view found under this id must be a Button or a subclass; a view of
   * another class makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final Button noSearchPrefsAddButton;

  @NonNull
  public final TextView noSearchPrefsBody;

  @NonNull
  public final ImageView noSearchPrefsCloseButton;

  @NonNull
  public final ShapeableImageView noSearchPrefsIcon;

  @NonNull
  public final TextView noSearchPrefsTitle;

  private NoSearchPrefsConfigItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Button noSearchPrefsAddButton, @NonNull TextView noSearchPrefsBody,
      @NonNull ImageView noSearchPrefsCloseButton, @NonNull ShapeableImageView noSearchPrefsIcon,
      @NonNull TextView noSearchPrefsTitle) {
    this.rootView = rootView;
    this.noSearchPrefsAddButton = noSearchPrefsAddButton;
    this.noSearchPrefsBody = noSearchPrefsBody;
    this.noSearchPrefsCloseButton = noSearchPrefsCloseButton;
    this.noSearchPrefsIcon = noSearchPrefsIcon;
    this.noSearchPrefsTitle = noSearchPrefsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchPrefsConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets inflate compute layout params from it while false keeps the view
    // detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.no_search_prefs_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchPrefsConfigItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both the add
      // button and the title are absent, only no_search_prefs_add_button is named.
      id = R.id.no_search_prefs_add_button;
      Button noSearchPrefsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (noSearchPrefsAddButton == null) {
        break missingId;
      }

      id = R.id.no_search_prefs_body;
      TextView noSearchPrefsBody = ViewBindings.findChildViewById(rootView, id);
      if (noSearchPrefsBody == null) {
        break missingId;
      }

      id = R.id.no_search_prefs_close_button;
      ImageView noSearchPrefsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (noSearchPrefsCloseButton == null) {
        break missingId;
      }

      id = R.id.no_search_prefs_icon;
      ShapeableImageView noSearchPrefsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noSearchPrefsIcon == null) {
        break missingId;
      }

      id = R.id.no_search_prefs_title;
      TextView noSearchPrefsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noSearchPrefsTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException, even after all
      // five children were found.
      return new NoSearchPrefsConfigItemBinding((MaterialCardView) rootView, noSearchPrefsAddButton,
          noSearchPrefsBody, noSearchPrefsCloseButton, noSearchPrefsIcon, noSearchPrefsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
