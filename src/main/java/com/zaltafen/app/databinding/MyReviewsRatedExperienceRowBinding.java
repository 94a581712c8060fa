/*
 * Binds the my_reviews_rated_experience_row layout, whose content is merged into a caller-supplied
 * parent instead of having its own root. inflate requires a non-null parent, inflates the row into
 * it, and calls bind on that parent, so getRoot returns the parent view itself. bind looks up
 * seven required children in a fixed order: an ImageView, four TextViews, a RatingValueView and a
 * Divider. The first one not found ends the search and raises a NullPointerException whose message
 * names its resource.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.RatingValueView;
import com.zaltafen.base.ui.widget.Divider;

public final class MyReviewsRatedExperienceRowBinding implements ViewBinding {
  /**
   * This is typed as a plain View because the root is whatever parent the row was inflated into,
   * not a container of a fixed class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionsMenu;

  @NonNull
  public final TextView myReviewCompanyName;

  @NonNull
  public final TextView myReviewRatingDate;

  @NonNull
  public final TextView myReviewRatingDescription;

  @NonNull
  public final TextView myReviewRatingTitle;

  @NonNull
  public final RatingValueView myReviewRatingValue;

  @NonNull
  public final Divider myReviewsDivider;

  private MyReviewsRatedExperienceRowBinding(@NonNull View rootView,
      @NonNull ImageView actionsMenu, @NonNull TextView myReviewCompanyName,
      @NonNull TextView myReviewRatingDate, @NonNull TextView myReviewRatingDescription,
      @NonNull TextView myReviewRatingTitle, @NonNull RatingValueView myReviewRatingValue,
      @NonNull Divider myReviewsDivider) {
    this.rootView = rootView;
    this.actionsMenu = actionsMenu;
    this.myReviewCompanyName = myReviewCompanyName;
    this.myReviewRatingDate = myReviewRatingDate;
    this.myReviewRatingDescription = myReviewRatingDescription;
    this.myReviewRatingTitle = myReviewRatingTitle;
    this.myReviewRatingValue = myReviewRatingValue;
    this.myReviewsDivider = myReviewsDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsRatedExperienceRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the declared non-null parent at run time, failing with the message parent before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the root is non-null and no attach flag is given, inflate adds the row's children to
    // parent. That is why bind receives parent on the next line.
    inflater.inflate(R.layout.my_reviews_rated_experience_row, parent);
    return bind(parent);
  }

  @NonNull
  public static MyReviewsRatedExperienceRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path reports exactly the first absent
    // child. For example, if only myReviewRatingValue is missing, the five earlier lookups succeed
    // and the message names myReviewRatingValue.
    missingId: {
      id = R.id.actionsMenu;
      ImageView actionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionsMenu == null) {
        break missingId;
      }

      id = R.id.myReviewCompanyName;
      TextView myReviewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (myReviewCompanyName == null) {
        break missingId;
      }

      id = R.id.myReviewRatingDate;
      TextView myReviewRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (myReviewRatingDate == null) {
        break missingId;
      }

      id = R.id.myReviewRatingDescription;
      TextView myReviewRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (myReviewRatingDescription == null) {
        break missingId;
      }

      id = R.id.myReviewRatingTitle;
      TextView myReviewRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (myReviewRatingTitle == null) {
        break missingId;
      }

      id = R.id.myReviewRatingValue;
      RatingValueView myReviewRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (myReviewRatingValue == null) {
        break missingId;
      }

      id = R.id.myReviewsDivider;
      Divider myReviewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsDivider == null) {
        break missingId;
      }

      // Unlike the card bindings, no cast is applied; the root is stored as the plain View it was
      // given.
      return new MyReviewsRatedExperienceRowBinding(rootView, actionsMenu, myReviewCompanyName,
          myReviewRatingDate, myReviewRatingDescription, myReviewRatingTitle, myReviewRatingValue,
          myReviewsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
