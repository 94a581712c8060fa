/*
 * Wraps an inflated suggestion widget layout and exposes its five child views as typed, non-null
 * fields. The static bind method looks each child up by resource id under the given root and
 * passes them to a private constructor. If any child is absent, it throws instead of returning a
 * partly filled binding.
 */
package com.zaltafen.suggestions.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.suggestions.ui.R;

public final class WidgetSuggestionViewBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance and every field is known to be non-null.
   */
  private WidgetSuggestionViewBinding(@NonNull View rootView, @NonNull TextView suggestionAction,
      @NonNull TextView suggestionBody, @NonNull ImageView suggestionClose,
      @NonNull ShapeableImageView suggestionIcon, @NonNull TextView suggestionTitle) {
    this.rootView = rootView;
    this.suggestionAction = suggestionAction;
    this.suggestionBody = suggestionBody;
    this.suggestionClose = suggestionClose;
    this.suggestionIcon = suggestionIcon;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static WidgetSuggestionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block makes each failed lookup break out to the error path below, while id still
    // holds the id that was just tried.
    missingId: {
      id = R.id.suggestion_action;
      TextView suggestionAction = ViewBindings.findChildViewById(rootView, id);
      if (suggestionAction == null) {
        break missingId;
      }

      id = R.id.suggestion_body;
      TextView suggestionBody = ViewBindings.findChildViewById(rootView, id);
      if (suggestionBody == null) {
        break missingId;
      }

      id = R.id.suggestion_close;
      ImageView suggestionClose = ViewBindings.findChildViewById(rootView, id);
      if (suggestionClose == null) {
        break missingId;
      }

      id = R.id.suggestion_icon;
      ShapeableImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new WidgetSuggestionViewBinding(rootView, suggestionAction, suggestionBody, suggestionClose, suggestionIcon, suggestionTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
