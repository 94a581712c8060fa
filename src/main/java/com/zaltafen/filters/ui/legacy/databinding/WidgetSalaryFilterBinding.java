/*
 * Binds the salary filter widget's views: inflate adds the widget's layout directly under a parent
 * the caller supplies, and bind then looks up five required children beneath a given view. These
 * are the current, max and min labels, the slider and the title. When built through inflate, the
 * binding's root is the caller's own parent container, not a separately inflated view. If any
 * child is missing, bind throws a NullPointerException naming that child's resource id and never
 * returns a partly filled binding.
 */
package com.zaltafen.filters.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zaltafen.filters.ui.legacy.R;

public final class WidgetSalaryFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView salaryFilterCurrent;

  @NonNull
  public final TextView salaryFilterMax;

  @NonNull
  public final TextView salaryFilterMin;

  @NonNull
  public final Slider salaryFilterSlider;

  @NonNull
  public final TextView salaryFilterTitle;

  private WidgetSalaryFilterBinding(@NonNull View rootView,
      @NonNull TextView salaryFilterCurrent, @NonNull TextView salaryFilterMax,
      @NonNull TextView salaryFilterMin, @NonNull Slider salaryFilterSlider,
      @NonNull TextView salaryFilterTitle) {
    this.rootView = rootView;
    this.salaryFilterCurrent = salaryFilterCurrent;
    this.salaryFilterMax = salaryFilterMax;
    this.salaryFilterMin = salaryFilterMin;
    this.salaryFilterSlider = salaryFilterSlider;
    this.salaryFilterTitle = salaryFilterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent, so there is no
   * separate root to return, and the lookups run against parent itself. A null parent is rejected
   * first with a NullPointerException whose message is just "parent".
   */
  @NonNull
  public static WidgetSalaryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_salary_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSalaryFilterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the labeled block is
    // left, id still holds the id that failed. For example, a layout lacking the slider leaves at
    // the fourth check with id equal to R.id.salaryFilterSlider.
    int id;
    missingId: {
      id = R.id.salaryFilterCurrent;
      TextView salaryFilterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterCurrent == null) {
        break missingId;
      }

      id = R.id.salaryFilterMax;
      TextView salaryFilterMax = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterMax == null) {
        break missingId;
      }

      id = R.id.salaryFilterMin;
      TextView salaryFilterMin = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterMin == null) {
        break missingId;
      }

      id = R.id.salaryFilterSlider;
      Slider salaryFilterSlider = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterSlider == null) {
        break missingId;
      }

      id = R.id.salaryFilterTitle;
      TextView salaryFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded, so every field of the new binding is non-null.
      return new WidgetSalaryFilterBinding(rootView, salaryFilterCurrent, salaryFilterMax,
          salaryFilterMin, salaryFilterSlider, salaryFilterTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
