/*
 * Runs the studies step of the sign-up wizard: a form for one education entry (study title, then
 * either a speciality spinner or a free-text course name, start and end dates, and an
 * institution). A controller resolved through Koin owns the form state in its UI model and calls
 * back into this activity through the View interface to load dictionaries, toggle fields and
 * enable or disable saving. Validation failures arrive as Otto bus events, each putting an error
 * on one field, and are received only between onStart and onStop. After a successful save the
 * activity launches either the validation screen or the preferences screen, then finishes with a
 * sign-up result code once that screen returns.
 */
package com.zaltafen.app.signupstudies.view.activity.phone;

import static org.koin.java.KoinJavaComponent.get;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySignupStudiesBinding;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.zaltafen.app.signupstudies.view.controller.SignupStudiesController;
import com.zaltafen.app.signupstudies.view.model.SignupStudiesUiModel;
import com.zaltafen.app.tagging.sealed.SignUpStudiesViewed;
import com.zaltafen.base.analytics.EventOrigin;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.analytics.Status;
import com.zaltafen.base.formatter.MonthFormatter;
import com.zaltafen.base.ui.widget.time.MonthYearPickerDialogFragment;
import com.zaltafen.dictionary.domain.Dictionary;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.education.domain.events.MyCvStudiesUpdated;
import com.zaltafen.education.domain.field.event.InvalidFieldCourseCodeEvent;
import com.zaltafen.education.domain.field.event.InvalidFieldCourseNameEvent;
import com.zaltafen.education.domain.field.event.InvalidFieldEducationLevelEvent;
import com.zaltafen.education.domain.field.event.InvalidFieldInstitutionNameEvent;
import com.zaltafen.education.domain.field.event.InvalidFieldStartDateEvent;
import com.zaltafen.education.domain.field.event.MissingMandatoryFieldCourseCodeEvent;
import com.zaltafen.education.domain.field.event.MissingMandatoryFieldCourseNameEvent;
import com.zaltafen.education.domain.field.event.MissingMandatoryFieldEducationLevelEvent;
import com.zaltafen.education.domain.field.event.MissingMandatoryFieldFinishingDateEvent;
import com.zaltafen.education.domain.field.event.MissingMandatoryFieldStartingDateEvent;
import com.zaltafen.education.domain.field.event.StartingDateIsAfterEndDateEvent;
import com.zaltafen.signup.ui.SignUpResult;
import com.zaltafen.signup.ui.SignUpWizardStep;
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder;
import com.zaltafen.signup.ui.events.SignUpVersion;
import com.zaltafen.signup.ui.events.SignedUpCompleted;
import com.zaltafen.signup.ui.preferences.SignUpPreferencesContract;
import com.zaltafen.signup.ui.validation.SignUpValidationContract;
import com.zaltafen.signup.ui.validation.SignUpValidationParams;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Acts as the controller's view and as the month/year picker's listener, so picker results come
 * back through onMonthYearSelected tagged with one of the two request codes below.
 */
public class SignupStudiesActivity extends BaseActivity implements SignupStudiesController.View, MonthYearPickerDialogFragment.MonthYearPickerListener {

