/*
 * Binds the partial-education layout, a ConstraintLayout root with sixteen required children:
 * eight TextViews (detail, intro, new, title and four level texts) and eight ImageViews (close,
 * four step images and three line images). inflate builds the tree and delegates to bind, which
 * resolves the children one by one in a fixed order and passes them positionally to the private
 * constructor. The first child not found ends binding with a NullPointerException naming it, so a
 * constructed binding never holds a null reference. The root has no public alias field and is
 * reached only through getRoot.
 */
package com.zaltafen.cvcompleteness.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.cvcompleteness.ui.R;

/**
 * A view binding class for the layout R.layout.cv_completeness_partial_education.
 */
public final class CvCompletenessPartialEducationBinding implements ViewBinding {
  /**
   * Sole holder of the root view; there is no public alias, so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with the ID education_close.
   */
  @NonNull
  public final ImageView educationClose;

  /**
   * A view with the ID education_detail.
   */
  @NonNull
  public final TextView educationDetail;

  /**
   * A view with the ID education_intro.
   */
  @NonNull
  public final TextView educationIntro;

  /**
   * A view with the ID education_level_0.
   */
  @NonNull
  public final TextView educationLevel0;

  /**
   * A view with the ID education_level_1.
   */
  @NonNull
  public final TextView educationLevel1;

  /**
   * A view with the ID education_level_2.
   */
  @NonNull
  public final TextView educationLevel2;

  /**
   * A view with the ID education_level_3.
   */
  @NonNull
  public final TextView educationLevel3;

  /**
   * A view with the ID education_line_1.
   */
  @NonNull
  public final ImageView educationLine1;

  /**
   * A view with the ID education_line_2.
   */
  @NonNull
  public final ImageView educationLine2;

  /**
   * A view with the ID education_line_3.
   */
  @NonNull
  public final ImageView educationLine3;

  /**
   * A view with the ID education_new.
   */
  @NonNull
  public final TextView educationNew;

  /**
   * A view with the ID education_step_0.
   */
  @NonNull
  public final ImageView educationStep0;

  /**
   * A view with the ID education_step_1.
   */
  @NonNull
  public final ImageView educationStep1;

  /**
   * A view with the ID education_step_2.
   */
  @NonNull
  public final ImageView educationStep2;

  /**
   * A view with the ID education_step_3.
   */
  @NonNull
  public final ImageView educationStep3;

  /**
   * A view with the ID education_title.
   */
  @NonNull
  public final TextView educationTitle;

  /**
   * Sixteen child arguments follow the root in alphabetical field order. bind must pass them in
   * exactly this order, because several share a type and a swap would compile but bind the wrong
   * views.
   */
  private CvCompletenessPartialEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView educationClose, @NonNull TextView educationDetail,
      @NonNull TextView educationIntro, @NonNull TextView educationLevel0,
      @NonNull TextView educationLevel1, @NonNull TextView educationLevel2,
      @NonNull TextView educationLevel3, @NonNull ImageView educationLine1,
      @NonNull ImageView educationLine2, @NonNull ImageView educationLine3,
      @NonNull TextView educationNew, @NonNull ImageView educationStep0,
      @NonNull ImageView educationStep1, @NonNull ImageView educationStep2,
      @NonNull ImageView educationStep3, @NonNull TextView educationTitle) {
    this.rootView = rootView;
    this.educationClose = educationClose;
    this.educationDetail = educationDetail;
    this.educationIntro = educationIntro;
    this.educationLevel0 = educationLevel0;
    this.educationLevel1 = educationLevel1;
    this.educationLevel2 = educationLevel2;
    this.educationLevel3 = educationLevel3;
    this.educationLine1 = educationLine1;
    this.educationLine2 = educationLine2;
    this.educationLine3 = educationLine3;
    this.educationNew = educationNew;
    this.educationStep0 = educationStep0;
    this.educationStep1 = educationStep1;
    this.educationStep2 = educationStep2;
    this.educationStep3 = educationStep3;
    this.educationTitle = educationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed as rootView, the same object bind received.
    return rootView;
  }

  @NonNull
  public static CvCompletenessPartialEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_completeness_partial_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCompletenessPartialEducationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters; each sets id before searching
    // so the error names the exact view.
    missingId: {
      id = R.id.education_close;
      ImageView educationClose = ViewBindings.findChildViewById(rootView, id);
      if (educationClose == null) {
        // Breaking here skips all later lookups, so only the first missing ID is reported even if
        // several are absent.
        break missingId;
      }

      id = R.id.education_detail;
      TextView educationDetail = ViewBindings.findChildViewById(rootView, id);
      if (educationDetail == null) {
        break missingId;
      }

      id = R.id.education_intro;
      TextView educationIntro = ViewBindings.findChildViewById(rootView, id);
      if (educationIntro == null) {
        break missingId;
      }

      // Level texts are indexed 0 to 3, four in total.
      id = R.id.education_level_0;
      TextView educationLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (educationLevel0 == null) {
        break missingId;
      }

      id = R.id.education_level_1;
      TextView educationLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (educationLevel1 == null) {
        break missingId;
      }

      id = R.id.education_level_2;
      TextView educationLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (educationLevel2 == null) {
        break missingId;
      }

      id = R.id.education_level_3;
      TextView educationLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (educationLevel3 == null) {
        break missingId;
      }

      // Line images start at 1, so there are three of them, one fewer than the level and step
      // sets.
      id = R.id.education_line_1;
      ImageView educationLine1 = ViewBindings.findChildViewById(rootView, id);
      if (educationLine1 == null) {
        break missingId;
      }

      id = R.id.education_line_2;
      ImageView educationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (educationLine2 == null) {
        break missingId;
      }

      id = R.id.education_line_3;
      ImageView educationLine3 = ViewBindings.findChildViewById(rootView, id);
      if (educationLine3 == null) {
        break missingId;
      }

      // education_new is looked up between the line and step images, following alphabetical ID
      // order, and must be a TextView.
      id = R.id.education_new;
      TextView educationNew = ViewBindings.findChildViewById(rootView, id);
      if (educationNew == null) {
        break missingId;
      }

      // Step images, like levels, run from 0 to 3.
      id = R.id.education_step_0;
      ImageView educationStep0 = ViewBindings.findChildViewById(rootView, id);
      if (educationStep0 == null) {
        break missingId;
      }

      id = R.id.education_step_1;
      ImageView educationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (educationStep1 == null) {
        break missingId;
      }

      id = R.id.education_step_2;
      ImageView educationStep2 = ViewBindings.findChildViewById(rootView, id);
      if (educationStep2 == null) {
        break missingId;
      }

      id = R.id.education_step_3;
      ImageView educationStep3 = ViewBindings.findChildViewById(rootView, id);
      if (educationStep3 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all sixteen children were found.
      id = R.id.education_title;
      TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      // The root is cast here without a check; a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new CvCompletenessPartialEducationBinding((ConstraintLayout) rootView,
          educationClose, educationDetail, educationIntro, educationLevel0, educationLevel1,
          educationLevel2, educationLevel3, educationLine1, educationLine2, educationLine3,
          educationNew, educationStep0, educationStep1, educationStep2, educationStep3,
          educationTitle);
    }
    // For example, if education_line_2 is absent, the first eight lookups succeed and the ninth
    // breaks with id equal to R.id.education_line_2. Its full resource name is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here to signal a required view that is absent from the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
