/*
 * Binds the rating_item layout: a LinearLayout root containing five TextViews, a RatingValueView
 * and a second LinearLayout, reviewAnswer. inflate creates the view without attaching it, adds it
 * to parent when asked, and then calls bind. bind looks up all seven children in a fixed order and
 * builds the holder only when every one is found. A missing child ends the search at that point
 * and raises a NullPointerException naming its resource.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.RatingValueView;

public final class RatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingDescription;

  @NonNull
  public final TextView ratingReport;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RatingValueView ratingValue;

  /**
   * This second LinearLayout is distinct from the root. ViewBindings.findChildViewById searches
   * the root's descendants, so this view may sit at any depth below it.
   */
  @NonNull
  public final LinearLayout reviewAnswer;

  @NonNull
  public final TextView reviewAnswerText;

  @NonNull
  public final TextView reviewAnswerTitle;

  private RatingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ratingDescription,
      @NonNull TextView ratingReport, @NonNull TextView ratingTitle,
      @NonNull RatingValueView ratingValue, @NonNull LinearLayout reviewAnswer,
      @NonNull TextView reviewAnswerText, @NonNull TextView reviewAnswerTitle) {
    this.rootView = rootView;
    this.ratingDescription = ratingDescription;
    this.ratingReport = ratingReport;
    this.ratingTitle = ratingTitle;
    this.ratingValue = ratingValue;
    this.reviewAnswer = reviewAnswer;
    this.reviewAnswerText = reviewAnswerText;
    this.reviewAnswerTitle = reviewAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_item, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. For example, if ratingTitle and
      // reviewAnswerText are both absent, the message names ratingTitle, since its check breaks
      // first.
      id = R.id.ratingDescription;
      TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescription == null) {
        break missingId;
      }

      id = R.id.ratingReport;
      TextView ratingReport = ViewBindings.findChildViewById(rootView, id);
      if (ratingReport == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      RatingValueView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.reviewAnswer;
      LinearLayout reviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnswer == null) {
        break missingId;
      }

      id = R.id.reviewAnswerText;
      TextView reviewAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnswerText == null) {
        break missingId;
      }

      id = R.id.reviewAnswerTitle;
      TextView reviewAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnswerTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every child lookup and fails only here, with
      // ClassCastException.
      return new RatingItemBinding((LinearLayout) rootView, ratingDescription, ratingReport,
          ratingTitle, ratingValue, reviewAnswer, reviewAnswerText, reviewAnswerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
