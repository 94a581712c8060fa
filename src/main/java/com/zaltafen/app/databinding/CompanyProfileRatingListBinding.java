/*
 * Binds the company reviews list layout: a ConstraintLayout root with a section header, a
 * RecyclerView of ratings, an error state made of a Group plus title, text and button, and a
 * SmoothProgressBar. Both inflate overloads end in bind. bind looks up each child by id and
 * returns a binding only when all seven are present. The first missing id becomes a
 * NullPointerException carrying its resource name. The one-argument inflate leaves the view
 * detached from any parent, so the caller places it in a hierarchy itself.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.header.SectionHeaderItemView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class CompanyProfileRatingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyRating;

  @NonNull
  public final SectionHeaderItemView companyReviewsHeader;

  @NonNull
  public final ConstraintLayout companyReviewsRoot;

  /**
   * A ConstraintLayout Group: visibility set on it applies to the views it references in the
   * layout, so one call can show or hide those members together.
   */
  @NonNull
  public final Group errorState;

  @NonNull
  public final MaterialButton errorStateButton;

  @NonNull
  public final TextView errorStateText;

  @NonNull
  public final TextView errorStateTitle;

  @NonNull
  public final SmoothProgressBar progressBar;

  private CompanyProfileRatingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyRating, @NonNull SectionHeaderItemView companyReviewsHeader,
      @NonNull ConstraintLayout companyReviewsRoot, @NonNull Group errorState,
      @NonNull MaterialButton errorStateButton, @NonNull TextView errorStateText,
      @NonNull TextView errorStateTitle, @NonNull SmoothProgressBar progressBar) {
    this.rootView = rootView;
    this.companyRating = companyRating;
    this.companyReviewsHeader = companyReviewsHeader;
    this.companyReviewsRoot = companyReviewsRoot;
    this.errorState = errorState;
    this.errorStateButton = errorStateButton;
    this.errorStateText = errorStateText;
    this.errorStateTitle = errorStateTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a parent and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyProfileRatingListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the returned View is the layout root and not
    // parent; bind depends on that to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.company_profile_rating_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileRatingListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in this order; if both errorStateButton and progressBar are missing, the
    // exception names errorStateButton.
    missingId: {
      id = R.id.companyRating;
      RecyclerView companyRating = ViewBindings.findChildViewById(rootView, id);
      if (companyRating == null) {
        break missingId;
      }

      id = R.id.companyReviewsHeader;
      SectionHeaderItemView companyReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyReviewsHeader == null) {
        break missingId;
      }

      // The cast sits after two lookups: a root of another type gives ClassCastException here,
      // unless companyRating or companyReviewsHeader is missing, which gives the
      // NullPointerException instead.
      ConstraintLayout companyReviewsRoot = (ConstraintLayout) rootView;

      id = R.id.errorState;
      Group errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.errorStateButton;
      MaterialButton errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateText;
      TextView errorStateText = ViewBindings.findChildViewById(rootView, id);
      if (errorStateText == null) {
        break missingId;
      }

      id = R.id.errorStateTitle;
      TextView errorStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CompanyProfileRatingListBinding((ConstraintLayout) rootView, companyRating,
          companyReviewsHeader, companyReviewsRoot, errorState, errorStateButton, errorStateText,
          errorStateTitle, progressBar);
    }
    // Reached only through a break, with id holding the failed lookup's id, e.g. "Missing required
    // view with ID: com.zaltafen.app:id/errorState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
