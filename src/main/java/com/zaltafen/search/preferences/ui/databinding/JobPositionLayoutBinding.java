/*
 * Binds the job position step. bind casts the given view to ConstraintLayout and looks up five
 * children beneath it: a description, an image, an info text, a chip group of items and a title.
 * The root appears both as rootView and as jobPositionConstraintLayout, which are the same object.
 * The first child found missing, in lookup order, ends bind with a NullPointerException naming its
 * id, so a binding exists only when all six fields are non-null.
 */
package com.zaltafen.search.preferences.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zaltafen.search.preferences.ui.R;

public final class JobPositionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout jobPositionConstraintLayout;

  @NonNull
  public final TextView jobPositionDesc;

  @NonNull
  public final ImageView jobPositionImageView;

  @NonNull
  public final TextView jobPositionInfo;

  @NonNull
  public final ChipGroup jobPositionItems;

  @NonNull
  public final TextView jobPositionTitle;

  private JobPositionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jobPositionConstraintLayout, @NonNull TextView jobPositionDesc,
      @NonNull ImageView jobPositionImageView, @NonNull TextView jobPositionInfo,
      @NonNull ChipGroup jobPositionItems, @NonNull TextView jobPositionTitle) {
    this.rootView = rootView;
    this.jobPositionConstraintLayout = jobPositionConstraintLayout;
    this.jobPositionDesc = jobPositionDesc;
    this.jobPositionImageView = jobPositionImageView;
    this.jobPositionInfo = jobPositionInfo;
    this.jobPositionItems = jobPositionItems;
    this.jobPositionTitle = jobPositionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobPositionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws a ClassCastException
      // before any child is checked.
      ConstraintLayout jobPositionConstraintLayout = (ConstraintLayout) rootView;

      // Children are checked in order: description, image view, info, items, title. Reordering
      // these lines changes which id is reported when several are missing.
      id = R.id.job_position_desc;
      TextView jobPositionDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionDesc == null) {
        break missingId;
      }

      id = R.id.job_position_image_view;
      ImageView jobPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionImageView == null) {
        break missingId;
      }

      id = R.id.job_position_info;
      TextView jobPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionInfo == null) {
        break missingId;
      }

      id = R.id.job_position_items;
      ChipGroup jobPositionItems = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionItems == null) {
        break missingId;
      }

      id = R.id.job_position_title;
      TextView jobPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionTitle == null) {
        break missingId;
      }

      // The repeated cast yields the object already held in jobPositionConstraintLayout, so
      // getRoot and that field return one view.
      return new JobPositionLayoutBinding((ConstraintLayout) rootView, jobPositionConstraintLayout,
          jobPositionDesc, jobPositionImageView, jobPositionInfo, jobPositionItems, jobPositionTitle);
    }
    // id is whatever was assigned just before the failing lookup. For example, a layout that has
    // the description and image but no job_position_info yields a message naming
    // job_position_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
