/*
 * Binds the CV completeness progress bar layout to typed references: one completion image, two
 * level images and nine step images. inflate adds the layout to a parent container and then binds
 * against that parent, while bind can be used on a view that already holds the children. Each
 * child is looked up by id in a fixed order, and the first one that is missing stops the binding
 * with an error that names its resource.
 */
package com.zaltafen.cvcompleteness.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.cvcompleteness.ui.R;

public final class CvCompletenessProgressBarBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent container, not a new child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cvCompletenesComplete;

  @NonNull
  public final ImageView cvCompletenessLevel1;

  @NonNull
  public final ImageView cvCompletenessLevel2;

  @NonNull
  public final ImageView cvCompletenessStep1;

  @NonNull
  public final ImageView cvCompletenessStep2;

  @NonNull
  public final ImageView cvCompletenessStep3;

  @NonNull
  public final ImageView cvCompletenessStep4;

  @NonNull
  public final ImageView cvCompletenessStep5;

  @NonNull
  public final ImageView cvCompletenessStep6;

  @NonNull
  public final ImageView cvCompletenessStep7;

  @NonNull
  public final ImageView cvCompletenessStep8;

  @NonNull
  public final ImageView cvCompletenessStep9;

  /**
   * Private, so an instance exists only when bind has found every required child.
   */
  private CvCompletenessProgressBarBinding(@NonNull View rootView,
      @NonNull ImageView cvCompletenesComplete, @NonNull ImageView cvCompletenessLevel1,
      @NonNull ImageView cvCompletenessLevel2, @NonNull ImageView cvCompletenessStep1,
      @NonNull ImageView cvCompletenessStep2, @NonNull ImageView cvCompletenessStep3,
      @NonNull ImageView cvCompletenessStep4, @NonNull ImageView cvCompletenessStep5,
      @NonNull ImageView cvCompletenessStep6, @NonNull ImageView cvCompletenessStep7,
      @NonNull ImageView cvCompletenessStep8, @NonNull ImageView cvCompletenessStep9) {
    this.rootView = rootView;
    this.cvCompletenesComplete = cvCompletenesComplete;
    this.cvCompletenessLevel1 = cvCompletenessLevel1;
    this.cvCompletenessLevel2 = cvCompletenessLevel2;
    this.cvCompletenessStep1 = cvCompletenessStep1;
    this.cvCompletenessStep2 = cvCompletenessStep2;
    this.cvCompletenessStep3 = cvCompletenessStep3;
    this.cvCompletenessStep4 = cvCompletenessStep4;
    this.cvCompletenessStep5 = cvCompletenessStep5;
    this.cvCompletenessStep6 = cvCompletenessStep6;
    this.cvCompletenessStep7 = cvCompletenessStep7;
    this.cvCompletenessStep8 = cvCompletenessStep8;
    this.cvCompletenessStep9 = cvCompletenessStep9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is added straight into it, and bind then searches
   * that parent for the children.
   */
  @NonNull
  public static CvCompletenessProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so the check makes a null parent fail
    // here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the parent, and its return value
    // is not needed because bind works from the parent.
    inflater.inflate(R.layout.cv_completeness_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CvCompletenessProgressBarBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently, so after a break it names the child that was
    // not found.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the code after it runs
    // only when a child is missing.
    missingId: {
      id = R.id.cv_completenes_complete;
      ImageView cvCompletenesComplete = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenesComplete == null) {
        break missingId;
      }

      id = R.id.cv_completeness_level_1;
      ImageView cvCompletenessLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessLevel1 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_level_2;
      ImageView cvCompletenessLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessLevel2 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_1;
      ImageView cvCompletenessStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep1 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_2;
      ImageView cvCompletenessStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep2 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_3;
      ImageView cvCompletenessStep3 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep3 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_4;
      ImageView cvCompletenessStep4 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep4 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_5;
      ImageView cvCompletenessStep5 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep5 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_6;
      ImageView cvCompletenessStep6 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep6 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_7;
      ImageView cvCompletenessStep7 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep7 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_8;
      ImageView cvCompletenessStep8 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep8 == null) {
        break missingId;
      }

      id = R.id.cv_completeness_step_9;
      ImageView cvCompletenessStep9 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessStep9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field in the binding is non-null.
      return new CvCompletenessProgressBarBinding(rootView, cvCompletenesComplete,
          cvCompletenessLevel1, cvCompletenessLevel2, cvCompletenessStep1, cvCompletenessStep2,
          cvCompletenessStep3, cvCompletenessStep4, cvCompletenessStep5, cvCompletenessStep6,
          cvCompletenessStep7, cvCompletenessStep8, cvCompletenessStep9);
    }
    // Turns the numeric id into its resource name, so the error names the missing view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
