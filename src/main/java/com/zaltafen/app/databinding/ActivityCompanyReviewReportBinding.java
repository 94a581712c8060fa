package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.RatingValueView;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Binding for activity_company_review_report: the reported review, the reason radio group and the
 * optional free-text reason.
 */
public final class ActivityCompanyReviewReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothProgressBar progress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout reasonText;

  @NonNull
  public final LinearLayout reviewContent;

  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final RatingValueView reviewValue;

  private ActivityCompanyReviewReportBinding(@NonNull LinearLayout rootView, @NonNull SmoothProgressBar progress,
      @NonNull RadioGroup radioGroup, @NonNull TextInputLayout reasonText, @NonNull LinearLayout reviewContent,
      @NonNull TextView reviewDescription, @NonNull TextView reviewTitle, @NonNull RatingValueView reviewValue) {
    this.rootView = rootView;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.reasonText = reasonText;
    this.reviewContent = reviewContent;
    this.reviewDescription = reviewDescription;
    this.reviewTitle = reviewTitle;
    this.reviewValue = reviewValue;
  }

  /**
   * Declared as LinearLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. When attachToParent is true,
    // parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_company_review_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReviewReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so only that view's id
      // reaches the message.
      id = R.id.progress;
      SmoothProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextInputLayout reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      LinearLayout reviewContent = rootView.findViewById(id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      TextView reviewDescription = rootView.findViewById(id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewValue;
      RatingValueView reviewValue = rootView.findViewById(id);
      if (reviewValue == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or this cast throws a ClassCastException.
      return new ActivityCompanyReviewReportBinding((LinearLayout) rootView, progress, radioGroup, reasonText,
          reviewContent, reviewDescription, reviewTitle, reviewValue);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
