/*
 * Fragment for adding or editing one education entry of a CV. It reads the CV code and optional
 * education id from its arguments, asks the controller for form data and fills the widgets from
 * the returned EditCvEducationDataViewModel. The selected title then decides which fields show,
 * using the validator's rules for the controller's country. Date pickers and the grade dialog
 * write their results into the view model. On save or back, fillViewModelfromUI copies the widget
 * state into the model before the controller saves it or decides whether to ask about discarding.
 * Validation results arrive as Otto events while the fragment is resumed, and each event marks one
 * widget. Save and delete callbacks close the activity with RESULT_OK.
 */
package com.zaltafen.app.cvedit.education.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment;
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
import com.zaltafen.app.cvedit.education.view.activity.phone.EditCvEducationActivity;
import com.zaltafen.app.cvedit.education.view.controller.EditCvEducationController;
import com.zaltafen.app.cvedit.education.view.model.EditCvEducationDataViewModel;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class EditCvEducationFragment extends BaseFragment implements ConfirmCancelDialogFragment.OnDialogAcceptedListener, MonthYearPickerDialogFragment.MonthYearPickerListener,
        EditCvEducationController.View {

    /**
     * Argument keys: EXTRA_CV_ID holds a String CV code and EXTRA_EDUCATION_ID a long; without a
     * usable education id the screen adds a new entry.
     */
    public static final String EXTRA_CV_ID = "extraCvId";
    public static final String EXTRA_EDUCATION_ID = "extraEducationId";
    /**
     * Passed to MonthYearPickerDialogFragment and returned in onMonthYearSelected to tell the
     * start picker from the end picker; they are Integer boxes, so comparison uses equals.
     */
    public final static Integer REQUEST_CODE_START_DATE = 1;
    public final static Integer REQUEST_CODE_END_DATE = 2;
    /**
     * educationId stays null for a new entry; the delete button appears only when both this and
     * cvCode are non-null.
     */
    private String cvCode = null;
    private Long educationId = null;

    /**
     * Left non-private so the injection adapter can assign them directly.
     */
    @Inject public MonthFormatter monthFormatter;
    @Inject EditCvEducationController controller;
    @Inject Bus bus;
    @Inject DictionaryAdapterHelper dictionaryAdapterHelper;
    @Inject AnalyticsEventsUtil analytics;

    /**
     * Assigned by the view binder and nulled again on unbind.
     */
    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.form) View form;
    @BindView(R.id.s_title) MaterialSpinner titleSpinner;
    @BindView(R.id.s_speciality) MaterialSpinner specialitySpinner;
    @BindView(R.id.et_course_name) EditText courseNameET;
    @BindView(R.id.v_course_name_for_dialog) View courseNameViewForDialog;
    @BindView(R.id.rl_start_date) View startDateRL;
    @BindView(R.id.et_start_date) EditText startDateET;
    @BindView(R.id.et_end_date) MaterialEditText endDateET;
    @BindView(R.id.et_center) CustomNoFilterAutocompleteTextView centerET;
    @BindView(R.id.cb_hide) CheckBox hiddenCB;
    @BindView(R.id.bt_delete) View deleteButton;

    /**
     * Stays false until the title spinner first reports a selection. Until then save does nothing
     * and back closes at once. It also lets setFormElementsVisibility tell the initial fill from a
     * user change.
     */
    private boolean contentFullyLoaded = false;
    /**
     * Null until onFormDataLoaded; the date, delete and save paths dereference it and so assume
     * loading has finished.
     */
    private EditCvEducationDataViewModel viewModel;
    private View rootView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_edit_cv_education, container, false);
        // The "EMPTY" code marks that there is no real CV, so the host activity finishes with
        // RESULT_CANCELED.
        if (isDefaultCvCode()) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            cvCode = getArguments().getString(EXTRA_CV_ID);
        }

        cvCode = getArguments().getString(EXTRA_CV_ID);

        // The id is read only when isDefaultEducationId says it is usable. For example,
        // EXTRA_EDUCATION_ID of 0 leaves educationId null, so the form behaves as an add.
        if (!isDefaultEducationId()) {
            educationId = getArguments().getLong(EXTRA_EDUCATION_ID);
        }

        return rootView;
    }

    private boolean isDefaultEducationId() {
        // True when either argument key is absent or the stored id is zero or negative.
        return !getArguments().containsKey(EXTRA_CV_ID) || !getArguments().containsKey(EXTRA_EDUCATION_ID) || getArguments().getLong(EXTRA_EDUCATION_ID) <= 0;
    }

    private boolean isDefaultCvCode() {
        return "EMPTY".equals(getArguments().getString(EXTRA_CV_ID));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any request so the controller can call back with
        // onFormDataLoaded or showError for the requests below.
        controller.setView(this);

        // The bar keeps running until onFormDataLoaded or showError stops it.
        progressBar.progressiveStart();
        controller.initCountry();
        controller.requestAllFormData(cvCode, educationId);

        // Delete is offered only when editing an existing entry, never when adding.
        if (cvCode != null && educationId != null) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        controller.bindAutocompletes();

        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());
    }

    @Override public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so the @Subscribe handlers below receive
        // validation events only while the screen is in front.
        bus.register(this);
        // Edit versus add analytics depends only on whether the key exists, not on its value.
        if (getArguments().containsKey(EXTRA_EDUCATION_ID)) {
            analytics.trackEditCvEditEducationScreen();
        } else {
            analytics.trackEditCvAddEducationScreen();
        }

        // After returning to an already loaded form, hides the bar directly instead of waiting for
        // a load callback.
        if(contentFullyLoaded){
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override public boolean showError(ErrorEvent errorEvent) {
        progressBar.progressiveStopDelayed();
        return false;
    }

    @Override public void onFormDataLoaded(EditCvEducationDataViewModel viewModel) {
        // The load result can arrive after the fragment is detached, when getActivity would be
        // null; in that case it is dropped.
        if (isAdded()) {
            this.viewModel = viewModel;
            // The title adapter is set before fillUIFromViewModel so the position chosen there
            // exists in the spinner.
            dictionaryAdapterHelper.setAdapter(getActivity(), titleSpinner, controller.getDictionaryFilterer().getDictionaryValues(DictionaryKeys.STUDY));
            fillUIFromViewModel();
            form.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            form.setVisibility(View.VISIBLE);
            progressBar.progressiveStopDelayed();
        }
    }

    private void fillUIFromViewModel() {

        // The listener is attached before setSelection, so the initial selection already runs the
        // visibility rules and marks the content as loaded.
        titleSpinner.setOnItemSelectedListener(createOnItemSelectedListener());

        if (viewModel.getTitleSpinnerKey() != null) {
            // Translates the stored key to a spinner position; a key not found gives null and the
            // spinner keeps its default.
            Integer titlePosition = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.STUDY, null, viewModel.getTitleSpinnerKey());
            if (titlePosition != null) {
                titleSpinner.setSelection(titlePosition);
            }
        }
        if (viewModel.getStartDate() != null) {
            startDateET.setText(viewModel.getStartDate());
        }
        // A true stillEnrolled shows the "now" text in place of any stored end date.
        if (viewModel.getStillEnrolled() != null && viewModel.getStillEnrolled()) {
            endDateET.setText(getString(R.string.cv_edit_now));
        } else if (viewModel.getEndDate() != null) {
            endDateET.setText(viewModel.getEndDate());
        }

        if (viewModel.getCourseName() != null) {
            courseNameET.setText(viewModel.getCourseName());
        }

        if (viewModel.getInstitutionName() != null) {
            this.centerET.setText(viewModel.getInstitutionName());
            // Setting text on an autocomplete field can open its suggestion list, so the list is
            // closed after the programmatic fill.
            centerET.dismissDropDown();
        }

        if (viewModel.getHidden() != null) {
            this.hiddenCB.setChecked(viewModel.getHidden());
        }

    }

    @NonNull private AdapterView.OnItemSelectedListener createOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setFormElementsVisibility(position);
                // Set only after the visibility update, so on the first call the loaded course
                // name is not cleared and the stored speciality is restored.
                contentFullyLoaded = true;
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * Form element visibility/hint/label can depend on user selection, which cannot be predicted.
     */
    private void setFormElementsVisibility(final int position) {

        // All three course-name widgets are hidden first, and
        // setVisibilityDependingOnSelectedTitle shows at most one of them again. The text is
        // cleared only on later selections, so a user's title change drops the old course name
        // while the loaded name survives.
        courseNameViewForDialog.setVisibility(View.GONE);
        specialitySpinner.setVisibility(View.GONE);
        courseNameET.setVisibility(View.GONE);
        if (contentFullyLoaded) {
            courseNameET.setText("");
        }

        DictionaryModel selectedTitle = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.STUDY, null, position);
        // If the position maps to no dictionary entry, the widgets stay hidden and the stored
        // title key is left unchanged.
        if (selectedTitle != null) {
            viewModel.setTitleSpinnerKey(selectedTitle.getKey());
            setVisibilityDependingOnSelectedTitle(selectedTitle);
        }

    }

    /**
     * The start and end date fields always adjust to the title. If the course name is not hidden,
     * the free text field shows with a title-specific hint. When the grade widget is needed, the
     * overlay view that opens the grade dialog is shown as well. Otherwise, a title with more than
     * one speciality swaps the text field for the speciality spinner; with zero or one speciality
     * the text field stays.
     */
    private void setVisibilityDependingOnSelectedTitle(DictionaryModel selectedTitle) {

        setStartDateVisibility(selectedTitle);
        setEndDateLabel(selectedTitle);

        if (!courseNameNeedsToBeHidden(selectedTitle)) {

            String specialityLabel = controller.getSpecialityLabel(selectedTitle.getId());
            courseNameET.setHint(specialityLabel);
            courseNameET.setVisibility(View.VISIBLE);

            if (isGradeWidgetNeeded(selectedTitle)) {
                courseNameViewForDialog.setVisibility(View.VISIBLE);
            } else {
                List<CharSequence> specialitiesCS = controller.getDictionaryFilterer().getDictionaryValues(DictionaryKeys.STUDY_DETAIL, selectedTitle.getId());
                if (specialitiesCS.size() > 1) {
                    courseNameET.setVisibility(View.GONE);
                    specialitySpinner.setVisibility(View.VISIBLE);
                    dictionaryAdapterHelper.setAdapter(getActivity(), specialitySpinner, specialitiesCS);
                    setSpecialitySpinnerAutoselectedPosition(selectedTitle);
                }
            }
        }
    }

    private boolean isGradeWidgetNeeded(DictionaryModel selectedTitle) {
        return controller.getCvEditEducationValidator().needsGradeWidget(controller.getCountry(), selectedTitle.getId());
    }

    /**
     * Restores the saved speciality only during the initial fill; after a user changes the title,
     * the spinner keeps whatever position the new adapter starts with.
     */
    private void setSpecialitySpinnerAutoselectedPosition(DictionaryModel selectedTitle) {
        if (!contentFullyLoaded) {
            Integer firstAutoselectedPosition = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.STUDY_DETAIL, selectedTitle.getId(), viewModel.getSpecialitySpinnerKey());
            if (firstAutoselectedPosition != null) {
                specialitySpinner.setSelection(firstAutoselectedPosition);
            }
        }
    }

    private void setStartDateVisibility(DictionaryModel selectedTitle) {
        if (controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), selectedTitle.getId())) {
            // INVISIBLE rather than GONE keeps the layout space, and fillViewModelfromUI tests for
            // exactly INVISIBLE to drop the start date, so GONE would break that check.
            startDateRL.setVisibility(View.INVISIBLE);
        } else {
            startDateRL.setVisibility(View.VISIBLE);
        }
    }

    private void setEndDateLabel(DictionaryModel selectedTitle) {
        if (controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), selectedTitle.getId())) {
            // Hint and floating label are both set so the two always show the same wording.
            endDateET.setHint(R.string.cv_edit_education_end_date_select_grade);
            endDateET.setFloatingLabelText(getString(R.string.cv_edit_education_end_date_select_grade));
        } else {
            endDateET.setHint(R.string.cv_edit_education_end_date);
            endDateET.setFloatingLabelText(getString(R.string.cv_edit_education_end_date));
        }
    }

    private boolean courseNameNeedsToBeHidden(DictionaryModel selectedTitle) {
        return controller.getCvEditEducationValidator().needsHideCourseName(controller.getCountry(), selectedTitle.getId());
    }


    @Override public void onFormDataSaved() {
        // The save result can arrive after the fragment is detached, so it finishes the activity
        // only while it is still added.
        if (isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @OnClick(R.id.bt_start_date)
    public void openStartDateDialog() {
        SoftKeyboardUtil.hideKeyboard(getActivity(), centerET);
        // The start picker has no "now" option and opens at the month and year already chosen.
        MonthYearPickerDialogFragment.open(getActivity(), //
                getString(R.string.cv_edit_education_start_date_select), //
                false, null, //
                viewModel.getSelectedStartMonth(), viewModel.getSelectedStartYear(), null, //
                REQUEST_CODE_START_DATE);
    }

    @OnClick(R.id.bt_end_date)
    public void openEndDateDialog() {
        SoftKeyboardUtil.hideKeyboard(getActivity(), centerET);
        // Reads the title from the spinner's current position rather than from the view model.
        DictionaryModel title = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.STUDY, null, titleSpinner.getSelectedItemPosition());
        // Titles that need only an obtained date get a picker without the "now" option; otherwise
        // "now" is offered and preset from stillEnrolled.
        if (title != null && controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), title.getId())) {
            MonthYearPickerDialogFragment.open(getActivity(), //
                    getString(R.string.cv_edit_education_end_date_select_grade), //
                    false, null, //
                    viewModel.getSelectedEndMonth(), viewModel.getSelectedEndYear(), null, //
                    REQUEST_CODE_END_DATE);
        } else {
            MonthYearPickerDialogFragment.open(getActivity(), //
                    getString(R.string.cv_edit_education_end_date_select), //
                    true, getString(R.string.cv_edit_education_end_date_now), //
                    viewModel.getSelectedEndMonth(), viewModel.getSelectedEndYear(), viewModel.getStillEnrolled(), //
                    REQUEST_CODE_END_DATE);
        }
    }

    @OnClick(R.id.v_course_name_for_dialog)
    public void openEndGradeNameDialog() {
        GradePickerDialogFragment.open(getActivity());
    }

    @Override public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean selectedData, Integer requestCode) {
        if (requestCode.equals(REQUEST_CODE_START_DATE)) {
            viewModel.setSelectedStartMonth(selectedData.month);
            viewModel.setSelectedStartYear(selectedData.year);
            // The text is built as month name plus year; for example month 3 and year 2015 give
            // getMonthName(3) followed by " 2015".
            startDateET.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
        } else if (requestCode.equals(REQUEST_CODE_END_DATE)) {
            viewModel.setSelectedEndMonth(selectedData.month);
            viewModel.setSelectedEndYear(selectedData.year);
            // Month and year are stored even when "now" is chosen; only the displayed text
            // switches to the "now" label.
            viewModel.setStillEnrolled(selectedData.now);
            if (selectedData.now) {
                endDateET.setText(getString(R.string.cv_edit_now));
            } else {
                endDateET.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
            }
        }
    }

    public void onGradeNameSelected(DictionaryModel selectedGrade) {
        // Only the grade key goes into the model here; the displayed value becomes the course name
        // later through fillViewModelfromUI if the text field is visible.
        viewModel.setSelectedGradeKey(selectedGrade.getKey());
        courseNameET.setText(selectedGrade.getValue());
    }

    /**
     * Returns true only if a save request was sent. Analytics is tracked on every click, but
     * before the first title selection nothing is saved and false is returned.
     */
    public boolean onSaveButtonClicked() {
        if (getArguments().containsKey(EXTRA_EDUCATION_ID)) {
            analytics.trackCvEditEducationSaveClick();

        } else {
            analytics.trackCvAddEducationSaveClick();
        }

        boolean validationProcessStarted = false;

        if (contentFullyLoaded) {
            progressBar.progressiveStart();
            // The model is synced from the widgets before it is handed to the controller.
            fillViewModelfromUI();
            controller.requestSaveEducation(cvCode, viewModel);
            SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
            validationProcessStarted = true;
        }

        return validationProcessStarted;
    }

    /**
     * The text field sets the course name first, and a dictionary match may then override it. A
     * speciality chosen in the visible spinner wins; otherwise typed text that exactly equals a
     * STUDY_DETAIL value is replaced by that entry, with its key and canonical value.
     */
    private void fillViewModelfromUI() {

        if (courseNameET.getVisibility() == View.VISIBLE) {
            viewModel.setCourseName(courseNameET.getText().toString());
        } else {
            viewModel.setCourseName(null);
        }

        DictionaryModel dictionaryStudyModel = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.STUDY, null, titleSpinner.getSelectedItemPosition());
        if (dictionaryStudyModel != null) {
            viewModel.setTitleSpinnerKey(dictionaryStudyModel.getKey());
            // The speciality key is reset so a key from an earlier title cannot carry over when
            // nothing below matches.
            viewModel.setSpecialitySpinnerKey(null);

            // Position 0 counts as no speciality chosen, so the typed text path is used.
            if (specialitySpinner.getVisibility() == View.VISIBLE && specialitySpinner.getSelectedItemPosition() > 0) {
                DictionaryModel speciality = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.STUDY_DETAIL, dictionaryStudyModel.getId(), specialitySpinner.getSelectedItemPosition());
                if (speciality != null) {
                    viewModel.setSpecialitySpinnerKey(speciality.getKey());
                    viewModel.setCourseName(speciality.getValue());
                }
            } else {
                DictionaryModel speciality = controller.getDictionaryFilterer().getDictionaryModelByValue(DictionaryKeys.STUDY_DETAIL, dictionaryStudyModel.getId(), courseNameET.getText().toString());
                if (speciality != null) {
                    viewModel.setSpecialitySpinnerKey(speciality.getKey());
                    viewModel.setCourseName(speciality.getValue());
                }
            }

        }

        // An empty institution field is saved as null, not as an empty string.
        if (centerET.getText().toString().isEmpty()) {
            viewModel.setInstitutionName(null);
        } else {
            viewModel.setInstitutionName(centerET.getText().toString());
        }

        viewModel.setHidden(hiddenCB.isChecked());

        // A hidden start date means the title needs only an obtained date, so any start values are
        // cleared from the model.
        if (startDateRL.getVisibility() == View.INVISIBLE) {
            viewModel.setSelectedStartMonth(null);
            viewModel.setSelectedStartYear(null);
            viewModel.setStartDate(null);
        }

    }

    @OnClick(R.id.bt_delete) public void onDeleteButtonClicked() {
        analytics.trackCvEditEducationDeleteClick();
        DictionaryModel educationLevel = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.STUDY, null, viewModel.getTitleSpinnerKey());
        // The confirmation names the course name if there is one, otherwise the education level's
        // dictionary value.
        String messageBody = Phrase.from(getString(R.string.cv_edit_education_delete_question)).put("nombre", viewModel.getCourseName() != null ? viewModel.getCourseName() : educationLevel.getValue()).format().toString();
        ConfirmCancelDialogFragment.Builder builder = new ConfirmCancelDialogFragment.Builder(getActivity());
        // Request code 1 comes back in onDialogAccepted.
        builder.requestCode(1);
        builder.acceptButtonText(getString(R.string.global_remove));
        builder.body(messageBody);
        builder.build();
    }

    /**
     * Runs when the confirmation is accepted and asks the controller to delete the entry for this
     * CV; the bar keeps running until a controller callback arrives.
     */
    @Override public void onDialogAccepted(Integer requestCode) {
        progressBar.progressiveStart();
        controller.requestDeleteEducation(cvCode);
    }

    @Override public void onEducationDeleted() {
        if(isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    public void onBackPressed() {
        // Once loaded, the model is synced and the controller chooses between closing and
        // showDiscardChangesDialog; before that the screen simply closes.
        if(contentFullyLoaded){
            fillViewModelfromUI();
            controller.onBackPressed(viewModel);
        } else {
            close();
        }
    }

    /**
     * Feeds the institution field's text changes to the controller, which answers through
     * setCenterAutocomplete.
     */
    @Override public Observable<String> bindCenterTextChanges() {
        return centerET.observeTextChanges();
    }

    @Override public void setCenterAutocomplete(List<String> centers) {
        // Replaces the whole suggestion list with the controller's latest results.
        centerET.replaceItemList(centers);
    }

    @Override public void close() {
        getActivity().finish();
    }

    /**
     * The cast requires the host activity to be an EditCvEducationActivity.
     */
    @Override public void showDiscardChangesDialog() {
        ((EditCvEducationActivity)getActivity()).showConfirmCancelDialog();
    }

    /**
     * Each missing-field handler puts the "must" error on the widget for that field; the
     * speciality spinner stands for the course code.
     */
    @Subscribe public void onMissingMandatoryFieldCourseCodeEvent(MissingMandatoryFieldCourseCodeEvent missingMandatoryFieldCourseCodeEvent){
        specialitySpinner.setError(getString(R.string.error_must));
    }

    @Subscribe public void onMissingMandatoryFieldCourseNameEvent(MissingMandatoryFieldCourseNameEvent missingMandatoryFieldCourseNameEvent){
        courseNameET.setError(getString(R.string.error_must));
    }

    @Subscribe public void onMissingMandatoryFieldEducationLevelEvent(MissingMandatoryFieldEducationLevelEvent missingMandatoryFieldEducationLevelEvent){
        titleSpinner.setError(getString(R.string.error_must));
    }

    @Subscribe public void onMissingMandatoryFieldStartingDate(MissingMandatoryFieldStartingDateEvent missingMandatoryFieldStartingDateEvent){
        startDateET.setError(getString(R.string.error_must));
    }

    @Subscribe public void onMissingMandatoryFieldFinishingDateEvent(MissingMandatoryFieldFinishingDateEvent missingMandatoryFieldFinishingDateEvent){
        endDateET.setError(getString(R.string.error_must));
    }

    @Subscribe public void onStartingDateIsAfterEndDateEvent(StartingDateIsAfterEndDateEvent startingDateIsAfterEndDateEvent){
        // Start-after-end is reported on the end date field with the incoherence message.
        endDateET.setError(getString(R.string.error_date_incoherence));
    }

    /**
     * Invalid-field handlers use the "invalid" message on the matching widget.
     */
    @Subscribe public void onInvalidFieldEducationLevelEvent(InvalidFieldEducationLevelEvent invalidFieldEducationLevelEvent){
        titleSpinner.setError(getString(R.string.error_invalid));
    }

    @Subscribe public void onInvalidFieldCourseCodeEvent(InvalidFieldCourseCodeEvent invalidFieldCourseCodeEvent){
        specialitySpinner.setError(getString(R.string.error_invalid));
    }

    @Subscribe public void onInvalidFieldCourseNameEvent(InvalidFieldCourseNameEvent invalidFieldCourseNameEvent){
        courseNameET.setError(getString(R.string.error_invalid));
    }

    @Subscribe public void onInvalidFieldInstitutionNameEvent(InvalidFieldInstitutionNameEvent invalidFieldInstitutionNameEvent){
        centerET.setError(getString(R.string.error_invalid));
    }

    @Subscribe public void onInvalidFieldStartDate(InvalidFieldStartDateEvent startingDateIsAfterEndDateEvent){
        startDateET.setError(getString(R.string.error_invalid));
    }

    @Override public void onFormErrorFound() {
        // Stops the progress bar started by the save and shows one generic form error notification
        // built from a new FormFieldErrorEvent.
        progressBar.progressiveStopDelayed();
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
    }

}
