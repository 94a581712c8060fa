/*
 * View binding for the widget_rich_row_item layout, exposing action, leading and menu icons plus
 * title and subtitle text views. inflate attaches the layout's views to the given parent and binds
 * to parent, so the parent serves as the root. bind checks the five children in a fixed order and
 * throws NullPointerException with the resource name of the first one missing.
 */
package com.zaltafen.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.base.ui.R;

public final class WidgetRichRowItemBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ShapeableImageView leadingIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetRichRowItemBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull ShapeableImageView leadingIcon, @NonNull ImageView menuIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.leadingIcon = leadingIcon;
    this.menuIcon = menuIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRichRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or bind against, so it is rejected up
    // front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind is called on parent to
    // find them among its descendants.
    inflater.inflate(R.layout.widget_rich_row_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRichRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor with id still holding the missing view's
    // resource ID; for example, a missing title leaves id = R.id.title for the message below.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      ShapeableImageView leadingIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetRichRowItemBinding(rootView, actionIcon, leadingIcon, menuIcon, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
