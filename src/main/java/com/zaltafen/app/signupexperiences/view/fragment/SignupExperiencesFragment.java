/*
 * Shows the sign-up step that asks whether the candidate works now or has worked before and, if
 * so, for company, job title and start and end months, then hands the answers to
 * SignupExperiencesController. The fragment acts as the controller's View: the controller drives
 * which sections are visible, fills in saved values and supplies autocomplete lists, while the
 * fragment reports radio choices, picked dates and the save click back to it. Picked months and
 * years live in the controller's view model and are read back to seed the date dialogs. A
 * successful save opens the studies sign-up activity with request code 18, and an OK result from
 * it finishes the host activity with OK as well. Server field errors arrive over the Otto bus
 * while the fragment is resumed.
 */
package com.zaltafen.app.signupexperiences.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.signupexperiences.view.controller.SignupExperiencesController;
import com.zaltafen.app.signupstudies.view.activity.phone.SignupStudiesActivity;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SignupExperiencesFragment extends BaseFragment implements MonthYearPickerDialogFragment.MonthYearPickerListener, SignupExperiencesController.View {

    /**
     * Argument key for the CV code; the arguments bundle must be present or onCreateView and
     * onViewCreated fail, while a missing key only leaves cvCode null.
     */
    public static final String EXTRA_CV_CODE = "extraCvCode";
    /**
     * Boxed so onMonthYearSelected can compare them with equals against the Integer the picker
     * hands back; each date dialog passes its own code so start and end can be told apart.
     */
    public static final Integer REQUEST_CODE_START_DATE = 1;
    public static final Integer REQUEST_CODE_END_DATE = 2;
    @Inject
    public MonthFormatter monthFormatter;
    @Inject
    Bus bus;
    @Inject
    SignupExperiencesController controller;
    @Inject
    FieldErrorMessages fieldErrorMessages;
    @Inject
    AnalyticsEventsUtil analytics;
    @BindView(R.id.spb)
    SmoothProgressBar progressBar;
    @BindView(R.id.form)
    View form;
    @BindView(R.id.rg_candidate_is_working)
    RadioGroup candidateIsWorking;
    @BindView(R.id.rb_signup_exp_candidate_is_working_yes)
    RadioButton candidateIsWorkingYes;
    @BindView(R.id.rb_signup_exp_candidate_is_working_no)
    RadioButton candidateIsWorkingNo;
    @BindView(R.id.ev_error_candidate_is_working)
    MaterialErrorTextView candidateIsWorkingEV;
    @BindView(R.id.dates_signup_exp_group)
    LinearLayout linearLayoutDates;
    @BindView(R.id.et_signup_exp_start_date)
    MaterialEditText startDate;
    @BindView(R.id.dates_signup_exp_end)
    RelativeLayout relativeLayoutEndDate;
    @BindView(R.id.et_signup_exp_end_date)
    MaterialEditText endDate;
    @BindView(R.id.tv_signup_exp_candidate_has_worked)
    TextView candidateHasWorkedText;
    @BindView(R.id.rg_candidate_has_worked)
    RadioGroup candidateHasWorked;
    @BindView(R.id.rb_signup_exp_candidate_has_worked_yes)
    RadioButton candidateHasWorkedYes;
    @BindView(R.id.rb_signup_exp_candidate_has_worked_no)
    RadioButton candidateHasWorkedNo;
    @BindView(R.id.ev_error_candidate_has_worked)
    MaterialErrorTextView candidateHasWorkedEV;
    @BindView(R.id.et_signup_exp_company)
    CustomNoFilterAutocompleteTextView company;
    @BindView(R.id.et_signup_exp_job_title)
    CustomNoFilterAutocompleteTextView job;
    @BindView(R.id.cb_create_alert)
    CheckBox createAlertCB;
    @BindView(R.id.bt_signup_exp_guardar)
    TextView saveButton;
    /**
     * Read from the arguments in both onCreateView and onViewCreated, then passed to the
     * controller for loading and saving and on to the studies screen.
     */
    private String cvCode = null;
    /**
     * Kept so the soft keyboard can be hidden after a save request.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup_experiences, container, false);

        cvCode = getArguments().getString(EXTRA_CV_CODE);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is handed to the controller first, since the calls below can lead it to call
        // back into this fragment.
        controller.setView(this);

        cvCode = getArguments().getString(EXTRA_CV_CODE);
        // Started here and stopped in onFormDataLoaded or showError.
        progressBar.progressiveStart();
        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());
        controller.bindAutocompletes();
        controller.callObtainCVJob(cvCode);
        job.dismissDropDown();
        // The radio listeners are attached after the load request, so only check changes made from
        // here on reach the controller's selection callbacks.
        setCandidateIsWorkingListener();
        setCandidateHasWorkedListener();
    }

    private void setCandidateIsWorkingListener() {
        candidateIsWorking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports checkedId -1, which matches neither branch, so clearing the
                // group sends nothing to the controller.
                if (checkedId == R.id.rb_signup_exp_candidate_is_working_yes) {
                    controller.onCandidateIsWorkingYesSelected();
                } else if (checkedId == R.id.rb_signup_exp_candidate_is_working_no) {
                    controller.onCandidateIsWorkingNoSelected();
                }
            }
        });
    }

    private void setCandidateHasWorkedListener() {
        candidateHasWorked.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_signup_exp_candidate_has_worked_yes) {
                    controller.onCandidateHasWorkedYesSelected();
                } else if (checkedId == R.id.rb_signup_exp_candidate_has_worked_no) {
                    controller.onCandidateHasWorkedNoSelected();
                }
            }
        });
    }

    @Override
    public boolean showError(ErrorEvent error) {
        // The notification is built from a new FormFieldErrorEvent, not from the error argument,
        // so every error shows the same message; the progress bar then stops after its delay.
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        progressBar.progressiveStopDelayed();
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Otto delivers FieldErrorEvents only between register and unregister, so errors posted
        // while the fragment is paused never reach onFieldErrorEvent.
        bus.register(this);
        analytics.trackSignupExperiencesScreen();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onSignupExperiencesError() {
        // The controller can answer after the fragment is detached, when getActivity would be
        // null; isAdded skips all UI work in that case.
        if (isAdded()) {
            Timber.w("Signup Experiences Error");
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignupExperiencesOk() {
        if (isAdded()) {
            Timber.d("Signup Experiences Ok");
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);

            Intent intent;
            // Either yes answer picks the intent that skips the interest page; for example,
            // working no and has worked no gives false and the full studies flow.
            if (hasWorkedPreviously()) {
                intent = SignupStudiesActivity.buildIntentSkippingInterestPage(getActivity(), cvCode);
            } else {
                intent = SignupStudiesActivity.buildIntent(getActivity(), cvCode);
            }
            // 18 must match the check in onActivityResult.
            startActivityForResult(intent, 18);

        }
    }

    private boolean hasWorkedPreviously() {
        boolean isCandidateWorking = candidateIsWorkingYes.isChecked();
        boolean hasCandidateWorked = candidateHasWorkedYes.isChecked();
        return isCandidateWorking || hasCandidateWorked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the studies screen is passed on; cancelling it leaves the user on
        // this form.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one; posting defers the reveal of the form until the current message finishes.
     */
    @Override
    public void onFormDataLoaded() {
        (new Handler()).post(new Runnable() {
            @Override
            public void run() {
                progressBar.progressiveStopDelayed();
                form.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideCandidateHasWorkedSection() {
        // Clearing the check also resets the answer, so a hidden has-worked question is not read
        // as yes or no on save.
        candidateHasWorked.clearCheck();
        candidateHasWorkedEV.setText("");
        candidateHasWorkedText.setVisibility(View.GONE);
        candidateHasWorkedYes.setVisibility(View.GONE);
        candidateHasWorkedNo.setVisibility(View.GONE);
        candidateHasWorkedEV.setVisibility(View.GONE);
    }

    @Override
    public void showCandidateHasWorkedSection() {
        candidateHasWorkedText.setVisibility(View.VISIBLE);
        candidateHasWorkedYes.setVisibility(View.VISIBLE);
        candidateHasWorkedNo.setVisibility(View.VISIBLE);
        candidateHasWorkedEV.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExperienceForm() {
        company.setVisibility(View.VISIBLE);
        job.setVisibility(View.VISIBLE);
        linearLayoutDates.setVisibility(View.VISIBLE);
        relativeLayoutEndDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExperienceForm() {
        // Texts are emptied before hiding so a later save does not send stale company, job or date
        // text.
        clearExperienceForm();
        company.setVisibility(View.GONE);
        job.setVisibility(View.GONE);
        linearLayoutDates.setVisibility(View.GONE);
        relativeLayoutEndDate.setVisibility(View.GONE);
    }

    @Override
    public void showCreateAlertCheckbox() {
        createAlertCB.setVisibility(View.VISIBLE);
        // Checked by default when shown and unchecked in hideCreateAlertCheckbox, so after hiding,
        // the value copied to the view model on save is false.
        createAlertCB.setChecked(true);
    }

    @Override
    public void hideCreateAlertCheckbox() {
        createAlertCB.setVisibility(View.GONE);
        createAlertCB.setChecked(false);
    }

    @Override
    public void disableSaveButton() {
        saveButton.setEnabled(false);
    }

    @Override
    public void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    private void clearExperienceForm() {
        company.setText("");
        job.setText("");
        startDate.setText("");
        clearExperienceEndDate();
    }

    @Override
    public void hideExperienceEndDate() {
        clearExperienceEndDate();
        relativeLayoutEndDate.setVisibility(View.GONE);
    }

    private void clearExperienceEndDate() {
        endDate.setText("");
    }

    @Override
    public void showExperienceEndDate() {
        relativeLayoutEndDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCandidateIsWorkingMandatoryError() {
        candidateIsWorkingEV.setError(getString(R.string.error_must));
    }

    @Override
    public void hideCandidateIsWorkingMandatoryError() {
        candidateIsWorkingEV.setText("");
    }

    @Override
    public void showCandidateHasWorkedMandatoryError() {
        candidateHasWorkedEV.setError(getString(R.string.error_must));
    }

    @Override
    public void hideCandidatehasWorkedMandatoryError() {
        candidateHasWorkedEV.setText("");
    }

    @Override
    public void fillCompany(String fill) {
        company.setText(fill);
    }

    @Override
    public void fillJob(String fill) {
        job.setText(fill);
    }

    @Override
    public void fillStartDate(int month, int year) {
        // Shows the formatter's month name, a space and the year, for example the name for month 3
        // followed by " 2019".
        startDate.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    @Override
    public void fillEndDate(int month, int year) {
        endDate.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    @Override
    public void fillCandidateIsWorkingYes() {
        candidateIsWorkingYes.setChecked(true);
    }

    @Override
    public void fillCandidateIsWorkingNo() {
        candidateIsWorkingNo.setChecked(true);
    }

    @Override
    public void fillCandidateHasWorkedYes() {
        candidateHasWorkedYes.setChecked(true);
    }

    @Override
    public void fillCandidateHasWorkedNo() {
        candidateHasWorkedNo.setChecked(true);
    }

    @Override
    public void clearCandidateIsWorkingSection() {
        candidateIsWorking.clearCheck();
    }

    @Override
    public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean selectedData, Integer requestCode) {
        // Request codes other than the two known ones are ignored.
        if (requestCode.equals(REQUEST_CODE_START_DATE)) {
            controller.getViewModel().setSelectedStartMonth(selectedData.month);
            controller.getViewModel().setSelectedStartYear(selectedData.year);
            startDate.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
        } else if (requestCode.equals(REQUEST_CODE_END_DATE)) {
            controller.getViewModel().setSelectedEndMonth(selectedData.month);
            controller.getViewModel().setSelectedEndYear(selectedData.year);
            // The now flag is stored even when false, and the month and year are kept in the view
            // model alongside it; with now set, the field shows the localized "now" text instead
            // of a date.
            controller.getViewModel().setCurrentlyWorking(selectedData.now);
            if (selectedData.now) {
                endDate.setText(getString(R.string.cv_edit_now));
            } else {
                endDate.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
            }
        }
    }

    @OnClick(R.id.bt_start_date_ex)
    public void openStartDateDialog() {
        // The last selection from the view model seeds the dialog, and REQUEST_CODE_START_DATE
        // routes the result back to onMonthYearSelected.
        MonthYearPickerDialogFragment.open(getActivity(), getString(R.string.cv_edit_experience_start_date), false, null, controller.getViewModel().getSelectedStartMonth(),
                controller.getViewModel().getSelectedStartYear(), null, REQUEST_CODE_START_DATE);
    }

    @OnClick(R.id.bt_end_date_ex)
    public void openEndDateDialog() {
        // Same as the start dialog, but with the end month and year and REQUEST_CODE_END_DATE.
        MonthYearPickerDialogFragment.open(getActivity(), getString(R.string.cv_edit_experience_end_date), false, null, controller.getViewModel().getSelectedEndMonth(),
                controller.getViewModel().getSelectedEndYear(), null, REQUEST_CODE_END_DATE);
    }

    @OnClick(R.id.bt_signup_exp_guardar)
    public void onSignupExperiencesButtonClicked() {

        // The bar is started before validation; the two error branches stop it through
        // onSignupExperiencesError, and otherwise it runs until onSignupExperiencesOk or
        // onSignupExperiencesError is called.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
        boolean hasExperience = false;
        // Having no working answer at all is an error, while has-worked is only required when
        // working is no; for example, working yes with has-worked unanswered passes straight to
        // saving.
        if (!candidateIsWorkingYes.isChecked() && !candidateIsWorkingNo.isChecked()) {
            showCandidateIsWorkingMandatoryError();
            onSignupExperiencesError();
        } else if (candidateIsWorkingNo.isChecked() && !candidateHasWorkedYes.isChecked() && !candidateHasWorkedNo.isChecked()) {
            showCandidateHasWorkedMandatoryError();
            onSignupExperiencesError();
        } else {
            // Form values are copied only when there is experience; with working no and has worked
            // no, hasExperience stays false and nothing from the hidden fields is stored.
            if (candidateIsWorkingYes.isChecked() || candidateHasWorkedYes.isChecked()) {
                hasExperience = true;
                controller.getViewModel().setCompany(String.valueOf(company.getText()));
                controller.getViewModel().setJobTitle(String.valueOf(job.getText()));
                controller.getViewModel().setUserWantsCreateAlert(createAlertCB.isChecked());

                // This overwrites any currently-working flag the end date dialog set: the value
                // follows the working answer, not the now choice.
                if (candidateIsWorkingYes.isChecked()) {
                    controller.getViewModel().setCurrentlyWorking(true);
                } else {
                    controller.getViewModel().setCurrentlyWorking(false);
                }

            }
            // Start and end months already sit in the view model from onMonthYearSelected, so only
            // the text fields and flags are set above.
            controller.requestSaveSignupExperiences(cvCode, hasExperience);
            // Uses the root view kept from onCreateView.
            SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
        }

    }

    /**
     * Exposes the job field's typed text as an Observable; suggestions for it are set through
     * setProfessionsAutocomplete, which replaces the dropdown list.
     */
    @Override
    public Observable<String> bindProfessionTextChanges() {
        return job.observeTextChanges();
    }

    @Override
    public void setProfessionsAutocomplete(List<String> professionList) {
        job.replaceItemList(professionList);
    }

    @Override
    public Observable<String> bindCompanyTextChanges() {
        return company.observeTextChanges();
    }

    @Override
    public void setCompaniesAutocomplete(List<String> companyAutocomplete) {
        company.replaceItemList(companyAutocomplete);
    }

    @Subscribe
    public void onFieldErrorEvent(FieldErrorEvent fieldErrorEvent) {
        // The event's field type picks the widget that shows the message; types outside the four
        // experience fields are only logged.
        if (FieldType.EXP_COMPANY.equals(fieldErrorEvent.getFieldType())) {
            company.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.EXP_JOB.equals(fieldErrorEvent.getFieldType())) {
            job.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.EXP_START_DATE.equals(fieldErrorEvent.getFieldType())) {
            startDate.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.EXP_END_DATE.equals(fieldErrorEvent.getFieldType())) {
            endDate.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else {
            Timber.e("No FieldErrorEvent to catch!");
        }
    }
}
