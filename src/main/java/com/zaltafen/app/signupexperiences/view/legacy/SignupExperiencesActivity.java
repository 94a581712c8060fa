/*
 * Runs the legacy sign-up step that asks whether the candidate is working now or has worked
 * before, and collects company, job title and month/year dates. The activity is the controller's
 * view: the controller shows or hides sections, prefills fields, and reports the save outcome
 * through onSignupExperiencesOk or onSignupExperiencesError. Picker results and autocomplete picks
 * are written into the controller's UI model. Typed company and job text is copied there only at
 * save time. Field errors arrive on the bus between onStart and onStop and are shown on the
 * matching inputs. After a successful save it launches the education step, and it finishes with
 * that step's result when the step reports completion.
 */
package com.zaltafen.app.signupexperiences.view.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySignupExperiencesBinding;
import com.zaltafen.app.signupexperiences.view.controller.SignupExperiencesController;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.form.FieldType;
import com.zaltafen.base.form.event.FieldErrorEvent;
import com.zaltafen.base.form.event.FieldErrorMessages;
import com.zaltafen.base.formatter.MonthFormatter;
import com.zaltafen.base.ui.widget.time.MonthYearPickerDialogFragment;
import com.zaltafen.experience.ui.events.CreateAlertFromExperienceOffClicked;
import com.zaltafen.experience.ui.events.CreateAlertFromExperienceOnClicked;
import com.zaltafen.signup.ui.SignUpResult;
import com.zaltafen.signup.ui.SignUpWizardStep;
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder;
import com.zaltafen.signup.ui.education.SignUpEducationListContract;
import com.zaltafen.signup.ui.education.SignUpEducationListParams;
import com.zaltafen.signup.ui.education.SignUpEducationListResponse;
import com.zaltafen.signup.ui.events.SignUpVersion;
import com.zaltafen.signup.ui.experience.events.SignUpExperienceViewed;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import static org.koin.java.KoinJavaComponent.get;

