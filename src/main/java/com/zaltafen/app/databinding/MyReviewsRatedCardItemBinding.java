/*
 * Binds the my_reviews_rated_card_item layout, a MaterialCardView root holding one
 * RatedExperienceView. inflate creates the card without attaching it, adds it to parent only when
 * attachToParent is true, and passes it to bind. bind requires the ratedExperience child and
 * otherwise throws a NullPointerException naming the missing resource.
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
import com.zaltafen.app.userreviews.view.RatedExperienceView;

public final class MyReviewsRatedCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RatedExperienceView ratedExperience;

  private MyReviewsRatedCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RatedExperienceView ratedExperience) {
    this.rootView = rootView;
    this.ratedExperience = ratedExperience;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsRatedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_reviews_rated_card_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReviewsRatedCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratedExperience;
      RatedExperienceView ratedExperience = ViewBindings.findChildViewById(rootView, id);
      if (ratedExperience == null) {
        break missingId;
      }

      // The root is cast only once the child is found, so a non-card root fails with
      // ClassCastException at this point.
      return new MyReviewsRatedCardItemBinding((MaterialCardView) rootView, ratedExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
