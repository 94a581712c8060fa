/*
 * Wraps an already inflated workday layout in typed fields. Its ConstraintLayout root holds an
 * image, info and title texts, and a chip group. Only bind is offered, so the caller must supply
 * the root view. bind looks up each child by id and throws with the resource name of the first
 * child it cannot find.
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

/**
 * workdayLayoutRoot and the private rootView end up as the same ConstraintLayout object.
 */
public final class WorkdayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView workdayImageView;

  @NonNull
  public final TextView workdayInfo;

  @NonNull
  public final ChipGroup workdayItems;

  @NonNull
  public final ConstraintLayout workdayLayoutRoot;

  @NonNull
  public final TextView workdayTitle;

  private WorkdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView workdayImageView, @NonNull TextView workdayInfo,
      @NonNull ChipGroup workdayItems, @NonNull ConstraintLayout workdayLayoutRoot,
      @NonNull TextView workdayTitle) {
    this.rootView = rootView;
    this.workdayImageView = workdayImageView;
    this.workdayInfo = workdayInfo;
    this.workdayItems = workdayItems;
    this.workdayLayoutRoot = workdayLayoutRoot;
    this.workdayTitle = workdayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkdayLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    // Children are checked in the order image, info, items, title. The first absent one ends the
    // block with id still naming it.
    missingId: {
      id = R.id.workday_image_view;
      ImageView workdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (workdayImageView == null) {
        break missingId;
      }

      id = R.id.workday_info;
      TextView workdayInfo = ViewBindings.findChildViewById(rootView, id);
      if (workdayInfo == null) {
        break missingId;
      }

      id = R.id.workday_items;
      ChipGroup workdayItems = ViewBindings.findChildViewById(rootView, id);
      if (workdayItems == null) {
        break missingId;
      }

      // The root is cast here, before the title lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, even when workday_title is also missing.
      ConstraintLayout workdayLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.workday_title;
      TextView workdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (workdayTitle == null) {
        break missingId;
      }

      return new WorkdayLayoutBinding((ConstraintLayout) rootView, workdayImageView, workdayInfo,
          workdayItems, workdayLayoutRoot, workdayTitle);
    }
    // Reached only through a break. getResourceName resolves the stored id of the missing child
    // into its full resource name, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