    /**
     * Extra keys written by buildIntent; only the skip flag is read back here, in
     * shouldSkipInterestPage.
     */
    private static final String CV_CODE_EXTRA_KEY = "cvCode";
    private static final String SKIP_INTEREST_PAGE_EXTRA_KEY = "skipInterestPage";
    /**
     * Boxed request codes handed to the picker and compared with equals on return, which compares
     * values rather than references.
     */
    private static final Integer REQUEST_CODE_START_DATE = 1;
    private static final Integer REQUEST_CODE_END_DATE = 2;
    /**
     * Koin lookups in field initializers run when the instance is constructed, before onCreate, so
     * every collaborator is ready once the lifecycle starts.
     */
    private final MonthFormatter monthFormatter = get(MonthFormatter.class);
    private final Bus bus = get(Bus.class);
    private final SignupStudiesController controller = get(SignupStudiesController.class);
    private final EventTracker eventTracker = get(EventTracker.class);
    private final SignUpWizardTitleBuilder signUpWizardTitleBuilder = get(SignUpWizardTitleBuilder.class);
    private final SignUpValidationContract signUpValidationContract = get(SignUpValidationContract.class);
    /**
     * Launchers must be registered before the activity is created, which a field initializer
     * guarantees; whatever the validation screen returns, this step reports a completed sign-up
     * and closes.
     */
    private final ActivityResultLauncher<SignUpValidationParams> signUpValidationLauncher = registerForActivityResult(signUpValidationContract, result -> {
        setResult(SignUpResult.SignUpCompleted.getCode());
        finish();
    });
    private final SignUpPreferencesContract signUpPreferencesContract = get(SignUpPreferencesContract.class);
    /**
     * Only the two handled results set a result code and finish; any other value leaves this
     * screen open.
     */
    private final ActivityResultLauncher<Unit> signUpPreferencesLauncher = registerForActivityResult(signUpPreferencesContract, result -> {
        switch (result) {
            case SignUpCompleted:
                setResult(SignUpResult.SignUpCompleted.getCode());
                finish();
                break;
            case SignUpCompletedWithSearchPreferences:
                setResult(SignUpResult.SignUpCompletedWithPreferences.getCode());
                finish();
                break;
        }
    });
    /**
     * Assigned in onCreate; every view callback depends on it, so none may run before that.
     */
    private ActivitySignupStudiesBinding binding;
    /**
     * Stays false until the title spinner's first selection callback; it separates the initial
     * restore of saved data from later user changes of the title.
     */
    private boolean contentFullyLoaded = false;

    /**
     * The skip flag decides, after saving, whether the preferences screen is shown or the
     * validation screen is opened directly.
     */
    public static Intent buildIntent(Context context, String cvCode, Boolean skipInterestPage) {
        Intent intent = new Intent(context, SignupStudiesActivity.class);
        intent.putExtra(CV_CODE_EXTRA_KEY, cvCode);
        intent.putExtra(SKIP_INTEREST_PAGE_EXTRA_KEY, skipInterestPage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignupStudiesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.signup_studies_screen_title));
        // The view must be attached before onInit, because the controller reports back through it.
        controller.setView(this);

        // The progress animation runs until onFormDataLoaded, showError or onFormErrorFound stops
        // it.
        binding.progressBar.progressiveStart();

        SoftKeyboardUtil.preventKeyPoppingKeyboard(this);

        // Initialisation comes before the click listeners are set, so taps are wired only once the
        // controller has begun loading.
        controller.onInit();
        controller.bindAutocompletes();

        binding.saveButton.setOnClickListener(v -> onSaveButtonClicked());
        binding.startDateButton.setOnClickListener(v -> openStartDateDialog());
        binding.endDateButton.setOnClickListener(v -> openEndDateDialog());
        binding.studyingNo.setOnClickListener(v -> onClickStudyingNo());
        binding.studyingYes.setOnClickListener(v -> onClickStudyingYes());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the field-error subscribers from
        // touching views while the screen is stopped; the view event is tracked on every start,
        // including each return from a launched screen.
        bus.register(this);

