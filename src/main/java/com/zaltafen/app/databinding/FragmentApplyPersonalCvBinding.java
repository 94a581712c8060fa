/*
 * Inflates or wraps the fragment_apply_personal_cv layout and holds typed references to seven of
 * its child views, so callers do not repeat id lookups. Both entry points end in bind, which looks
 * up each child by id in a fixed order, stops at the first one that is absent and throws with that
 * id's resource name. Only when all seven are found does it cast the root to SectionCardLayout and
 * build the immutable holder. Callers then reach the views through the public final fields and the
 * root through getRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.richpicker.RichPickerView;
import com.zaltafen.base.ui.widget.richpicker.RichRowView;
import com.zaltafen.base.ui.widget.sectioncardlayout.SectionCardLayout;

public final class FragmentApplyPersonalCvBinding implements ViewBinding {
  @NonNull
  private final SectionCardLayout rootView;

  @NonNull
  public final FrameLayout applyPersonalCvLoading;

  @NonNull
  public final RichPickerView applyPersonalCvPicker;

  @NonNull
  public final RichRowView applyPersonalCvUpload;

  @NonNull
  public final ConstraintLayout applyPersonalCvUploading;

  @NonNull
  public final ShapeableImageView applyPersonalCvUploadingBackground;

  @NonNull
  public final TextView applyPersonalCvUploadingSubtitle;

  @NonNull
  public final TextView applyPersonalCvUploadingTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentApplyPersonalCvBinding(@NonNull SectionCardLayout rootView,
      @NonNull FrameLayout applyPersonalCvLoading, @NonNull RichPickerView applyPersonalCvPicker,
      @NonNull RichRowView applyPersonalCvUpload,
      @NonNull ConstraintLayout applyPersonalCvUploading,
      @NonNull ShapeableImageView applyPersonalCvUploadingBackground,
      @NonNull TextView applyPersonalCvUploadingSubtitle,
      @NonNull TextView applyPersonalCvUploadingTitle) {
    this.rootView = rootView;
    this.applyPersonalCvLoading = applyPersonalCvLoading;
    this.applyPersonalCvPicker = applyPersonalCvPicker;
    this.applyPersonalCvUpload = applyPersonalCvUpload;
    this.applyPersonalCvUploading = applyPersonalCvUploading;
    this.applyPersonalCvUploadingBackground = applyPersonalCvUploadingBackground;
    this.applyPersonalCvUploadingSubtitle = applyPersonalCvUploadingSubtitle;
    this.applyPersonalCvUploadingTitle = applyPersonalCvUploadingTitle;
  }

  @Override
  @NonNull
  public SectionCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyPersonalCvBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root but
    // leaves the add to the next step; attachToParent true with a null parent fails at addView, so
    // parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_apply_personal_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPersonalCvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was missing; for example, a layout without apply_personal_cv_picker breaks at the
    // second check, and the message names that id.
    missingId: {
      id = R.id.applyPersonalCvLoading;
      FrameLayout applyPersonalCvLoading = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvLoading == null) {
        break missingId;
      }

      id = R.id.apply_personal_cv_picker;
      RichPickerView applyPersonalCvPicker = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvPicker == null) {
        break missingId;
      }

      id = R.id.applyPersonalCvUpload;
      RichRowView applyPersonalCvUpload = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvUpload == null) {
        break missingId;
      }

      id = R.id.applyPersonalCvUploading;
      ConstraintLayout applyPersonalCvUploading = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvUploading == null) {
        break missingId;
      }

      id = R.id.applyPersonalCvUploadingBackground;
      ShapeableImageView applyPersonalCvUploadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvUploadingBackground == null) {
        break missingId;
      }

      id = R.id.applyPersonalCvUploadingSubtitle;
      TextView applyPersonalCvUploadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvUploadingSubtitle == null) {
        break missingId;
      }

      id = R.id.applyPersonalCvUploadingTitle;
      TextView applyPersonalCvUploadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyPersonalCvUploadingTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a SectionCardLayout.
      return new FragmentApplyPersonalCvBinding((SectionCardLayout) rootView, applyPersonalCvLoading,
          applyPersonalCvPicker, applyPersonalCvUpload, applyPersonalCvUploading,
          applyPersonalCvUploadingBackground, applyPersonalCvUploadingSubtitle,
          applyPersonalCvUploadingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
