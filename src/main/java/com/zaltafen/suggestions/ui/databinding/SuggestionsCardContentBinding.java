/*
 * Binds the suggestions_card_content layout: a FrameLayout root holding a SuggestionView and a
 * ProgressBar, both required. inflate creates the tree and passes it to bind. bind looks both
 * children up by ID and either builds the binding through the private constructor or throws if
 * either child is missing.
 */
package com.zaltafen.suggestions.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.suggestions.ui.R;
import com.zaltafen.suggestions.ui.widget.SuggestionView;

public final class SuggestionsCardContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuggestionView suggestion;

  @NonNull
  public final ProgressBar suggestionLoading;

  private SuggestionsCardContentBinding(@NonNull FrameLayout rootView,
      @NonNull SuggestionView suggestion, @NonNull ProgressBar suggestionLoading) {
    this.rootView = rootView;
    this.suggestion = suggestion;
    this.suggestionLoading = suggestionLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsCardContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens separately. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.suggestions_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsCardContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // suggestion is checked before suggestion_loading, so if both are missing the error names
    // suggestion.
    missingId: {
      id = R.id.suggestion;
      SuggestionView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.suggestion_loading;
      ProgressBar suggestionLoading = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLoading == null) {
        break missingId;
      }

      // The root is cast without an ID check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new SuggestionsCardContentBinding((FrameLayout) rootView, suggestion,
          suggestionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
