package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Binding for the experience review layout (activity_cv_experience_review).
 */
public final class ActivityCvExperienceReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SmoothProgressBar progressBar;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final TextView ratingBarHelper;
  @NonNull
  public final TextView termsText;
  @NonNull
  public final MaterialButton omitButton;
  @NonNull
  public final MaterialButton sendButton;
  @NonNull
  public final TextInputLayout descriptionBox;
  @NonNull
  public final TextInputLayout resumeBox;
  @NonNull
  public final LinearLayout buttonsContainer;
  @NonNull
  public final TextView companyName;
  @NonNull
  public final TextView ratingCompanyExperienceTitle;

  private ActivityCvExperienceReviewBinding(@NonNull LinearLayout rootView, @NonNull SmoothProgressBar progressBar, @NonNull RatingBar ratingBar, @NonNull TextView ratingBarHelper, @NonNull TextView termsText, @NonNull MaterialButton omitButton, @NonNull MaterialButton sendButton, @NonNull TextInputLayout descriptionBox, @NonNull TextInputLayout resumeBox, @NonNull LinearLayout buttonsContainer, @NonNull TextView companyName, @NonNull TextView ratingCompanyExperienceTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingBarHelper = ratingBarHelper;
    this.termsText = termsText;
    this.omitButton = omitButton;
    this.sendButton = sendButton;
    this.descriptionBox = descriptionBox;
    this.resumeBox = resumeBox;
    this.buttonsContainer = buttonsContainer;
    this.companyName = companyName;
    this.ratingCompanyExperienceTitle = ratingCompanyExperienceTitle;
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
  public static ActivityCvExperienceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvExperienceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. When attachToParent is true,
    // parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_cv_experience_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvExperienceReviewBinding bind(@NonNull View rootView) {
    // On the first missing view the labelled block is left with a break. This skips the return and
    // leaves id naming that view, so the lookup order decides which id is reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. An id set on the root would therefore be reported as missing.
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarHelper;
      TextView ratingBarHelper = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHelper == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.omitButton;
      MaterialButton omitButton = ViewBindings.findChildViewById(rootView, id);
      if (omitButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.descriptionBox;
      TextInputLayout descriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBox == null) {
        break missingId;
      }

      id = R.id.resumeBox;
      TextInputLayout resumeBox = ViewBindings.findChildViewById(rootView, id);
      if (resumeBox == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.ratingCompanyExperienceTitle;
      TextView ratingCompanyExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingCompanyExperienceTitle == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or this cast throws a ClassCastException.
      return new ActivityCvExperienceReviewBinding((LinearLayout) rootView, progressBar, ratingBar, ratingBarHelper, termsText, omitButton, sendButton, descriptionBox, resumeBox, buttonsContainer, companyName, ratingCompanyExperienceTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
