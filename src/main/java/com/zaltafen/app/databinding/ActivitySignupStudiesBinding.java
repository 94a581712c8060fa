/*
 * Binds the signup-studies layout to typed references for its widgets: course fields, start and
 * end date controls, study spinners, yes/no radio buttons, save button and toolbar. inflate loads
 * the layout with the parent's LayoutParams, optionally adds it to that parent, and hands the root
 * to bind. bind checks sixteen child ids in a fixed order and throws on the first one missing, so
 * every public field of a returned binding is non-null. The root is cast to RelativeLayout, and
 * that one instance fills both getRoot and signupStudiesRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;
import com.zaltafen.base.ui.widget.materialspinner.MaterialSpinner;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySignupStudiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView center;

  @NonNull
  public final MaterialEditText courseName;

  /**
   * Typed as plain View, so any widget class at end_date_button satisfies bind, but callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View endDateButton;

  /**
   * The date row container is held separately from its text field and button, so callers can act
   * on the whole row or on its parts.
   */
  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final MaterialEditText endDateText;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout signupStudiesRoot;

  /**
   * Like endDateButton, declared as View, so bind accepts whatever widget type the layout places
   * at start_date_button.
   */
  @NonNull
  public final View startDateButton;

  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final MaterialEditText startDateText;

  @NonNull
  public final MaterialSpinner studySpeciality;

  @NonNull
  public final MaterialSpinner studyTitle;

  @NonNull
  public final RadioButton studyingNo;

  @NonNull
  public final RadioButton studyingYes;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: bind is the only caller, and it passes signupStudiesRoot as the same cast root given
   * for rootView.
   */
  private ActivitySignupStudiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView center, @NonNull MaterialEditText courseName,
      @NonNull View endDateButton, @NonNull RelativeLayout endDateLayout,
      @NonNull MaterialEditText endDateText, @NonNull LinearLayout form,
      @NonNull SmoothProgressBar progressBar, @NonNull Button saveButton,
      @NonNull RelativeLayout signupStudiesRoot, @NonNull View startDateButton,
      @NonNull RelativeLayout startDateLayout, @NonNull MaterialEditText startDateText,
      @NonNull MaterialSpinner studySpeciality, @NonNull MaterialSpinner studyTitle,
      @NonNull RadioButton studyingNo, @NonNull RadioButton studyingYes,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.center = center;
    this.courseName = courseName;
    this.endDateButton = endDateButton;
    this.endDateLayout = endDateLayout;
    this.endDateText = endDateText;
    this.form = form;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.signupStudiesRoot = signupStudiesRoot;
    this.startDateButton = startDateButton;
    this.startDateLayout = startDateLayout;
    this.startDateText = startDateText;
    this.studySpeciality = studySpeciality;
    this.studyTitle = studyTitle;
    this.studyingNo = studyingNo;
    this.studyingYes = studyingYes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupStudiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent LayoutParams are derived and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupStudiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent; attaching is done
    // by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_studies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupStudiesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.center;
      AutoCompleteTextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.course_name;
      MaterialEditText courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // If center, course_name and everything before it are found but end_date_button is not, id
      // is R.id.end_date_button at the break, and the exception names it.
      id = R.id.end_date_button;
      View endDateButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateButton == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      RelativeLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      MaterialEditText endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. Sitting between lookups does not shift id, so
      // error reporting still names the last id tried.
      RelativeLayout signupStudiesRoot = (RelativeLayout) rootView;

      id = R.id.start_date_button;
      View startDateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      RelativeLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      MaterialEditText startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.study_speciality;
      MaterialSpinner studySpeciality = ViewBindings.findChildViewById(rootView, id);
      if (studySpeciality == null) {
        break missingId;
      }

      id = R.id.study_title;
      MaterialSpinner studyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTitle == null) {
        break missingId;
      }

      id = R.id.studying_no;
      RadioButton studyingNo = ViewBindings.findChildViewById(rootView, id);
      if (studyingNo == null) {
        break missingId;
      }

      id = R.id.studying_yes;
      RadioButton studyingYes = ViewBindings.findChildViewById(rootView, id);
      if (studyingYes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast again for the rootView
      // field.
      return new ActivitySignupStudiesBinding((RelativeLayout) rootView, center, courseName,
          endDateButton, endDateLayout, endDateText, form, progressBar, saveButton,
          signupStudiesRoot, startDateButton, startDateLayout, startDateText, studySpeciality,
          studyTitle, studyingNo, studyingYes, toolbar);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
