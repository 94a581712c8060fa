/*
 * Binds the suggestions screen layout: a FrameLayout root that contains a suggestion card and a
 * loading card. inflate builds the layout detached from parent, adds it only when asked, and then
 * binds the new root. bind requires the two card IDs; the root itself is taken as suggestionsRoot
 * rather than looked up.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.base.view.suggestion.SuggestionCardView;

import net.zaltafen.mobile.android.R;

public final class SuggestionsFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuggestionCardView suggestionCard;

  @NonNull
  public final MaterialCardView suggestionLoading;

  @NonNull
  public final FrameLayout suggestionsRoot;

  private SuggestionsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SuggestionCardView suggestionCard, @NonNull MaterialCardView suggestionLoading,
      @NonNull FrameLayout suggestionsRoot) {
    this.rootView = rootView;
    this.suggestionCard = suggestionCard;
    this.suggestionLoading = suggestionLoading;
    this.suggestionsRoot = suggestionsRoot;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, since inflating with attach set to false does not need it. A null
    // parent is only valid with attachToParent false, otherwise the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.suggestions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both cards must be present. If suggestion_card is absent, the error names it even when
      // suggestion_loading is also missing.
      id = R.id.suggestion_card;
      SuggestionCardView suggestionCard = rootView.findViewById(id);
      if (suggestionCard == null) {
        break missingId;
      }

      id = R.id.suggestion_loading;
      MaterialCardView suggestionLoading = rootView.findViewById(id);
      if (suggestionLoading == null) {
        break missingId;
      }

      // No lookup is done for this field: the root view itself is the container. suggestionsRoot
      // and getRoot() therefore return the same object.
      FrameLayout suggestionsRoot = (FrameLayout) rootView;

      // rootView is cast twice to FrameLayout, once for the private root and once via
      // suggestionsRoot. A non-FrameLayout root fails at the first cast with ClassCastException.
      return new SuggestionsFragmentBinding((FrameLayout) rootView, suggestionCard,
          suggestionLoading, suggestionsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
