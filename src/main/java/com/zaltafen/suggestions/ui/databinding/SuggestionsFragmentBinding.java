/*
 * Binds the suggestions_fragment layout, whose FrameLayout root holds one required
 * MaterialCardView. inflate creates the tree and hands it to bind. bind finds the card by ID and
 * builds the binding, or throws a NullPointerException naming the ID when the card is missing. The
 * root is exposed both by getRoot and as suggestionsRoot.
 */
package com.zaltafen.suggestions.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.suggestions.ui.R;

public final class SuggestionsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView suggestionCard;

  @NonNull
  public final FrameLayout suggestionsRoot;

  private SuggestionsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView suggestionCard, @NonNull FrameLayout suggestionsRoot) {
    this.rootView = rootView;
    this.suggestionCard = suggestionCard;
    this.suggestionsRoot = suggestionsRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout parameters until addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.suggestion_card;
      MaterialCardView suggestionCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCard == null) {
        break missingId;
      }

      // Not searched for: the root view itself is reused, so suggestionsRoot and getRoot return
      // the same object.
      FrameLayout suggestionsRoot = (FrameLayout) rootView;

      return new SuggestionsFragmentBinding((FrameLayout) rootView, suggestionCard, suggestionsRoot);
    }
    // id can only be suggestion_card here, since that is the sole lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
