/*
 * Holds typed references to the course-selection screen: a LinearLayout root containing a course
 * RecyclerView, a search EditText and a MaterialToolbar. inflate builds the layout and passes its
 * root to bind, which looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zaltafen.education.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.education.ui.R;

public final class EditEducationSelectCourseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final MaterialToolbar toolbar;

  private EditEducationSelectCourseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courses, @NonNull EditText searchTerm,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.courses = courses;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEducationSelectCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEducationSelectCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards so that bind receives the layout
    // root, since attaching during inflate would return the parent instead. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_education_select_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEducationSelectCourseActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.search_term;
      EditText searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EditEducationSelectCourseActivityBinding((LinearLayout) rootView, courses,
          searchTerm, toolbar);
    }
    // id still holds the last id tried, so if search_term is missing, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
