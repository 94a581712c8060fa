/*
 * Wraps the course row layout, whose root is itself the TextView exposed as courseItem, so both
 * fields refer to one view. bind does no child lookup, only a null check and a cast.
 */
package com.zaltafen.education.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.education.ui.R;

public final class EditEducationSelectCourseItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView courseItem;

  private EditEducationSelectCourseItemBinding(@NonNull TextView rootView,
      @NonNull TextView courseItem) {
    this.rootView = rootView;
    this.courseItem = courseItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEducationSelectCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it is then used to add the row.
    View root = inflater.inflate(R.layout.edit_education_select_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEducationSelectCourseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the row layout's root is not a TextView.
    TextView courseItem = (TextView) rootView;

    return new EditEducationSelectCourseItemBinding((TextView) rootView, courseItem);
  }
}
