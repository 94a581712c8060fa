/*
 * Binds the my_reviews_not_rated_card_item layout, a MaterialCardView root wrapping one
 * NotRatedExperienceView. inflate creates the card unattached, adds it to parent when asked, and
 * hands it to bind. bind requires the notRatedExperience child and otherwise throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;
import com.zaltafen.app.userreviews.view.NotRatedExperienceView;

public final class MyReviewsNotRatedCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NotRatedExperienceView notRatedExperience;

  private MyReviewsNotRatedCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NotRatedExperienceView notRatedExperience) {
    this.rootView = rootView;
    this.notRatedExperience = notRatedExperience;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsNotRatedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from it
    // without adding the view. The explicit addView below attaches the view only when requested.
    View root = inflater.inflate(R.layout.my_reviews_not_rated_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReviewsNotRatedCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notRatedExperience;
      NotRatedExperienceView notRatedExperience = ViewBindings.findChildViewById(rootView, id);
      if (notRatedExperience == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens after the child is found, so a root of another type
      // raises ClassCastException here.
      return new MyReviewsNotRatedCardItemBinding((MaterialCardView) rootView, notRatedExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