        eventTracker.track(new SignUpStudiesViewed());
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onToolbarReady(@NotNull Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        // Subtitle comes from the wizard builder so it reflects this screen's position among the
        // sign-up steps.
        setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.Studies));
    }

    @Override
    public boolean isAuthenticationRequired() {
        return true;
    }

    @Override
    public void showError(@NotNull Exception exception) {
        // The progress bar is stopped first so it doesn't keep animating behind the error shown by
        // the base class.
        binding.progressBar.progressiveStop();
        super.showError(exception);
    }

    @Override
    public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean monthYearBean, Integer requestCode) {
        // For a start date the month and year go into the UI model and are shown as the
        // formatter's month name, a space and the year, e.g. month 3 of 2021 becomes that month's
        // name followed by 2021.
        if (requestCode.equals(REQUEST_CODE_START_DATE)) {
            controller.getUiModel().setSelectedStartMonth(monthYearBean.month);
            controller.getUiModel().setSelectedStartYear(monthYearBean.year);
            binding.startDateText.setText(monthFormatter.getMonthName(monthYearBean.month) + " " + monthYearBean.year);
        } else if (requestCode.equals(REQUEST_CODE_END_DATE)) {
            // The end date also stores the picker's now flag; when it is set the field shows the
            // current-studies label, while month and year are still stored as received.
            controller.getUiModel().setSelectedEndMonth(monthYearBean.month);
            controller.getUiModel().setSelectedEndYear(monthYearBean.year);
            controller.getUiModel().setStillEnrolled(monthYearBean.now);
            if (monthYearBean.now) {
                binding.endDateText.setText(getString(R.string.cv_edit_now));
            } else {
                binding.endDateText.setText(monthFormatter.getMonthName(monthYearBean.month) + " " + monthYearBean.year);
            }
        }
    }

    @Override
    public void onFormErrorFound() {
        // Hides the bar completely, not just its animation, so the form stays usable for
        // corrections.
        Timber.w("Signup studies Error");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFormDataLoaded(Dictionary studyDictionary, Dictionary studyDetailsDictionary) {
        // A Handler built with no arguments uses the current thread's looper, so this block runs
        // on the main thread after the current message finishes.
        new Handler().post(() -> {

            SignupStudiesUiModel model = controller.getUiModel();

            // Values are mapped in dictionary order, so a spinner position is also an index into
            // getDictionaryItems, which the selection listener and the save path rely on.
            DictionaryAdapterHelper.setAdapter(this, binding.studyTitle, CollectionsKt.map(studyDictionary.getDictionaryItems(), DictionaryItem::getValue));
            binding.studyTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    DictionaryItem titleSelectedItem = studyDictionary.getDictionaryItems().get(position);

                    // With no item at that position neither the speciality spinner nor the course
                    // name field is shown.
                    if (titleSelectedItem == null) {
                        binding.studySpeciality.setVisibility(View.GONE);
                        binding.courseName.setVisibility(View.GONE);
                    } else {
                        // The course name hint depends on the chosen title's id.
                        String specialityLabel = controller.getSpecialityLabel(titleSelectedItem.getId());
                        binding.courseName.setHint(specialityLabel);

                        // The title key is written to the model so the selection can be restored
                        // from it on a later load.
                        controller.getUiModel().setTitleSpinnerKey(titleSelectedItem.getKey());

                        // Check if needs enrollment date or just obtained date
                        boolean studyDateJustObtained = controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), titleSelectedItem.getId());
                        // Titles that need only the date obtained hide the start date and relabel
                        // the end date field, both hint and floating label.
                        if (studyDateJustObtained) {
                            binding.startDateLayout.setVisibility(View.GONE);
                            binding.endDateText.setHint(R.string.signup_studies_end_date_select_grade);
                            binding.endDateText.setFloatingLabelText(getString(R.string.signup_studies_end_date_select_grade));
                        } else {
                            binding.startDateLayout.setVisibility(View.VISIBLE);
                            binding.endDateText.setHint(R.string.signup_studies_end_date);
                            binding.endDateText.setFloatingLabelText(getString(R.string.signup_studies_end_date));
                        }

                        // Check if hide course name
                        boolean needsHideCourseName = controller.getCvEditEducationValidator().needsHideCourseName(controller.getCountry(), titleSelectedItem.getId());
                        if (needsHideCourseName) {
                            binding.studySpeciality.setVisibility(View.GONE);
                            binding.courseName.setVisibility(View.GONE);
                        } else {
                            // Specialities are the detail items whose parent is the chosen title;
                            // e.g. 0 or 1 match means free text, while 3 matches fill the spinner
                            // and hide the text field.
                            List<DictionaryItem> specialityList = studyDetailsDictionary.filterByParentId(titleSelectedItem.getId());

                            if (specialityList.size() <= 1) {
                                binding.studySpeciality.setVisibility(View.GONE);
                                binding.courseName.setVisibility(View.VISIBLE);
                            } else {
                                binding.studySpeciality.setVisibility(View.VISIBLE);
                                binding.courseName.setVisibility(View.GONE);

                                DictionaryAdapterHelper.setAdapter(SignupStudiesActivity.this, binding.studySpeciality, CollectionsKt.map(specialityList, DictionaryItem::getValue));

                                // Restore the saved speciality only on the first load
                                if (!contentFullyLoaded) {
                                    // indexOfFirst yields -1 when no speciality key equals the
                                    // saved one, in which case the spinner keeps its default
                                    // position.
                                    int restoreSpecialityIndex = CollectionsKt.indexOfFirst(specialityList, specialityItem -> specialityItem.getKey().equals(model.getSpecialitySpinnerKey()));
                                    if (restoreSpecialityIndex >= 0) {
                                        binding.studySpeciality.setSelection(restoreSpecialityIndex);
                                    }
                                }
                            }
                        }

                    }

                    // The first callback leaves the course name alone so a restored value
                    // survives; every later title change empties it, since a course typed for
                    // another title no longer applies.
                    if (contentFullyLoaded) {
                        binding.courseName.setText("");
                    }

                    // Set only after the checks above, so both the speciality restore and the
                    // course name clearing see the first callback as the initial one.
                    contentFullyLoaded = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // Restoring the title selection is what drives the listener above to rebuild the
            // dependent fields.
            if (model.getTitleSpinnerKey() != null) {
                DictionaryItem selectedStudyTitleItem = studyDictionary.findByKey(model.getTitleSpinnerKey());
                binding.studyTitle.setSelection(studyDictionary.getDictionaryItems().indexOf(selectedStudyTitleItem));
            }

            // A date is shown only when both month and year are present.
            if (model.getSelectedStartMonth() != null && model.getSelectedStartYear() != null) {
                fillStartDate(model.getSelectedStartMonth(), model.getSelectedStartYear());
            }

            // Still enrolled takes precedence: the now label is shown and any stored end month or
            // year is ignored.
            if (model.getStillEnrolled() != null && model.getStillEnrolled()) {
                binding.endDateText.setText(getString(R.string.cv_edit_now));
            } else if (model.getSelectedEndMonth() != null && model.getSelectedEndYear() != null) {
                fillEndDate(model.getSelectedEndMonth(), model.getSelectedEndYear());
            }

            if (model.getCourseName() != null) {
                binding.courseName.setText(model.getCourseName());
            }

            // setText on an autocomplete field can start filtering and open suggestions, so the
            // drop-down is dismissed after filling it.
            if (model.getInstitutionName() != null) {
                binding.center.setText(model.getInstitutionName());
                binding.center.dismissDropDown();
            }

            // The form stays hidden until every restored value is in place, so partly filled
            // fields never appear.
            binding.progressBar.progressiveStop();
            binding.form.setVisibility(View.VISIBLE);
        });
    }


    private void onSaveButtonClicked() {

        // Progress is stopped again by onFormDataSaved, onFormErrorFound or showError.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.progressiveStart();

        // Derived from the studying radio buttons, not from the picker's now flag: anything but an
        // explicit No counts as still enrolled.
        boolean stillEnrolled = !binding.studyingNo.isChecked();
        Integer specialityPosition = null;
        String courseName = null;

        // A visible course name field means free text is sent and no speciality; otherwise the
        // speciality position is sent only when the title doesn't hide the course name.
        if (binding.courseName.getVisibility() == View.VISIBLE) {
            courseName = binding.courseName.getText().toString();
        } else {
            int titlePosition = binding.studyTitle.getSelectedItemPosition();
            // Looks up the title by spinner position, which works because the adapter mirrors the
            // dictionary's order.
            DictionaryItem titleSelectedItem = controller.getFormInfo().getStudiesDictionary().getDictionaryItems().get(titlePosition);

            if (titleSelectedItem != null) {

                boolean needsHideCourseName = controller.getCvEditEducationValidator().needsHideCourseName(controller.getCountry(), titleSelectedItem.getId());
                if (!needsHideCourseName) {
                    specialityPosition = binding.studySpeciality.getSelectedItemPosition();
                }
            }
        }

        // An empty course name is sent as null, e.g. "" becomes null, so the controller sees it as
        // missing; the institution text is passed as typed.
        controller.requestSaveEducation("".equals(courseName) ? null : courseName,
                specialityPosition,
                binding.center.getText().toString(),
                stillEnrolled);

        SoftKeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void onFormDataSaved(long educationId) {
        Timber.d("Signup studies Ok");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);

        // The saved id is tracked as an added study with sign-up as its origin.
        eventTracker.track(new MyCvStudiesUpdated(educationId, null, EventOrigin.SIGNUP, Status.ADD));

        // With the skip flag set, the preferences screen is bypassed and sign-up completion is
        // tracked right away.
        if (shouldSkipInterestPage()) {
            signUpValidationLauncher.launch(new SignUpValidationParams(false, false));
            eventTracker.track(new SignedUpCompleted(SignUpVersion.Old));
        } else {
            signUpPreferencesLauncher.launch(null);
        }

        // Save is enabled again so the user can retry if the launched screen returns without
        // finishing this one.
        binding.saveButton.setEnabled(true);
    }

    private boolean shouldSkipInterestPage() {
        // Defaults to false, so without the extra the preferences screen follows the save.
        return getIntent().getBooleanExtra(SKIP_INTEREST_PAGE_EXTRA_KEY, false);
    }

    private void openStartDateDialog() {
        SoftKeyboardUtil.hideKeyboard(this, binding.center);
        // The start picker offers no now option; it opens on the month and year already in the
        // model.
        MonthYearPickerDialogFragment.open(this, getString(R.string.edit_education_start_date_select_label), false, null,
                controller.getUiModel().getSelectedStartMonth(), controller.getUiModel().getSelectedStartYear(), null, REQUEST_CODE_START_DATE);
    }

    private void openEndDateDialog() {
        SoftKeyboardUtil.hideKeyboard(this, binding.center);

        // Finds the current title as onSaveButtonClicked does, to decide which end date picker to
        // show.
        int titlePosition = binding.studyTitle.getSelectedItemPosition();
        DictionaryItem titleSelectedItem = controller.getFormInfo().getStudiesDictionary().getDictionaryItems().get(titlePosition);

        // Obtained-date-only titles get a plain picker; others add a currently-studying option
        // preset from the model's still-enrolled value.
        if (titleSelectedItem != null && controller.getCvEditEducationValidator().needsOnlyObtainedDate(controller.getCountry(), titleSelectedItem.getId())) {
            MonthYearPickerDialogFragment.open(this, getString(R.string.edit_education_end_date_select_grade_label), false, null,
                    controller.getUiModel().getSelectedEndMonth(), controller.getUiModel().getSelectedEndYear(), null, REQUEST_CODE_END_DATE);
        } else {
            MonthYearPickerDialogFragment.open(this, getString(R.string.edit_education_end_date_select_label), true,
                    getString(R.string.edit_education_studying_currently_label),
                    controller.getUiModel().getSelectedEndMonth(), controller.getUiModel().getSelectedEndYear(),
                    controller.getUiModel().getStillEnrolled(), REQUEST_CODE_END_DATE);
        }
    }

    private void onClickStudyingNo() {
        hideStudyForm();
    }

    private void onClickStudyingYes() {
        showStudyForm();
    }

    /**
     * Hides every study field and clears values, so nothing left from a hidden form is
     * resubmitted.
     */
    @Override
    public void hideStudyForm() {
        binding.studyTitle.setVisibility(View.GONE);
        binding.studySpeciality.setVisibility(View.GONE);
        binding.courseName.setVisibility(View.GONE);
        binding.startDateLayout.setVisibility(View.GONE);
        binding.endDateLayout.setVisibility(View.GONE);
        binding.center.setVisibility(View.GONE);

        clearStudiesForm();
    }

    @Override
    public void showStudyForm() {
        binding.studyTitle.setVisibility(View.VISIBLE);
        binding.studySpeciality.setVisibility(View.GONE);
        binding.courseName.setVisibility(View.GONE);
        binding.startDateLayout.setVisibility(View.VISIBLE);
        binding.endDateLayout.setVisibility(View.VISIBLE);
        binding.center.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectStudyingNo() {
        binding.studyingNo.setChecked(true);
    }

    @Override
    public void selectStudyingYes() {
        binding.studyingYes.setChecked(true);
    }

    @Override
    public void bindCenterTextChanges(Function1<String, List<String>> onTextChange) {
        // The callback maps typed text to suggestion strings; the lifecycle is passed so the
        // binding follows this activity's lifecycle.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(binding.center, this.getLifecycle(), onTextChange);
    }

    @Override
    public void enableSave() {
        binding.saveButton.setEnabled(true);
    }

    @Override
    public void disableSave() {
        binding.saveButton.setEnabled(false);
    }

    @Override
    public void clearStudiesForm() {
        // Resets only the title key and still-enrolled flag in the model; dates and the speciality
        // key stay as they were.
        controller.getUiModel().setTitleSpinnerKey(null);
        controller.getUiModel().setStillEnrolled(null);

        // Position 0 is the first title and speciality in dictionary order.
        binding.studyTitle.setSelection(0);
        binding.studySpeciality.setSelection(0);
        binding.courseName.setText(null);
        binding.startDateText.setText(null);
        binding.endDateText.setText(null);
        binding.center.setText(null);
    }

    /**
     * Uses the same month-name-and-year format as the picker callback, so restored and newly
     * picked dates look alike.
     */
    public void fillStartDate(int month, int year) {
        binding.startDateText.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    public void fillEndDate(int month, int year) {
        binding.endDateText.setText(monthFormatter.getMonthName(month) + " " + year);
    }

    /**
     * Each subscriber maps one controller validation event to an error on a single field; missing
     * values use the must-fill message.
     */
    @Subscribe
    public void onMissingMandatoryFieldCourseCodeEvent(MissingMandatoryFieldCourseCodeEvent event) {
        binding.studySpeciality.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldCourseNameEvent(MissingMandatoryFieldCourseNameEvent event) {
        binding.courseName.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldEducationLevelEvent(MissingMandatoryFieldEducationLevelEvent event) {
        binding.studyTitle.setError(getString(R.string.error_must));
    }

    /**
     * Missing start and end dates are flagged on their text fields, not on the layouts or buttons.
     */
    @Subscribe
    public void onMissingMandatoryFieldStartingDate(MissingMandatoryFieldStartingDateEvent event) {
        binding.startDateText.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldFinishingDateEvent(MissingMandatoryFieldFinishingDateEvent event) {
        binding.endDateText.setError(getString(R.string.error_must));
    }

    /**
     * A start date later than the end date is reported on the end date field with the
     * date-incoherence message.
     */
    @Subscribe
    public void onStartingDateIsAfterEndDateEvent(StartingDateIsAfterEndDateEvent event) {
        binding.endDateText.setError(getString(R.string.error_date_incoherence));
    }

    /**
     * Invalid, as opposed to missing, values use the invalid message on the same fields.
     */
    @Subscribe
    public void onInvalidFieldEducationLevelEvent(InvalidFieldEducationLevelEvent event) {
        binding.studyTitle.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldCourseCodeEvent(InvalidFieldCourseCodeEvent event) {
        binding.studySpeciality.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldCourseNameEvent(InvalidFieldCourseNameEvent event) {
        binding.courseName.setError(getString(R.string.error_invalid));
    }

    /**
     * The institution field has no missing-value subscriber here, only this invalid-value one.
     */
    @Subscribe
    public void onInvalidFieldInstitutionNameEvent(InvalidFieldInstitutionNameEvent event) {
        binding.center.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldStartDate(InvalidFieldStartDateEvent event) {
        binding.startDateText.setError(getString(R.string.error_invalid));
    }
}
