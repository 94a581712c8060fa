/*
 * Binds the suggestion card widget layout, exposing its action, body, close, icon and title views
 * as final fields. Only bind is offered, so callers must already hold an inflated view, for
 * example one the card widget has populated itself. bind looks up the five IDs in order and either
 * returns the binding or throws, naming the first ID it could not find.
 */
package com.zaltafen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import net.zaltafen.mobile.android.R;

public final class WidgetSuggestionCardBinding {
  /**
   * Kept as a plain View because bind does no cast, so the root may be any view type that contains
   * the five children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView suggestionAction;

  @NonNull
  public final TextView suggestionBody;

  @NonNull
  public final ImageView suggestionClose;

  @NonNull
  public final ShapeableImageView suggestionIcon;

  @NonNull
  public final TextView suggestionTitle;

  private WidgetSuggestionCardBinding(@NonNull View rootView, @NonNull TextView suggestionAction,
      @NonNull TextView suggestionBody, @NonNull ImageView suggestionClose,
      @NonNull ShapeableImageView suggestionIcon, @NonNull TextView suggestionTitle) {
    this.rootView = rootView;
    this.suggestionAction = suggestionAction;
    this.suggestionBody = suggestionBody;
    this.suggestionClose = suggestionClose;
    this.suggestionIcon = suggestionIcon;
    this.suggestionTitle = suggestionTitle;
  }

  /**
   * Works on a view the caller has already inflated. The children can sit at any depth below
   * rootView, since findViewById searches the whole subtree.
   */
  @NonNull
  public static WidgetSuggestionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. On a null result the break leaves this block with id
    // still naming the view that failed, which the message below needs.
    missingId: {
      id = R.id.suggestion_action;
      TextView suggestionAction = rootView.findViewById(id);
      if (suggestionAction == null) {
        break missingId;
      }

      id = R.id.suggestion_body;
      TextView suggestionBody = rootView.findViewById(id);
      if (suggestionBody == null) {
        break missingId;
      }

      id = R.id.suggestion_close;
      ImageView suggestionClose = rootView.findViewById(id);
      if (suggestionClose == null) {
        break missingId;
      }

      id = R.id.suggestion_icon;
      ShapeableImageView suggestionIcon = rootView.findViewById(id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      TextView suggestionTitle = rootView.findViewById(id);
      if (suggestionTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups found their views. The argument order must follow the
      // constructor, because four of the five share the TextView or ImageView type and a swap
      // would still compile.
      return new WidgetSuggestionCardBinding(rootView, suggestionAction, suggestionBody,
          suggestionClose, suggestionIcon, suggestionTitle);
    }
    // The resource name, such as the entry for suggestion_icon if that view is absent, makes the
    // NullPointerException point at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