public class SignupExperiencesActivity extends BaseActivity
        implements SignupExperiencesController.View, MonthYearPickerDialogFragment.MonthYearPickerListener {

    /**
     * Assigned in onCreate, so no view method may run before onCreate has inflated the layout.
     */
    private ActivitySignupExperiencesBinding binding;

    /**
     * Boxed Integers so they can be passed as the picker's request code and matched back in
     * onMonthYearSelected with equals().
     */
    private static final Integer REQUEST_CODE_START_DATE = 1;
    private static final Integer REQUEST_CODE_END_DATE = 2;

    private final MonthFormatter monthFormatter = get(MonthFormatter.class);
    private final Bus bus = get(Bus.class);
    private final SignupExperiencesController controller = get(SignupExperiencesController.class);

    private final FieldErrorMessages fieldErrorMessages = get(FieldErrorMessages.class);
    private final EventTracker eventTracker = get(EventTracker.class);
    private final SignUpWizardTitleBuilder signUpWizardTitleBuilder = get(SignUpWizardTitleBuilder.class);

    /**
     * Read from the intent in onCreate and null if the extra is absent; passed unchanged to the
     * save request and to the education step.
     */
    private String cvCode = null;

    private final SignUpEducationListContract signupStudiesContract = get(SignUpEducationListContract.class);
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private final ActivityResultLauncher<SignUpEducationListParams> signupStudiesLauncher =
            registerForActivityResult(
            signupStudiesContract,
                    response -> {
                        // Only the two completion responses close this screen, each mapped to the
                        // matching SignUpResult code; any other response leaves the user here to
                        // edit and save again.
                        if (response == SignUpEducationListResponse.SignUpCompleted) {
                            setResult(SignUpResult.SignUpCompleted.getCode());
                            finish();
                        } else if (response == SignUpEducationListResponse.SignUpCompletedWithPreferences) {
                            setResult(SignUpResult.SignUpCompletedWithPreferences.getCode());
                            finish();
                        }
                    }
            );

    public static Intent buildIntent(final Context context, final String cvCode) {
        final Intent intent = new Intent(context, SignupExperiencesActivity.class);
        // The key must match the one read in onCreate, or cvCode arrives as null.
        intent.putExtra("extraCvCode", cvCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupExperiencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.signup_experiences_screen_title));
        cvCode = getIntent().getStringExtra("extraCvCode");

        // Set before the controller calls below so any view callbacks they trigger reach this
        // activity.
        controller.setView(this);
        // The progress bar keeps running until onFormDataLoaded, showError,
        // onSignupExperiencesError or onSignupExperiencesOk stops it.
        binding.progressBar.progressiveStart();

        SoftKeyboardUtil.preventKeyPoppingKeyboard(this);
        controller.bindAutocompletes();
        controller.callObtainCVJob();
        binding.jobTitle.dismissDropDown();

        setCandidateIsWorkingListener();
        setCandidateHasWorkedListener();
        setCreateAlertListener();

        binding.startDateButton.setOnClickListener(view -> openStartDateDialog());
        binding.endDateButton.setOnClickListener(view -> openEndDateDialog());
        binding.saveButton.setOnClickListener(view -> onSignupExperiencesButtonClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means FieldErrorEvents posted while the screen is stopped
        // are not delivered here.
        bus.register(this);

        // Fires on every onStart, so returning from the education step tracks another view.
        eventTracker.track(new SignUpExperienceViewed(SignUpVersion.Old));
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onToolbarReady(@NotNull final Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.Experiences));
    }

    @Override
    protected void showError(@NotNull final Exception error) {
        // Stops the progress bar before the base class shows the error, so it does not keep
        // running behind the error.
        binding.progressBar.progressiveStopDelayed();
        super.showError(error);
    }

    @Override
    public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean monthYearBean,
                                    Integer requestCode) {
        // requestCode is compared with equals(), so a null code would throw here. For example,
        // March 2021 from the start picker stores month and year in the UI model and shows the
        // formatted month name, a space and 2021.
        if (requestCode.equals(REQUEST_CODE_START_DATE)) {
            controller.getUiModel().setSelectedStartMonth(monthYearBean.month);
            controller.getUiModel().setSelectedStartYear(monthYearBean.year);
            binding.startDate.setText(monthFormatter.getMonthName(monthYearBean.month.intValue()) + " " + monthYearBean.year);

        } else if (requestCode.equals(REQUEST_CODE_END_DATE)) {
            controller.getUiModel().setSelectedEndMonth(monthYearBean.month);
            controller.getUiModel().setSelectedEndYear(monthYearBean.year);
            // The picker's "now" flag also sets currentlyWorking, and the field then shows the
            // "now" label instead of a month and year.
            controller.getUiModel().setCurrentlyWorking(monthYearBean.now);
            if (monthYearBean.now) {
                binding.endDate.setText(getString(R.string.cv_edit_now));
            } else {
                binding.endDate.setText(monthFormatter.getMonthName(monthYearBean.month.intValue()) + " " + monthYearBean.year);
            }
        }
    }

    private void setCandidateIsWorkingListener() {
        binding.candidateIsWorking.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    // RadioGroup.clearCheck() calls this listener with -1, which matches neither
                    // branch, so clearing a group sends nothing to the controller.
                    if (checkedId == R.id.candidate_is_working_yes) {
                        controller.onCandidateIsWorkingYesSelected();

                    } else if (checkedId == R.id.candidate_is_working_no) {
                        controller.onCandidateIsWorkingNoSelected();
                    }
                }
        );
    }

    private void setCandidateHasWorkedListener() {
        binding.candidateHasWorked.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    if (checkedId == R.id.candidate_has_worked_yes) {
                        controller.onCandidateHasWorkedYesSelected();

                    } else if (checkedId == R.id.candidate_has_worked_no) {
                        controller.onCandidateHasWorkedNoSelected();
                    }
                }
        );
    }

    private void setCreateAlertListener(){
        binding.createAlertCheckbox.setOnClickListener(view -> {
            // An OnClickListener runs after the checkbox has toggled, so isChecked() is already
            // the new state. The programmatic setChecked calls in show/hideCreateAlertCheckbox are
            // not clicks and track nothing.
            if (binding.createAlertCheckbox.isChecked()) {
                eventTracker.track(new CreateAlertFromExperienceOnClicked());

            } else {
                eventTracker.track(new CreateAlertFromExperienceOffClicked());
            }
        });
    }

    @Override
    public void onSignupExperiencesError() {
        // Also used by onSignupExperiencesButtonClicked when local validation fails, so it only
        // stops and hides the progress bar and leaves the save button as it is.
        Timber.w("Signup Experiences Error");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSignupExperiencesOk() {
        Timber.d("Signup Experiences Ok");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);

        // The worked-before flag is read from the radio buttons at this moment, not from the UI
        // model.
        final SignUpEducationListParams params = new SignUpEducationListParams(cvCode, hasWorkedPreviously(), 0);
        signupStudiesLauncher.launch(params);

        // Re-enabled so that, if the user comes back from the education step without completing
        // it, they can save again.
        binding.saveButton.setEnabled(true);
    }

    /**
     * True if either "yes" is selected. For example, working "no" and has-worked "yes" gives false
     * || true = true.
     */
    private boolean hasWorkedPreviously() {
        final boolean isWorking = binding.candidateIsWorkingYes.isChecked();
        final boolean hasWorked = binding.candidateHasWorkedYes.isChecked();

        return isWorking || hasWorked;
    }

    @Override
    public void onFormDataLoaded() {
        // A no-argument Handler binds to the calling thread's looper, so this must run on a looper
        // thread. The post defers revealing the form until the current message has finished.
        final Handler handler = new Handler();
        handler.post(() -> {
            binding.progressBar.progressiveStopDelayed();
            binding.form.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideCandidateHasWorkedSection() {
        // Clearing the hidden group stops a stale answer from counting in hasWorkedPreviously or
        // in the save checks. The listener gets -1 and ignores it.
        binding.candidateHasWorked.clearCheck();
        binding.candidateHasWorkedError.setText("");

        binding.candidateHasWorkedText.setVisibility(View.GONE);
        binding.candidateHasWorkedYes.setVisibility(View.GONE);
        binding.candidateHasWorkedNo.setVisibility(View.GONE);
        binding.candidateHasWorkedError.setVisibility(View.GONE);
    }

    @Override
    public void showCandidateHasWorkedSection() {
        binding.candidateHasWorkedText.setVisibility(View.VISIBLE);
        binding.candidateHasWorkedYes.setVisibility(View.VISIBLE);
        binding.candidateHasWorkedNo.setVisibility(View.VISIBLE);
        binding.candidateHasWorkedError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExperienceForm() {
        binding.company.setVisibility(View.VISIBLE);
        binding.jobTitle.setVisibility(View.VISIBLE);
        binding.datesLayout.setVisibility(View.VISIBLE);
        binding.endDateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExperienceForm() {
        // Only the text fields are emptied. Dates already picked stay in the UI model.
        clearExperienceForm();

        binding.company.setVisibility(View.GONE);
        binding.jobTitle.setVisibility(View.GONE);
        binding.datesLayout.setVisibility(View.GONE);
        binding.endDateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCreateAlertCheckbox() {
        binding.createAlertCheckbox.setVisibility(View.VISIBLE);
        // The alert checkbox starts checked each time it is shown, and unchecked each time it is
        // hidden.
        binding.createAlertCheckbox.setChecked(true);
    }

    @Override
    public void hideCreateAlertCheckbox() {
        binding.createAlertCheckbox.setVisibility(View.GONE);
        binding.createAlertCheckbox.setChecked(false);
    }

    @Override
    public void disableSaveButton() {
        // Called by the controller. The save click also disables the button itself, and
        // onSignupExperiencesOk and onFieldErrorEvent turn it back on.
        binding.saveButton.setEnabled(false);
    }

    @Override
    public void enableSaveButton() {
        binding.saveButton.setEnabled(true);
    }

    private void clearExperienceForm() {
        binding.company.setText("");
        binding.jobTitle.setText("");
        binding.startDate.setText("");
        clearExperienceEndDate();
    }

    @Override
    public void hideExperienceEndDate() {
        // Empties the end date text before hiding it, so a hidden end date is not displayed if the
        // layout is shown again.
        clearExperienceEndDate();

        binding.endDateLayout.setVisibility(View.GONE);
    }

    private void clearExperienceEndDate() {
        binding.endDate.setText("");
    }

    @Override
    public void showExperienceEndDate() {
        binding.endDateLayout.setVisibility(View.VISIBLE);
    }

    public void showCandidateIsWorkingMandatoryError() {
        // Shows the "required" message as the view's error. onSignupExperiencesButtonClicked calls
        // this when no working answer is selected.
        binding.candidateIsWorkingError.setError(getString(R.string.error_must));
    }

    @Override
    public void hideCandidateIsWorkingMandatoryError() {
        binding.candidateIsWorkingError.setText("");
    }

    public void showCandidateHasWorkedMandatoryError() {
        // Shown when the candidate is not working and has not answered whether they worked before.
        binding.candidateHasWorkedError.setError(getString(R.string.error_must));
    }

    @Override
    public void hideCandidatehasWorkedMandatoryError() {
        binding.candidateHasWorkedError.setText("");
    }

    @Override
    public void fillCompany(String name) {
        binding.company.setText(name);
    }

    @Override
    public void fillJob(String job) {
        binding.jobTitle.setText(job);
    }

    @Override
    public void fillStartDate(int month, int year) {
        // month is passed straight to MonthFormatter.getMonthName, the same call used for picker
        // results.
        binding.startDate.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    @Override
    public void fillEndDate(int month, int year) {
        binding.endDate.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    @Override
    public void fillCandidateIsWorkingYes() {
        binding.candidateIsWorkingYes.setChecked(true);
    }

    @Override
    public void fillCandidateIsWorkingNo() {
        binding.candidateIsWorkingNo.setChecked(true);
    }

    @Override
    public void fillCandidateHasWorkedYes() {
        binding.candidateHasWorkedYes.setChecked(true);
    }

    @Override
    public void fillCandidateHasWorkedNo() {
        binding.candidateHasWorkedNo.setChecked(true);
    }

    private void openStartDateDialog() {
        // The picker opens at the month and year stored in the UI model, so reopening it shows the
        // last choice. The request code routes the result to the start-date branch of
        // onMonthYearSelected.
        MonthYearPickerDialogFragment.open(this,
                getString(R.string.cv_edit_experience_start_date),
                false,
                null,
                controller.getUiModel().getSelectedStartMonth(),
                controller.getUiModel().getSelectedStartYear(),
                null,
                REQUEST_CODE_START_DATE);
    }

    private void openEndDateDialog() {
        MonthYearPickerDialogFragment.open(this,
                getString(R.string.cv_edit_experience_end_date),
                false,
                null,
                controller.getUiModel().getSelectedEndMonth(),
                controller.getUiModel().getSelectedEndYear(),
                null,
                REQUEST_CODE_END_DATE);
    }

    private void onSignupExperiencesButtonClicked() {
        // Progress is shown before validation. On a failed check, onSignupExperiencesError stops
        // and hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.progressiveStart();

        // First check: a working answer is required. Second check: the has-worked answer is
        // required only when the working answer is "no".
        if (!binding.candidateIsWorkingYes.isChecked()
                && !binding.candidateIsWorkingNo.isChecked()) {
            showCandidateIsWorkingMandatoryError();
            onSignupExperiencesError();
            return;
        }

        if (binding.candidateIsWorkingNo.isChecked()
                && !binding.candidateHasWorkedYes.isChecked()
                && !binding.candidateHasWorkedNo.isChecked()) {
            showCandidateHasWorkedMandatoryError();
            onSignupExperiencesError();
            return;
        }

        // For example, working "no" and has-worked "no" skips the block. Company, job title and
        // alert choice are not copied, and the controller gets hasWorked false.
        boolean hasWorked = false;
        if (binding.candidateIsWorkingYes.isChecked()
                || binding.candidateHasWorkedYes.isChecked()) {
            hasWorked = true;
            // Dates are not copied here because onMonthYearSelected already stored them in the UI
            // model when they were picked.
            controller.getUiModel().setCompany(String.valueOf(binding.company.getText()));
            controller.getUiModel().setJobTitle(String.valueOf(binding.jobTitle.getText()));
            controller.getUiModel().setUserWantsCreateAlert(binding.createAlertCheckbox.isChecked());
            if(binding.candidateIsWorkingYes.isChecked()){
                controller.getUiModel().setCurrentlyWorking(true);
            } else {
                controller.getUiModel().setCurrentlyWorking(false);
            }
        }

        // Disabled to block repeat submits while saving. onSignupExperiencesOk or a
        // FieldErrorEvent turns it back on.
        binding.saveButton.setEnabled(false);

        controller.requestSaveSignupExperiences(cvCode, hasWorked);
        SoftKeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void bindProfessionTextChanges(Function1<String, List<AutocompleteSuggestion>> suggestions){
        // Picking a suggestion stores both its job title and its ids in the UI model. The last
        // lambda sets the text shown in the field to the suggestion's title.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(
                binding.jobTitle,
                getLifecycle(),
                suggestions,
                 item -> {
                    controller.getUiModel().setJobTitle(item.getJobTitle());
                    controller.getUiModel().setJobTitleIds(item.getIds());
                    // The callback is a Kotlin function returning Unit, so Java must return
                    // Unit.INSTANCE explicitly.
                    return Unit.INSTANCE;
                },
                (item, query) -> item.getJobTitle());
    }

    @Override
    public void bindCompanyTextChanges(Function1<String, List<String>> companies) {
        // Company suggestions are plain strings with no selection callback, so only the typed or
        // picked text reaches the UI model, at save time.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(
                binding.company,
                getLifecycle(),
                companies);

    }

    @Subscribe
    public void onFieldErrorEvent(FieldErrorEvent event) {
        // A field error means the save did not go through, so the button is re-enabled before the
        // error is shown on the field.
        binding.saveButton.setEnabled(true);
        if (FieldType.EXP_COMPANY.equals(event.getFieldType())) {
            binding.company.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.EXP_JOB.equals(event.getFieldType())){
            binding.jobTitle.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.EXP_START_DATE.equals(event.getFieldType())){
            binding.startDate.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.EXP_END_DATE.equals(event.getFieldType())){
            binding.endDate.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else {
            // Field types other than the four experience fields are only logged, and no input
            // shows their error.
            Timber.e("No FieldErrorEvent to catch!");
        }
    }



    @Override
    public boolean isAuthenticationRequired() {
        return true;
    }
}
