/*
 * Runs the signup step that asks whether the user works now or has worked before, and collects
 * company, job title and a start and end month and year. onCreate attaches the activity to the
 * controller as its View and asks it to bind autocompletes and load the CV job. Public show, hide
 * and fill methods reshape the form, and values are written into controller.getViewModel(). Date
 * picks return through onMonthYearSelected, and field errors arrive on the Otto bus between
 * onStart and onStop. A successful save opens the studies step with request code 18, and an OK
 * result from it finishes this screen with OK too.
 */
package com.zaltafen.app.signupexperiences.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zaltafen.app.base.domain.events.form.FieldErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment;
import com.zaltafen.app.base.view.notification.ScreenNotificator;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldException;
import com.zaltafen.app.databinding.ActivitySignupExperiencesBinding;
import com.zaltafen.app.signupexperiences.view.controller.SignupExperiencesController;
import com.zaltafen.app.signupstudies.view.activity.phone.SignupStudiesActivity;
import com.zaltafen.app.tagging.sealed.Click;
import com.zaltafen.app.tagging.sealed.EventTracker;
import com.zaltafen.app.tagging.sealed.Screen;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.zaltafen.mobile.android.R;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class SignupExperiencesActivity extends BaseActivity implements SignupExperiencesController.View, MonthYearPickerDialogFragment.MonthYearPickerListener {

  /**
   * Tags handed to the picker and returned in onMonthYearSelected; they are boxed Integers, so
   * that method compares them with equals, by value rather than by reference.
   */
  private static final Integer REQUEST_CODE_START_DATE = 1;
  private static final Integer REQUEST_CODE_END_DATE = 2;

  private ActivitySignupExperiencesBinding binding;

  /**
   * These dependencies come from Koin when the field initializers run, before onCreate, so they
   * are ready when onCreate first uses them.
   */
  private final MonthFormatter monthFormatter = KoinJavaComponent.get(MonthFormatter.class);
  private final Bus bus = KoinJavaComponent.get(Bus.class);

  private final SignupExperiencesController controller = KoinJavaComponent.get(SignupExperiencesController.class);
  private final FieldErrorMessages fieldErrorMessages = KoinJavaComponent.get(FieldErrorMessages.class);
  private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
  private final ScreenNotificator screenNotificator = KoinJavaComponent.get(ScreenNotificator.class);

  /**
   * Read from the intent in onCreate and passed on to the save request and to the studies step; it
   * stays null if the intent has no extra.
   */
  private String cvCode = null;

  /**
   * The extra key must match the one read in onCreate, or cvCode arrives as null.
   */
  public static Intent buildIntent(Context context, String cvCode) {
    Intent intent = new Intent(context, SignupExperiencesActivity.class);
    intent.putExtra("extraCvCode", cvCode);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivitySignupExperiencesBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setTitle(getString(R.string.signup_experiences_screen_title));

    cvCode = getIntent().getStringExtra("extraCvCode");

    // The view is attached before bindAutocompletes and callObtainCVJob, so a controller callback
    // such as bindProfessionTextChanges or onFormDataLoaded can reach this activity.
    controller.setView(this);

    // The progress bar runs from here until onFormDataLoaded or showError stops it.
    binding.progressBar.progressiveStart();
    SoftKeyboardUtil.preventKeyPoppingKeyboard(this);

    controller.bindAutocompletes();

    controller.callObtainCVJob();
    // Closes any job title suggestion list so none is open when the screen first shows.
    binding.jobTitle.dismissDropDown();
    setCandidateIsWorkingListener();
    setCandidateHasWorkedListener();
    setCreateAlertListener();

    binding.startDateButton.setOnClickListener(view -> openStartDateDialog());
    binding.endDateButton.setOnClickListener(view -> openEndDateDialog());
    binding.saveButton.setOnClickListener(view -> onSignupExperiencesButtonClicked());
  }

  @Override public void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop means field errors posted while the screen is
    // stopped never reach onFieldErrorEvent.
    bus.register(this);
    eventTracker.track(new Screen.SignUpExperienceViewed());
  }

  @Override public void onStop() {
    bus.unregister(this);
    super.onStop();
  }

  @Override protected void onToolbarReady(Toolbar toolbar) {
    super.onToolbarReady(toolbar);
    setSubtitle(getString(R.string.signup_experiences_steps));
  }

  /**
   * Ignores the given exception and always shows a generic form field error. It also winds down
   * the progress bar that onCreate or a save click started.
   */
  @Override protected boolean showError(Exception exception) {
    screenNotificator.showError(this, new FormFieldException());
    binding.progressBar.progressiveStopDelayed();
    return false;
  }

  @Override public boolean isAuthenticationRequired() {
    return true;
  }

  /**
   * DatePicker Callback
   */
  @Override public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean date,
      Integer tag) {
    // A start pick stores month and year in the view model and shows "<month name> <year>", for
    // example month 3 and year 2020 become getMonthName(3) + " 2020". An end pick also stores
    // date.now as currently working and, when it is set, shows the "now" label instead of a date.
    if (tag.equals(REQUEST_CODE_START_DATE)) {
      controller.getViewModel().setSelectedStartMonth(date.month);
      controller.getViewModel().setSelectedStartYear(date.year);
      binding.startDate.setText(monthFormatter.getMonthName(date.month) + " " + date.year);
    } else if (tag.equals(REQUEST_CODE_END_DATE)) {
      controller.getViewModel().setSelectedEndMonth(date.month);
      controller.getViewModel().setSelectedEndYear(date.year);
      controller.getViewModel().setCurrentlyWorking(date.now);
      if (date.now) {
        binding.endDate.setText(getString(R.string.cv_edit_now));
      } else {
        binding.endDate.setText(monthFormatter.getMonthName(date.month) + " " + date.year);
      }
    }
  }

  /**
   * Maps the checked radio id to a controller call. clearCheck reports the id -1, which matches
   * neither branch, so clearing the group calls nothing on the controller.
   */
  private void setCandidateIsWorkingListener() {
    binding.candidateIsWorking.setOnCheckedChangeListener((group, checkedId) -> {
      if (checkedId == R.id.candidate_is_working_yes) {
        controller.onCandidateIsWorkingYesSelected();
      } else if (checkedId == R.id.candidate_is_working_no) {
        controller.onCandidateIsWorkingNoSelected();
      }
    });
  }

  private void setCandidateHasWorkedListener() {
    binding.candidateHasWorked.setOnCheckedChangeListener((group, checkedId) -> {
      if (checkedId == R.id.candidate_has_worked_yes) {
        controller.onCandidateHasWorkedYesSelected();
      } else if (checkedId == R.id.candidate_has_worked_no) {
        controller.onCandidateHasWorkedNoSelected();
      }
    });
  }

  private void setCreateAlertListener() {
    // A click listener rather than a checked-change listener, so the setChecked calls in show and
    // hideCreateAlertCheckbox are never tracked; only user taps are.
    binding.createAlertCheckbox.setOnClickListener(v -> {
      if (binding.createAlertCheckbox.isChecked()) {
        eventTracker.track(new Click.CreateAlertFromExperienceOnClicked());
      } else {
        eventTracker.track(new Click.CreateAlertFromExperienceOffClicked());
      }
    });
  }

  /**
   * Stops and hides the progress bar; a save click shows it again.
   */
  public void onSignupExperiencesError() {
    Timber.w("Signup Experiences Error");
    binding.progressBar.progressiveStop();
    binding.progressBar.setVisibility(View.GONE);
  }

  public void onSignupExperiencesOk() {
    Timber.d("Signup Experiences Ok");
    binding.progressBar.progressiveStop();
    binding.progressBar.setVisibility(View.GONE);

    Intent intent;

    // True when either "yes" answer is checked. For example, "No" to working now and "Yes" to
    // worked before picks the studies intent that skips the interest page.
    Boolean working = hasWorkedPreviously();

    if (working) {
      intent = SignupStudiesActivity.buildIntentSkippingInterestPage(this, cvCode);
    } else {
      intent = SignupStudiesActivity.buildIntent(this, cvCode);
    }
    // Request code 18 must match the check in onActivityResult.
    startActivityForResult(intent, 18);
  }

  private boolean hasWorkedPreviously() {
    boolean currentlyWorking = binding.candidateIsWorkingYes.isChecked();
    boolean hasWorkedPreviously = binding.candidateHasWorkedYes.isChecked();
    return currentlyWorking || hasWorkedPreviously;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // When the studies step ends with OK, this step also returns OK and closes. Any other result
    // goes to the base class.
    if (resultCode == RESULT_OK && requestCode == 18) {
      setResult(RESULT_OK);
      finish();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onFormDataLoaded() {
    // The reveal is posted to the calling thread's looper instead of running inline; the
    // no-argument Handler needs that thread to have a Looper.
    new Handler().post(() -> {
      binding.progressBar.progressiveStopDelayed();
      binding.form.setVisibility(View.VISIBLE);
    });
  }

  /**
   * Clearing the check and the error text keeps a hidden, stale answer from being read by
   * hasWorkedPreviously or by the save checks.
   */
  public void hideCandidateHasWorkedSection() {
    //clean has_worked radioButton state and candidate_has_worked_error
    binding.candidateHasWorked.clearCheck();

    binding.candidateHasWorkedError.setText("");

    binding.candidateHasWorkedText.setVisibility(View.GONE);
    binding.candidateHasWorkedYes.setVisibility(View.GONE);
    binding.candidateHasWorkedNo.setVisibility(View.GONE);
    binding.candidateHasWorkedError.setVisibility(View.GONE);
  }

  public void showCandidateHasWorkedSection() {
    binding.candidateHasWorkedText.setVisibility(View.VISIBLE);
    binding.candidateHasWorkedYes.setVisibility(View.VISIBLE);
    binding.candidateHasWorkedNo.setVisibility(View.VISIBLE);
    binding.candidateHasWorkedError.setVisibility(View.VISIBLE);
  }

  public void showExperienceForm() {
    binding.company.setVisibility(View.VISIBLE);
    binding.jobTitle.setVisibility(View.VISIBLE);
    binding.datesLayout.setVisibility(View.VISIBLE);
    binding.endDateLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Fields are emptied before hiding, so hidden company, job and date text does not linger on
   * screen.
   */
  public void hideExperienceForm() {
    clearExperienceForm();
    binding.company.setVisibility(View.GONE);
    binding.jobTitle.setVisibility(View.GONE);
    binding.datesLayout.setVisibility(View.GONE);
    binding.endDateLayout.setVisibility(View.GONE);
  }

  /**
   * The alert box is checked by default whenever it appears, and hideCreateAlertCheckbox unchecks
   * it so a hidden box is never left checked.
   */
  public void showCreateAlertCheckbox() {
    binding.createAlertCheckbox.setVisibility(View.VISIBLE);
    binding.createAlertCheckbox.setChecked(true);
  }

  public void hideCreateAlertCheckbox() {
    binding.createAlertCheckbox.setVisibility(View.GONE);
    binding.createAlertCheckbox.setChecked(false);
  }

  public void disableSaveButton() {
    binding.saveButton.setEnabled(false);
  }

  public void enableSaveButton() {
    binding.saveButton.setEnabled(true);
  }

  private void clearExperienceForm() {
    binding.company.setText("");
    binding.jobTitle.setText("");
    binding.startDate.setText("");

    clearExperienceEndDate();
  }

  /**
   * Empties the end date text before hiding its layout.
   */
  public void hideExperienceEndDate() {
    clearExperienceEndDate();
    binding.endDateLayout.setVisibility(View.GONE);
  }

  private void clearExperienceEndDate() {
    binding.endDate.setText("");
  }

  public void showExperienceEndDate() {
    binding.endDateLayout.setVisibility(View.VISIBLE);
  }

  public void showCandidateIsWorkingMandatoryError() {
    binding.candidateIsWorkingError.setError(getString(R.string.error_must));
  }

  public void hideCandidateIsWorkingMandatoryError() {
    binding.candidateIsWorkingError.setText("");
  }

  public void showCandidateHasWorkedMandatoryError() {
    binding.candidateHasWorkedError.setError(getString(R.string.error_must));
  }

  public void hideCandidatehasWorkedMandatoryError() {
    binding.candidateHasWorkedError.setText("");
  }


  public void fillCompany(final String company) {
    binding.company.setText(company);
  }

  public void fillJob(final String job) {
    binding.jobTitle.setText(job);
  }

  /**
   * Uses the same display format as a picker result but only sets the text; the view model's
   * selected month and year stay unchanged.
   */
  public void fillStartDate(final int month, final int year) {
    binding.startDate.setText(monthFormatter.getMonthName(month) + " " + year);
  }

  public void fillEndDate(final int month, final int year) {
    binding.endDate.setText(monthFormatter.getMonthName(month) + " " + year);
  }

  public void fillCandidateIsWorkingYes() {
    binding.candidateIsWorkingYes.setChecked(true);
  }

  public void fillCandidateIsWorkingNo() {
    binding.candidateIsWorkingNo.setChecked(true);
  }

  public void fillCandidateHasWorkedYes() {
    binding.candidateHasWorkedYes.setChecked(true);
  }

  public void fillCandidateHasWorkedNo() {
    binding.candidateHasWorkedNo.setChecked(true);
  }

  public void clearCandidateIsWorkingSection() {
    binding.candidateIsWorking.clearCheck();
  }

  /**
   * Opens the picker preset to the start month and year held in the view model.
   * REQUEST_CODE_START_DATE comes back as the tag in onMonthYearSelected.
   */
  private void openStartDateDialog() {
    MonthYearPickerDialogFragment.open(this,
        getString(R.string.cv_edit_experience_start_date), false, null,
        controller.getViewModel().getSelectedStartMonth(), controller.getViewModel().getSelectedStartYear(),
        null,
        REQUEST_CODE_START_DATE);
  }

  /**
   * Same as the start picker, using the view model's end month and year and the end date tag.
   */
  private void openEndDateDialog() {
    MonthYearPickerDialogFragment.open(this,
        getString(R.string.cv_edit_experience_end_date), false, null,
        controller.getViewModel().getSelectedEndMonth(), controller.getViewModel().getSelectedEndYear(),
        null,
        REQUEST_CODE_END_DATE);
  }

  /**
   * Shows progress, then checks that "working now" is answered and, if it is "No", that "worked
   * before" is answered. Each failed check marks its error, stops progress and returns without
   * calling the controller. If either answer is "Yes", company, job title and the alert choice go
   * into the view model. For example, "No" then "Yes" gives hasWorkExperience true with currently
   * working false. When both answers are "No", the view model is not updated from the form.
   */
  private void onSignupExperiencesButtonClicked() {
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.progressBar.progressiveStart();

    boolean hasWorkExperience = false;

    if (!binding.candidateIsWorkingYes.isChecked() && !binding.candidateIsWorkingNo.isChecked()) {
      showCandidateIsWorkingMandatoryError();
      onSignupExperiencesError();
      return;
    }
    if (binding.candidateIsWorkingNo.isChecked() && !binding.candidateHasWorkedYes.isChecked() &&
        !binding.candidateHasWorkedNo.isChecked()) {
      showCandidateHasWorkedMandatoryError();
      onSignupExperiencesError();
      return;
    }
    if (binding.candidateIsWorkingYes.isChecked() || binding.candidateHasWorkedYes.isChecked()) {
      hasWorkExperience = true;
      controller.getViewModel().setCompany(String.valueOf(binding.company.getText()));
      controller.getViewModel().setJobTitle(String.valueOf(binding.jobTitle.getText()));
      controller.getViewModel().setUserWantsCreateAlert(binding.createAlertCheckbox.isChecked());
      if (binding.candidateIsWorkingYes.isChecked()) {
        controller.getViewModel().setCurrentlyWorking(true);
      } else {
        controller.getViewModel().setCurrentlyWorking(false);
      }
    }

    // The keyboard is hidden only after a request is sent; the earlier returns leave it as it is.
    controller.requestSaveSignupExperiences(cvCode, hasWorkExperience);
    SoftKeyboardUtil.hideKeyboard(this);
  }

  /**
   * Connects the job title field to the lookup function and this activity's lifecycle. The
   * function maps typed text to a list of suggestions.
   */
  @Override
  public void bindProfessionTextChanges(Function1<String, List<String>> getData) {
    AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(binding.jobTitle, this.getLifecycle(), getData);
  }

  @Override
  public void bindCompanyTextChanges(Function1<String, List<String>> getData) {
    AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(binding.company, this.getLifecycle(), getData);
  }

  /**
   * Runs only while registered on the bus. It routes each error message to the field matching its
   * type and logs any type it does not handle.
   */
  @Subscribe
  public void onFieldErrorEvent(FieldErrorEvent event) {
    if (FieldType.EXP_COMPANY.equals(event.getFieldType())) {
      binding.company.setError(fieldErrorMessages.getFieldErrorMessage(event));
    } else if (FieldType.EXP_JOB.equals(event.getFieldType())) {
      binding.jobTitle.setError(fieldErrorMessages.getFieldErrorMessage(event));
    } else if (FieldType.EXP_START_DATE.equals(event.getFieldType())) {
      binding.startDate.setError(fieldErrorMessages.getFieldErrorMessage(event));
    } else if (FieldType.EXP_END_DATE.equals(event.getFieldType())) {
      binding.endDate.setError(fieldErrorMessages.getFieldErrorMessage(event));
    } else {
      Timber.e("No FieldErrorEvent to catch!");
    }
  }
}
