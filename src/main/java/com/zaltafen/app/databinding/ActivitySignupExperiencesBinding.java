/*
 * Wraps the views of the activity_signup_experiences layout in one object so callers reach them
 * through typed fields instead of repeated ID lookups. The views cover two yes/no radio groups
 * with their error labels and caption, job title and company fields, start and end dates with
 * their buttons and containers, a checkbox, a progress bar, a save button and a toolbar. Both
 * inflate overloads inflate the layout and pass the new root to bind, which resolves every view by
 * ID. An instance exists only once all of them are found; otherwise bind throws, naming the first
 * ID it could not find.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.MaterialErrorTextView;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySignupExperiencesBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as signupExperiencesRoot, because bind passes the one
   * cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The group that holds candidateHasWorkedYes and candidateHasWorkedNo is bound separately from
   * those buttons, so callers can read the checked ID from the group or set a button directly.
   */
  @NonNull
  public final RadioGroup candidateHasWorked;

  /**
   * Each radio group has its own MaterialErrorTextView field, candidateHasWorkedError here and
   * candidateIsWorkingError below, and each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final MaterialErrorTextView candidateHasWorkedError;

  @NonNull
  public final RadioButton candidateHasWorkedNo;

  @NonNull
  public final TextView candidateHasWorkedText;

  @NonNull
  public final RadioButton candidateHasWorkedYes;

  @NonNull
  public final RadioGroup candidateIsWorking;

  @NonNull
  public final MaterialErrorTextView candidateIsWorkingError;

  @NonNull
  public final RadioButton candidateIsWorkingNo;

  @NonNull
  public final RadioButton candidateIsWorkingYes;

  /**
   * Held as AutoCompleteTextView, like jobTitle, so callers can attach a suggestions adapter to it
   * through this field.
   */
  @NonNull
  public final AutoCompleteTextView company;

  @NonNull
  public final CheckBox createAlertCheckbox;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final MaterialEditText endDate;

  /**
   * Typed only as View, so bind accepts any view type with this ID; startDateButton is held the
   * same way.
   */
  @NonNull
  public final View endDateButton;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final AutoCompleteTextView jobTitle;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout signupExperiencesRoot;

  @NonNull
  public final MaterialEditText startDate;

  @NonNull
  public final View startDateButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances. Parameters are in field-name order, and bind's call
   * must pass the views in that same order because several share a type and would otherwise be
   * swapped without any compile error.
   */
  private ActivitySignupExperiencesBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup candidateHasWorked,
      @NonNull MaterialErrorTextView candidateHasWorkedError,
      @NonNull RadioButton candidateHasWorkedNo, @NonNull TextView candidateHasWorkedText,
      @NonNull RadioButton candidateHasWorkedYes, @NonNull RadioGroup candidateIsWorking,
      @NonNull MaterialErrorTextView candidateIsWorkingError,
      @NonNull RadioButton candidateIsWorkingNo, @NonNull RadioButton candidateIsWorkingYes,
      @NonNull AutoCompleteTextView company, @NonNull CheckBox createAlertCheckbox,
      @NonNull LinearLayout datesLayout, @NonNull MaterialEditText endDate,
      @NonNull View endDateButton, @NonNull RelativeLayout endDateLayout,
      @NonNull LinearLayout form, @NonNull AutoCompleteTextView jobTitle,
      @NonNull SmoothProgressBar progressBar, @NonNull Button saveButton,
      @NonNull RelativeLayout signupExperiencesRoot, @NonNull MaterialEditText startDate,
      @NonNull View startDateButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.candidateHasWorked = candidateHasWorked;
    this.candidateHasWorkedError = candidateHasWorkedError;
    this.candidateHasWorkedNo = candidateHasWorkedNo;
    this.candidateHasWorkedText = candidateHasWorkedText;
    this.candidateHasWorkedYes = candidateHasWorkedYes;
    this.candidateIsWorking = candidateIsWorking;
    this.candidateIsWorkingError = candidateIsWorkingError;
    this.candidateIsWorkingNo = candidateIsWorkingNo;
    this.candidateIsWorkingYes = candidateIsWorkingYes;
    this.company = company;
    this.createAlertCheckbox = createAlertCheckbox;
    this.datesLayout = datesLayout;
    this.endDate = endDate;
    this.endDateButton = endDateButton;
    this.endDateLayout = endDateLayout;
    this.form = form;
    this.jobTitle = jobTitle;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.signupExperiencesRoot = signupExperiencesRoot;
    this.startDate = startDate;
    this.startDateButton = startDateButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes get no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false and the view is added afterwards, because inflating with attach true
    // would return the parent, not the RelativeLayout root that bind needs.
    View root = inflater.inflate(R.layout.activity_signup_experiences, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupExperiencesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID whose lookup
    // failed, for use in the message.
    int id;
    // Lookups run in field-name order and stop at the first null: if company and toolbar were both
    // missing, the company check breaks first and only company is reported.
    missingId: {
      id = R.id.candidate_has_worked;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // the result is cast to the declared type, so a view of another type under this ID throws
      // ClassCastException.
      RadioGroup candidateHasWorked = ViewBindings.findChildViewById(rootView, id);
      if (candidateHasWorked == null) {
        break missingId;
      }

      id = R.id.candidate_has_worked_error;
      MaterialErrorTextView candidateHasWorkedError = ViewBindings.findChildViewById(rootView, id);
      if (candidateHasWorkedError == null) {
        break missingId;
      }

      id = R.id.candidate_has_worked_no;
      RadioButton candidateHasWorkedNo = ViewBindings.findChildViewById(rootView, id);
      if (candidateHasWorkedNo == null) {
        break missingId;
      }

      id = R.id.candidate_has_worked_text;
      TextView candidateHasWorkedText = ViewBindings.findChildViewById(rootView, id);
      if (candidateHasWorkedText == null) {
        break missingId;
      }

      id = R.id.candidate_has_worked_yes;
      RadioButton candidateHasWorkedYes = ViewBindings.findChildViewById(rootView, id);
      if (candidateHasWorkedYes == null) {
        break missingId;
      }

      id = R.id.candidate_is_working;
      RadioGroup candidateIsWorking = ViewBindings.findChildViewById(rootView, id);
      if (candidateIsWorking == null) {
        break missingId;
      }

      id = R.id.candidate_is_working_error;
      MaterialErrorTextView candidateIsWorkingError = ViewBindings.findChildViewById(rootView, id);
      if (candidateIsWorkingError == null) {
        break missingId;
      }

      id = R.id.candidate_is_working_no;
      RadioButton candidateIsWorkingNo = ViewBindings.findChildViewById(rootView, id);
      if (candidateIsWorkingNo == null) {
        break missingId;
      }

      id = R.id.candidate_is_working_yes;
      RadioButton candidateIsWorkingYes = ViewBindings.findChildViewById(rootView, id);
      if (candidateIsWorkingYes == null) {
        break missingId;
      }

      id = R.id.company;
      AutoCompleteTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.create_alert_checkbox;
      CheckBox createAlertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (createAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.dates_layout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      MaterialEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_button;
      // A View is accepted whatever its subclass, so only a missing ID can make this check fail.
      View endDateButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateButton == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      RelativeLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.job_title;
      AutoCompleteTextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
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

      // No lookup for this field: it is the root itself, cast to RelativeLayout, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      RelativeLayout signupExperiencesRoot = (RelativeLayout) rootView;

      // The remaining lookups still run after the root cast, and any of them can still break out.
      id = R.id.start_date;
      MaterialEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_button;
      View startDateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the root is passed twice, once as the
      // private rootView and once as signupExperiencesRoot.
      return new ActivitySignupExperiencesBinding((RelativeLayout) rootView, candidateHasWorked,
          candidateHasWorkedError, candidateHasWorkedNo, candidateHasWorkedText,
          candidateHasWorkedYes, candidateIsWorking, candidateIsWorkingError, candidateIsWorkingNo,
          candidateIsWorkingYes, company, createAlertCheckbox, datesLayout, endDate, endDateButton,
          endDateLayout, form, jobTitle, progressBar, saveButton, signupExperiencesRoot, startDate,
          startDateButton, toolbar);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its
    // package:type/entry name, for example one ending in id/save_button when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a binding with a null view is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
