/*
 * Binds the salary step. bind looks up eight views beneath the given root: a segmented chip group,
 * a separator, the salary filter view, an image, an info text, a title and a show-without-salary
 * switch. It also keeps the root itself, cast to ConstraintLayout, as both rootView and
 * salaryConstraintLayout. Unlike the other step bindings, the root cast sits after three lookups,
 * so the order of failures differs. The first missing id in lookup order ends bind with a
 * NullPointerException naming it.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltafen.base.ui.widget.Divider;
import com.zaltafen.filters.ui.legacy.salary.SalaryFilterView;
import com.zaltafen.search.preferences.ui.R;

public final class SalaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup filterSalarySegmented;

  @NonNull
  public final Divider filterSalarySeparator;

  @NonNull
  public final SalaryFilterView filterSalaryView;

  @NonNull
  public final ConstraintLayout salaryConstraintLayout;

  @NonNull
  public final ImageView salaryImageView;

  @NonNull
  public final TextView salaryInfo;

  @NonNull
  public final TextView salaryTitle;

  @NonNull
  public final SwitchMaterial showWithoutSalary;

  private SalaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup filterSalarySegmented, @NonNull Divider filterSalarySeparator,
      @NonNull SalaryFilterView filterSalaryView,
      @NonNull ConstraintLayout salaryConstraintLayout, @NonNull ImageView salaryImageView,
      @NonNull TextView salaryInfo, @NonNull TextView salaryTitle,
      @NonNull SwitchMaterial showWithoutSalary) {
    this.rootView = rootView;
    this.filterSalarySegmented = filterSalarySegmented;
    this.filterSalarySeparator = filterSalarySeparator;
    this.filterSalaryView = filterSalaryView;
    this.salaryConstraintLayout = salaryConstraintLayout;
    this.salaryImageView = salaryImageView;
    this.salaryInfo = salaryInfo;
    this.salaryTitle = salaryTitle;
    this.showWithoutSalary = showWithoutSalary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id first, so a break leaves the failing id available for the error message
   * below.
   */
  @NonNull
  public static SalaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterSalarySegmented;
      ChipGroup filterSalarySegmented = ViewBindings.findChildViewById(rootView, id);
      if (filterSalarySegmented == null) {
        break missingId;
      }

      id = R.id.filterSalarySeparator;
      Divider filterSalarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSalarySeparator == null) {
        break missingId;
      }

      id = R.id.filterSalaryView;
      SalaryFilterView filterSalaryView = ViewBindings.findChildViewById(rootView, id);
      if (filterSalaryView == null) {
        break missingId;
      }

      // This cast runs only after the segmented group, separator and filter view were found. A
      // root of the wrong type with filterSalarySegmented missing therefore throws a
      // NullPointerException for that id, while the same root with those three present throws a
      // ClassCastException here.
      ConstraintLayout salaryConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.salary_image_view;
      ImageView salaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (salaryImageView == null) {
        break missingId;
      }

      id = R.id.salary_info;
      TextView salaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (salaryInfo == null) {
        break missingId;
      }

      id = R.id.salary_title;
      TextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitle == null) {
        break missingId;
      }

      // The switch is looked up as a SwitchMaterial, so the view with this id must be of that
      // type.
      id = R.id.showWithoutSalary;
      SwitchMaterial showWithoutSalary = ViewBindings.findChildViewById(rootView, id);
      if (showWithoutSalary == null) {
        break missingId;
      }

      // The cast repeats the one held in salaryConstraintLayout, so getRoot and that field return
      // one view.
      return new SalaryLayoutBinding((ConstraintLayout) rootView, filterSalarySegmented,
          filterSalarySeparator, filterSalaryView, salaryConstraintLayout, salaryImageView,
          salaryInfo, salaryTitle, showWithoutSalary);
    }
    // For example, if the three filter views and the image exist but salary_info does not, id is
    // R.id.salary_info and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
