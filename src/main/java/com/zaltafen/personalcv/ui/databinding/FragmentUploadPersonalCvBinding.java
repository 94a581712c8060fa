/*
 * Holds typed references to the seven required child views of the fragment_upload_personal_cv
 * layout: two RichRowView rows, a loading FrameLayout, an uploading ConstraintLayout, a
 * ShapeableImageView background, and uploading title and subtitle text views. inflate creates the
 * tree from that layout and delegates to bind. bind finds each child by ID in a fixed order and
 * gives up at the first absent one; otherwise it hands all of them, with the LinearLayout root, to
 * the private constructor. The fields are final and assigned once, so the binding stays tied to
 * the tree it was built from.
 */
package com.zaltafen.personalcv.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.base.ui.widget.richpicker.RichRowView;
import com.zaltafen.personalcv.ui.R;

public final class FragmentUploadPersonalCvBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichRowView cvPersonalCv;

  @NonNull
  public final FrameLayout cvPersonalCvLoading;

  @NonNull
  public final RichRowView cvPersonalCvUpload;

  @NonNull
  public final ConstraintLayout cvPersonalCvUploading;

  @NonNull
  public final ShapeableImageView cvPersonalCvUploadingBackground;

  @NonNull
  public final TextView cvPersonalCvUploadingSubtitle;

  @NonNull
  public final TextView cvPersonalCvUploadingTitle;

  private FragmentUploadPersonalCvBinding(@NonNull LinearLayout rootView,
      @NonNull RichRowView cvPersonalCv, @NonNull FrameLayout cvPersonalCvLoading,
      @NonNull RichRowView cvPersonalCvUpload, @NonNull ConstraintLayout cvPersonalCvUploading,
      @NonNull ShapeableImageView cvPersonalCvUploadingBackground,
      @NonNull TextView cvPersonalCvUploadingSubtitle,
      @NonNull TextView cvPersonalCvUploadingTitle) {
    this.rootView = rootView;
    this.cvPersonalCv = cvPersonalCv;
    this.cvPersonalCvLoading = cvPersonalCvLoading;
    this.cvPersonalCvUpload = cvPersonalCvUpload;
    this.cvPersonalCvUploading = cvPersonalCvUploading;
    this.cvPersonalCvUploadingBackground = cvPersonalCvUploadingBackground;
    this.cvPersonalCvUploadingSubtitle = cvPersonalCvUploadingSubtitle;
    this.cvPersonalCvUploadingTitle = cvPersonalCvUploadingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPersonalCvBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it; attaching
    // happens in the next step. Because of this, a null parent combined with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_upload_personal_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPersonalCvBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in declaration order and id is set before each one. If, say,
    // cv_personal_cv_upload is absent, the two earlier lookups have succeeded, id holds
    // cv_personal_cv_upload, and execution jumps past the return to the throw below.
    missingId: {
      id = R.id.cv_personal_cv;
      RichRowView cvPersonalCv = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCv == null) {
        break missingId;
      }

      id = R.id.cv_personal_cv_loading;
      FrameLayout cvPersonalCvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCvLoading == null) {
        break missingId;
      }

      id = R.id.cv_personal_cv_upload;
      RichRowView cvPersonalCvUpload = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCvUpload == null) {
        break missingId;
      }

      id = R.id.cv_personal_cv_uploading;
      ConstraintLayout cvPersonalCvUploading = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCvUploading == null) {
        break missingId;
      }

      id = R.id.cv_personal_cv_uploading_background;
      ShapeableImageView cvPersonalCvUploadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCvUploadingBackground == null) {
        break missingId;
      }

      id = R.id.cv_personal_cv_uploading_subtitle;
      TextView cvPersonalCvUploadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCvUploadingSubtitle == null) {
        break missingId;
      }

      id = R.id.cv_personal_cv_uploading_title;
      TextView cvPersonalCvUploadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalCvUploadingTitle == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new FragmentUploadPersonalCvBinding((LinearLayout) rootView, cvPersonalCv,
          cvPersonalCvLoading, cvPersonalCvUpload, cvPersonalCvUploading,
          cvPersonalCvUploadingBackground, cvPersonalCvUploadingSubtitle,
          cvPersonalCvUploadingTitle);
    }
    // Only reached via break. The numeric id is turned into its resource name so that the
    // NullPointerException names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
