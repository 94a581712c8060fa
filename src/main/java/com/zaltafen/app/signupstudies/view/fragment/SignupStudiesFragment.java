/*
 * Runs the signup step where a candidate enters studies: whether they are still studying,
 * education level, speciality or course name, start and end dates, and the institution. The
 * fragment is the view side of SignupStudiesController. `onViewCreated` hands itself to the
 * controller and asks it to load the CV and the dictionaries, and the controller calls
 * `onFormDataLoaded`, which fills the widgets from the shared SignupStudiesUiModel. The date
 * pickers write into that same model, and `onSaveButtonClicked` reads the widgets and passes them
 * to `requestSaveEducation`. Validation failures arrive as bus events, handled only while the
 * fragment is resumed. A successful save opens the next signup screen, and that screen's OK result
 * finishes the host activity.
 */
package com.zaltafen.app.signupstudies.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.cvedit.education.domain.events.InvalidFieldCourseCodeEvent;
import com.zaltafen.app.cvedit.education.domain.events.InvalidFieldCourseNameEvent;
import com.zaltafen.app.cvedit.education.domain.events.InvalidFieldEducationLevelEvent;
import com.zaltafen.app.cvedit.education.domain.events.InvalidFieldInstitutionNameEvent;
import com.zaltafen.app.cvedit.education.domain.events.InvalidFieldStartDateEvent;
import com.zaltafen.app.cvedit.education.domain.events.MissingMandatoryFieldCourseCodeEvent;
import com.zaltafen.app.cvedit.education.domain.events.MissingMandatoryFieldCourseNameEvent;
import com.zaltafen.app.cvedit.education.domain.events.MissingMandatoryFieldEducationLevelEvent;
import com.zaltafen.app.cvedit.education.domain.events.MissingMandatoryFieldFinishingDateEvent;
import com.zaltafen.app.cvedit.education.domain.events.MissingMandatoryFieldStartingDateEvent;
import com.zaltafen.app.cvedit.education.domain.events.StartingDateIsAfterEndDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.zaltafen.app.signuppreferences.view.activity.phone.SignupPreferencesActivity;
import com.zaltafen.app.signupstudies.view.controller.SignupStudiesController;
import com.zaltafen.app.signupstudies.view.model.SignupStudiesUiModel;
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SignupStudiesFragment extends BaseFragment implements MonthYearPickerDialogFragment.MonthYearPickerListener, SignupStudiesController.View {

    /**
     * Argument key for the CV code, read in `onCreateView` and sent back with the save request.
     */
    public static final String EXTRA_CV_CODE = "extraCvCode";
    /**
     * The picker dialog returns these request codes to `onMonthYearSelected`, which uses them to
     * tell the start date from the end date; they are `Integer`, so they are compared with
     * `equals`.
     */
    public static final Integer REQUEST_CODE_START_DATE = 1;
    public static final Integer REQUEST_CODE_END_DATE = 2;
    /**
     * Request code for the next signup activity; `onActivityResult` reacts only to results
     * carrying it.
     */
    private static final int INT_INTENT = 19;

    @Inject
    public MonthFormatter monthFormatter;

    @Inject
    Bus bus;
    @Inject
    AnalyticsEventsUtil analytics;
    @Inject
    SignupStudiesController controller;
    @Inject
    DictionaryAdapterHelper dictionaryAdapterHelper;
    @Inject
    FieldErrorMessages fieldErrorMessages;
    @Inject
    ZaltaFenEventTracker zaltaFenEventTracker;

    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.form) View form;
    @BindView(R.id.s_title) MaterialSpinner titleSpinner;
    @BindView(R.id.s_speciality) MaterialSpinner specialitySpinner;
    @BindView(R.id.et_course_name) EditText courseNameET;
    @BindView(R.id.rl_start_date) View startDateRL;
    @BindView(R.id.et_start_date) EditText startDateET;
    @BindView(R.id.rl_end_date) View endDateRL;
    @BindView(R.id.et_end_date) MaterialEditText endDateET;
    @BindView(R.id.et_center) CustomNoFilterAutocompleteTextView centerET;
    @BindView(R.id.rb_studying_yes) RadioButton studyingYesRB;
    @BindView(R.id.rb_studying_no) RadioButton studyingNoRB;

    private View rootView;
    private String cvCode = null;
    /**
     * Stays false until the title spinner's first selection callback has run. That first callback
     * restores the saved speciality and keeps the course name; every later one leaves the
     * speciality alone and clears the course name.
     */
    private boolean contentFullyLoaded = false;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup_studies, container, false);

        Bundle arguments = getArguments();
        // The fragment must be created with an arguments Bundle, or this line fails with a null
        // dereference; a missing key just leaves `cvCode` null.
        cvCode = arguments.getString(SignupStudiesFragment.EXTRA_CV_CODE);

        return rootView;
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view must be registered before the three requests below, because the controller
        // reports its results back through these view callbacks.
        controller.setView(this);
        // The bar started here is stopped by `onFormDataLoaded`, `onFormErrorFound` or
        // `showError`, whichever the controller triggers.
        progressBar.progressiveStart();
        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());

        controller.callObtainCVJob(cvCode);
        controller.initDictionaries();
        controller.bindAutocompletes();
    }

    @Override
    public boolean showError(ErrorEvent error) {
        // The notification is built from a new `FormFieldErrorEvent`, not from the `error` passed
        // in, so every error reaching this method shows the same message.
        UserNotificator.show(
                getActivity(),
                UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent())
        );

        progressBar.progressiveStopDelayed();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause means the `@Subscribe` validation
        // handlers receive only events posted while the fragment is in the foreground.
        bus.register(this);
        analytics.trackSignupStudiesScreen();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onFormErrorFound() {

        // The callback can arrive when the fragment is no longer attached; the check skips
        // touching views and the activity in that case.
        if(isAdded()) {
            Timber.w("Signup studies Error");
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFormDataLoaded() {

        // Posting defers the form filling to a later turn of the message loop of the calling
        // thread, which must have a Looper; `isAdded` is checked again inside because the fragment
        // can detach in between.
        new Handler().post(new Runnable() {
            public void run() {

                if (isAdded()) {

                    final SignupStudiesUiModel model = controller.getUiModel();

                    // The title spinner lists the STUDY dictionary values, and its positions are
                    // later mapped back to dictionary models by the same filterer.
                    dictionaryAdapterHelper.setAdapter(getActivity(), titleSpinner, controller.getDictionaryFilterer().getDictionaryValues(DictionaryKeys.STUDY));

                    // The listener is attached before the saved title is selected below, so
                    // restoring the selection also runs this code and sets up the dependent
                    // fields.
                    titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            DictionaryModel studyLevelDict = controller.getDictionaryFilterer()
                                    .getDictionaryModelByPosition(DictionaryKeys.STUDY, null, position);

                            // A position with no dictionary model, meaning no level chosen, hides
                            // both the speciality spinner and the course name field.
                            if (studyLevelDict == null) {

                                specialitySpinner.setVisibility(View.GONE);
                                courseNameET.setVisibility(View.GONE);

                            } else {

                                String specialityLabel = controller.getSpecialityLabel(studyLevelDict.getId());
                                courseNameET.setHint(specialityLabel);

                                // Storing the key keeps the ui model in step with the spinner, so
                                // a later `onFormDataLoaded` restores this level.
                                controller.getUiModel().setTitleSpinnerKey(studyLevelDict.getKey());

                                // Levels that need only the date the qualification was obtained
                                // hide the start date row and relabel the end date;
                                // `openEndDateDialog` makes the same check to pick the matching
                                // dialog.
                                if (controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), studyLevelDict.getId())) {

                                    startDateRL.setVisibility(View.GONE);
                                    endDateET.setHint(R.string.signup_studies_end_date_select_grade);
                                    endDateET.setFloatingLabelText(getString(R.string.signup_studies_end_date_select_grade));

                                } else {

                                    startDateRL.setVisibility(View.VISIBLE);
                                    endDateET.setHint(R.string.signup_studies_end_date);
                                    endDateET.setFloatingLabelText(getString(R.string.signup_studies_end_date));
                                }

                                // A level that hides the course name shows neither input.
                                // Otherwise the number of STUDY_DETAIL values for the level
                                // decides: exactly one value gives a free-text course name, and
                                // any other count gives the speciality spinner.
                                if (controller.getCvEditEducationValidator().needsHideCourseName(controller.getCountry(), studyLevelDict.getId())) {

                                    specialitySpinner.setVisibility(View.GONE);
                                    courseNameET.setVisibility(View.GONE);

                                } else {
                                    List<CharSequence> specialitiesCS = controller.getDictionaryFilterer()
                                            .getDictionaryValues(DictionaryKeys.STUDY_DETAIL, studyLevelDict.getId());

                                    if (specialitiesCS.size() == 1) {

                                        specialitySpinner.setVisibility(View.GONE);
                                        courseNameET.setVisibility(View.VISIBLE);

                                    } else {

                                        specialitySpinner.setVisibility(View.VISIBLE);
                                        courseNameET.setVisibility(View.GONE);

                                        dictionaryAdapterHelper.setAdapter(getActivity(), specialitySpinner, specialitiesCS);

                                        // Only the first callback restores the speciality saved in
                                        // the model; a missing key gives a null position and
                                        // leaves the spinner's selection unchanged.
                                        if (!contentFullyLoaded) {

                                            Integer firstAutoselectedPosition = controller.getDictionaryFilterer()
                                                    .getDictionaryPositionByKey(DictionaryKeys.STUDY_DETAIL, studyLevelDict.getId(), model.getSpecialitySpinnerKey());
                                            if (firstAutoselectedPosition != null) {
                                                specialitySpinner.setSelection(firstAutoselectedPosition);
                                            }
                                        }
                                    }
                                }
                            }

                            if (contentFullyLoaded) {
                                // A title changed after the initial load clears the course name
                                courseNameET.setText("");
                            }

                            // The flag is set after the check above, so the first callback never
                            // clears the course name and every later one does.
                            contentFullyLoaded = true;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    // A saved key that is no longer in the dictionary gives a null position, and
                    // the spinner keeps its current selection.
                    if (model.getTitleSpinnerKey() != null) {
                        Integer titlePosition = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.STUDY, null, model.getTitleSpinnerKey());
                        if (titlePosition != null) {
                            titleSpinner.setSelection(titlePosition);
                        }
                    }

                    if (model.getSelectedStartMonth() != null && model.getSelectedStartYear() != null) {
                        fillStartDate(model.getSelectedStartMonth(), model.getSelectedStartYear());
                    }

                    // A true "still enrolled" flag shows the "now" text in place of any saved end
                    // month and year.
                    if (model.getStillEnrolled() != null && model.getStillEnrolled()) {
                        endDateET.setText(getString(R.string.cv_edit_now));
                    } else if (model.getSelectedEndMonth() != null && model.getSelectedEndYear() != null) {
                        fillEndDate(model.getSelectedEndMonth(), model.getSelectedEndYear());
                    }

                    if (model.getCourseName() != null) {
                        courseNameET.setText(model.getCourseName());
                    }

                    // The drop-down is dismissed after the text is set, so a restored institution
                    // does not leave its suggestion list open.
                    if (model.getInstitutionName() != null) {
                        centerET.setText(model.getInstitutionName());
                        centerET.dismissDropDown();
                    }

                    progressBar.progressiveStopDelayed();
                    // The form becomes visible only after every widget has been filled, so the
                    // user never sees a partly restored form.
                    form.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onSaveButtonClicked () {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
        analytics.trackSignupStudiesSaveButton();

        // Studying defaults to true and only a checked "no" button makes it false, so when neither
        // button is checked the request is sent with true.
        boolean studying = true;
        String courseName = null;
        Integer speciality = null;

        if (studyingNoRB.isChecked()) {
            studying = false;
        }

        // The course name is read only while its field is visible. Otherwise the speciality is the
        // spinner's selected position, not a dictionary key, and it is sent only when a level is
        // selected whose course name is not hidden; in every other case both stay null.
        if (courseNameET.getVisibility() == View.VISIBLE) {
            courseName = courseNameET.getText().toString();
        } else {

            DictionaryModel title = controller.getDictionaryFilterer()
                    .getDictionaryModelByPosition(DictionaryKeys.STUDY, null, titleSpinner.getSelectedItemPosition());

            if (title != null && !controller.getCvEditEducationValidator().needsHideCourseName(controller.getCountry(), title.getId())) {
                speciality = specialitySpinner.getSelectedItemPosition();
            }
        }

        // An empty course name is sent as null, while the institution text is sent as typed, even
        // when empty.
        controller.requestSaveEducation(cvCode, (!"".equals(courseName) ? courseName : null), speciality, centerET.getText().toString(), studying);
        SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
    }

    @Override
    public void onFormDataSaved() {
        if(isAdded()) {
            Timber.d("Signup studies Ok");
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);

            Intent intent;
            // A true `skipInterestPage` argument goes straight to validation and records the
            // completed-steps event; a missing key reads as false and leads to the preferences
            // screen.
            if (shouldSkipInterestPage()) {
                intent = SignupValidationActivity.buildIntent(getActivity(), false);
                zaltaFenEventTracker.candidateresgiterfullsteps();
            } else {
                intent = SignupPreferencesActivity.buildIntent(getActivity());
            }
            // The next screen is started for a result so that `onActivityResult` can close this
            // host once it returns OK.
            startActivityForResult(intent,INT_INTENT);
        }
    }

    private boolean shouldSkipInterestPage() {
        // Reads the same arguments Bundle as `onCreateView`, so that Bundle must still be present
        // when the save completes.
        return getArguments().getBoolean("skipInterestPage");
    }

    @OnClick(R.id.bt_start_date)
    public void openStartDateDialog () {
        SoftKeyboardUtil.hideKeyboard(getActivity(), centerET);
        // The start picker has no "now" option and opens on the start month and year already
        // stored in the ui model, or on none when those are null.
        MonthYearPickerDialogFragment.open(getActivity(), getString(R.string.cv_edit_education_start_date_select), false, null, controller.getUiModel().getSelectedStartMonth(), controller.getUiModel().getSelectedStartYear(), null, REQUEST_CODE_START_DATE);
    }

    @OnClick(R.id.bt_end_date)
    public void openEndDateDialog () {
        SoftKeyboardUtil.hideKeyboard(getActivity(), centerET);

        DictionaryModel title = controller.getDictionaryFilterer()
                .getDictionaryModelByPosition(DictionaryKeys.STUDY, null, titleSpinner.getSelectedItemPosition());

        // This is the same check the title listener uses; with no level selected the title is null
        // and the full end-date picker with a "now" option opens.
        if (title != null && controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), title.getId())) {

            //Need only obtained date
            MonthYearPickerDialogFragment.open(
                    getActivity(),
                    getString(R.string.cv_edit_education_end_date_select_grade),
                    false,
                    null,
                    controller.getUiModel().getSelectedEndMonth(),
                    controller.getUiModel().getSelectedEndYear(),
                    null,
                    REQUEST_CODE_END_DATE
            );

        } else {

            //Need complete end date
            MonthYearPickerDialogFragment.open(
                    getActivity(),
                    getString(R.string.cv_edit_education_end_date_select),
                    true,
                    getString(R.string.cv_edit_education_end_date_now),
                    controller.getUiModel().getSelectedEndMonth(),
                    controller.getUiModel().getSelectedEndYear(),
                    controller.getUiModel().getStillEnrolled(),
                    REQUEST_CODE_END_DATE
            );
        }
    }

    @Override
    public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean selectedData, Integer requestCode) {
        // Any other request code is ignored. Both dates are written to the ui model before the
        // text, so `onSaveButtonClicked` and a later reload see the chosen values.
        if (requestCode.equals(REQUEST_CODE_START_DATE)) {
            controller.getUiModel().setSelectedStartMonth(selectedData.month);
            controller.getUiModel().setSelectedStartYear(selectedData.year);
            startDateET.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
        } else if (requestCode.equals(REQUEST_CODE_END_DATE)) {
            controller.getUiModel().setSelectedEndMonth(selectedData.month);
            controller.getUiModel().setSelectedEndYear(selectedData.year);
            // When "now" is chosen, the month and year are still stored, but the field shows the
            // "now" text, matching what `onFormDataLoaded` shows for a saved `stillEnrolled`.
            controller.getUiModel().setStillEnrolled(selectedData.now);
            if (selectedData.now) {
                endDateET.setText(getString(R.string.cv_edit_now));
            } else {
                endDateET.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
            }
        }
    }

    @OnClick(R.id.rb_studying_no)
    public void onClickStudyingNo () {
        hideStudyForm();
    }

    @OnClick(R.id.rb_studying_yes)
    public void onClickStudyingYes () {
        showStudyForm();
    }

    /**
     * Hides every study input and then clears the form, so answering "no" discards the title,
     * "still enrolled" flag and field texts.
     */
    @Override
    public void hideStudyForm () {
        titleSpinner.setVisibility(View.GONE);
        specialitySpinner.setVisibility(View.GONE);
        courseNameET.setVisibility(View.GONE);
        startDateRL.setVisibility(View.GONE);
        endDateRL.setVisibility(View.GONE);
        centerET.setVisibility(View.GONE);

        clearStudiesForm();
    }

    /**
     * Speciality and course name stay hidden here; the title spinner's selection callback decides
     * which of them to reveal.
     */
    @Override
    public void showStudyForm () {
        titleSpinner.setVisibility(View.VISIBLE);
        specialitySpinner.setVisibility(View.GONE);
        courseNameET.setVisibility(View.GONE);
        startDateRL.setVisibility(View.VISIBLE);
        endDateRL.setVisibility(View.VISIBLE);
        centerET.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectStudyingNo () {
        studyingNoRB.setChecked(true);
    }

    @Override
    public void selectStudyingYes () {
        studyingYesRB.setChecked(true);
    }

    /**
     * The controller subscribes to these text changes and answers through `setCenterAutocomplete`,
     * which swaps in the new suggestion list.
     */
    @Override
    public Observable<String> bindCenterTextChanges () {
        return centerET.observeTextChanges();
    }

    @Override
    public void setCenterAutocomplete(List<String> zones) {
        centerET.replaceItemList(zones);
    }

    /**
     * Only the title key and the "still enrolled" flag are reset in the model; the saved start and
     * end months and years are kept there.
     */
    @Override
    public void clearStudiesForm () {
        controller.getUiModel().setTitleSpinnerKey(null);
        controller.getUiModel().setStillEnrolled(null);

        // Selecting position 0 can trigger the title listener, which clears the course name once
        // the content has fully loaded.
        titleSpinner.setSelection(0);
        specialitySpinner.setSelection(0);
        courseNameET.setText(null);
        startDateET.setText(null);
        endDateET.setText(null);
        centerET.setText(null);
    }

    /**
     * Uses the same "month name, space, year" format as `onMonthYearSelected`, so restored and
     * freshly picked dates look alike.
     */
    public void fillStartDate(int month, int year) {
        startDateET.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    public void fillEndDate(int month, int year) {
        endDateET.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    /**
     * Each validation event below puts an error on the one widget it concerns: missing fields get
     * the "must" text and rejected values get the "invalid" text.
     */
    @Subscribe
    public void onMissingMandatoryFieldCourseCodeEvent (MissingMandatoryFieldCourseCodeEvent missingMandatoryFieldCourseCodeEvent) {
        specialitySpinner.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldCourseNameEvent (MissingMandatoryFieldCourseNameEvent missingMandatoryFieldCourseNameEvent) {
        courseNameET.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldEducationLevelEvent (MissingMandatoryFieldEducationLevelEvent missingMandatoryFieldLevelEvent) {
        titleSpinner.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldStartingDate (MissingMandatoryFieldStartingDateEvent missingMandatoryFieldStartingDateEvent) {
        startDateET.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldFinishingDateEvent (MissingMandatoryFieldFinishingDateEvent missingMandatoryFieldFinishingDateEvent) {
        endDateET.setError(getString(R.string.error_must));
    }

    /**
     * A start date later than the end date is reported on the end date field.
     */
    @Subscribe
    public void onStartingDateIsAfterEndDateEvent (StartingDateIsAfterEndDateEvent startingDateIsAfterEndDateEvent) {
        endDateET.setError(getString(R.string.error_date_incoherence));
    }

    @Subscribe
    public void onInvalidFieldEducationLevelEvent (InvalidFieldEducationLevelEvent invalidFieldEducationLevelEvent) {
        titleSpinner.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldCourseCodeEvent (InvalidFieldCourseCodeEvent invalidFieldCourseCodeEvent) {
        specialitySpinner.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldCourseNameEvent (InvalidFieldCourseNameEvent invalidFieldCourseNameEvent) {
        courseNameET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldInstitutionNameEvent (InvalidFieldInstitutionNameEvent invalidFieldInstitutionNameEvent) {
        centerET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldStartDate (InvalidFieldStartDateEvent startingDateIsAfterEndDateEvent) {
        // An invalid start date is reported on the start date field.
        startDateET.setError(getString(R.string.error_invalid));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only an OK result from the next signup step is handled; it passes OK up to the host
        // activity and finishes it, and every other result leaves the host open.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case INT_INTENT:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        }
    }

}
