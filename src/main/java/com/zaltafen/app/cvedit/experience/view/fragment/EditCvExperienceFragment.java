/*
 * Screen for adding or editing one CV work experience through EditCvExperienceController.
 * onViewCreated requests the dictionaries and, when an experience id was given, the experience;
 * without an id, a fresh view model counts as loaded. onDictionariesLoaded and onExperienceLoaded
 * may arrive in either order. printExperienceData fills the form only after the dictionaries are
 * in, then sets contentFullyLoaded, which gates save, back and the category and salary-period
 * listeners. Saving copies the widgets into the view model for the controller, and per-field
 * validation errors come back as Otto events, received only while resumed.
 */
package com.zaltafen.app.cvedit.experience.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.LabelUtil;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment;
import com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldCategoryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldCompanyEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldDescriptionEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldEndDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldIndustryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldJobEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldLevelEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldReportingToEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMaxEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMinBiggerThanMaxEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMinEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryMinNotInRangeEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSalaryPeriodEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldStaffEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldStartingDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.InvalidFieldSubcategoriesEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldCategoryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldCompanyEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldEndDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldJobEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldLevelEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldReportingToEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryMaxEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryMinEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSalaryPeriodEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldStaffEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldStartingDateEvent;
import com.zaltafen.app.cvedit.experience.domain.events.MissingMandatoryFieldSubcategoriesEvent;
import com.zaltafen.app.cvedit.experience.domain.events.StartingDateIsAfterEndDateEvent;
import com.zaltafen.app.cvedit.experience.view.activity.phone.EditCvExperienceActivity;
import com.zaltafen.app.cvedit.experience.view.controller.EditCvExperienceController;
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceDataViewModel;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.filterer.SalaryRange;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class EditCvExperienceFragment extends BaseFragment
        implements ConfirmCancelDialogFragment.OnDialogAcceptedListener,
        MonthYearPickerDialogFragment.MonthYearPickerListener, EditCvExperienceController.View,
        SubcategoryPickerDialogFragment.SubcategoryPickerListener {

    /**
     * Argument keys read in onCreateView; a CV id of "EMPTY" makes the screen cancel itself.
     */
    public static final String EXTRA_CV_ID = "extraCvId";
    public static final String EXTRA_EXPERIENCE_ID = "extraExperienceId";
    /**
     * Request codes handed to MonthYearPickerDialogFragment and compared with equals in
     * onMonthYearSelected to tell the start date from the end date.
     */
    public static final Integer REQUEST_CODE_START_DATE = 1;
    public static final Integer REQUEST_CODE_END_DATE = 2;
    @Inject
    public MonthFormatter monthFormatter;

    @Inject
    EditCvExperienceController controller;
    @BindView(R.id.form)
    View form;
    @BindView(R.id.spb)
    SmoothProgressBar progressBar;
    @BindView(R.id.s_level)
    MaterialSpinner spinnerLevel;
    @BindView(R.id.s_manager_level)
    MaterialSpinner spinnerManagerLevel;
    @BindView(R.id.s_category)
    MaterialSpinner spinnerCategory;
    @BindView(R.id.s_staff_on_charge)
    MaterialSpinner spinnerStaffOnCharge;
    @BindView(R.id.s_industry)
    MaterialSpinner spinnerIndustry;
    @BindView(R.id.tv_subcategory)
    TextView subcategoryTV;
    @BindView(R.id.s_salary_period)
    MaterialSpinner spinnerSalaryPeriod;
    @BindView(R.id.s_salary_min)
    MaterialSpinner spinnerSalaryMin;
    @BindView(R.id.s_salary_max)
    MaterialSpinner spinnerSalaryMax;
    @BindView(R.id.et_start_date)
    EditText startDateET;
    @BindView(R.id.et_end_date)
    EditText endDateET;
    @BindView(R.id.et_job_title)
    CustomNoFilterAutocompleteTextView jobTitleET;
    @BindView(R.id.et_job_description)
    EditText jobDescriptionET;
    @BindView(R.id.et_company)
    CustomNoFilterAutocompleteTextView companyET;
    @BindView(R.id.cb_hide_salary)
    CheckBox hideSalaryCB;
    @BindView(R.id.cb_hide_experience)
    CheckBox hideExperienceCB;
    @BindView(R.id.cb_no_salary)
    CheckBox noSalaryCB;
    @BindView(R.id.ll_subcategory_spinner_form)
    View subcategoryLayout;
    @BindView(R.id.fl_skills)
    FlowLayout skillsFL;
    @BindView(R.id.et_skills)
    CustomNoFilterAutocompleteTextView skillsET;
    @BindView(R.id.tv_skills_counter)
    TextView skillsCounterTV;
    @BindView(R.id.ll_salary_form)
    View salaryFormLayout;
    @BindView(R.id.bt_delete)
    View deleteButton;
    @Inject
    Bus bus;
    @Inject
    AnalyticsEventsUtil analytics;
    /**
     * Root view from onCreateView, passed to SoftKeyboardUtil.hideKeyboard after a save starts.
     */
    private View rootView;
    /**
     * Form data. onViewCreated creates an empty one and onExperienceLoaded replaces it; widget
     * callbacks read whichever object is current when they fire.
     */
    private EditCvExperienceDataViewModel viewModel;
    /**
     * Stays null when the CV id is "EMPTY" or missing.
     */
    private String cvCode = null;
    /**
     * Null means add mode; onViewCreated, onDictionariesLoaded and the delete button's visibility
     * all branch on it.
     */
    private Long experienceId = null;
    /**
     * Null until the end of onViewCreated; startFormFadeIn skips the animation while it is null.
     */
    private Animation fadeIn = null;
    /**
     * Set by printExperienceData, or directly in add mode, once the form shows real data. Until
     * then save does nothing, back only closes, onResume leaves the progress bar alone, and
     * category and period selection changes are ignored.
     */
    private boolean contentFullyLoaded = false;
    /**
     * Set only after every spinner adapter and listener is installed; printExperienceData does
     * nothing before that.
     */
    private boolean dictionariesLoaded = false;
    /**
     * Set to true once onExperienceLoaded has stored the experience to print.
     */
    private boolean experienceLoaded = false;
    /**
     * Id of the chosen category, set by fillUIFromViewModel and the category listener and read by
     * the subcategory picker and the subcategory text.
     */
    private Integer categoryIdSelected;
    /**
     * Lets the first valid category selection, which restores the saved category, keep the loaded
     * subcategories; only later changes to another category clear them.
     */
    private boolean isFirstLoadCategories = true;
    /**
     * Cleared the first time the salary adapters are built, so the saved min and max are put back
     * only once and never over a period the user picks later.
     */
    private boolean isFirstLoadSalariesMin = true;
    private boolean isFirstLoadSalariesMax = true;
    /**
     * Saved salary choices found in fillUIFromViewModel; the period listener uses min and max to
     * reselect them after building the quantity adapters.
     */
    private DictionaryModel salaryMinSelected;
    private DictionaryModel salaryMaxSelected;
    private DictionaryModel salaryPeriodSelected;
    /**
     * Integer.MIN_VALUE matches no real id, so the first valid category or period always counts as
     * a change.
     */
    private int lastSelectedCategoryId = Integer.MIN_VALUE;
    private int lastSelectedSalaryPeriod = Integer.MIN_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before the argument checks, so a cancelled screen still returns a
        // view.
        rootView = inflater.inflate(R.layout.fragment_edit_cv_experience, container, false);
        // An "EMPTY" CV id cancels and finishes the activity. cvCode stays null, and the method
        // still goes on to return the view.
        if (isDefaultCvCode()) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            cvCode = getArguments().getString(EXTRA_CV_ID);
        }

        // The id is kept only when both keys exist and it is above zero; an id of 0 leaves
        // experienceId null and the screen in add mode.
        if (!isDefaultExperienceId()) {
            experienceId = getArguments().getLong(EXTRA_EXPERIENCE_ID);
        }

        return rootView;
    }

    private boolean isDefaultExperienceId() {
        // True when either key is missing or the id is zero or negative; for example, both keys
        // present with an id of 0 gives true.
        return !getArguments().containsKey(EXTRA_CV_ID) || !getArguments().containsKey(EXTRA_EXPERIENCE_ID) || getArguments().getLong(EXTRA_EXPERIENCE_ID) <= 0;
    }

    private boolean isDefaultCvCode() {
        // A missing CV id does not count as "EMPTY"; in that case cvCode takes null in
        // onCreateView.
        return "EMPTY".equals(getArguments().getString(EXTRA_CV_ID));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is registered before any request, so the controller's callbacks have a view to
        // reach.
        controller.setView(this);
        progressBar.progressiveStart();
        controller.requestDictionaries();
        // In edit mode this empty model is only a placeholder until onExperienceLoaded swaps in
        // the loaded one.
        viewModel = new EditCvExperienceDataViewModel();

        // Both values must be set for edit mode, and the delete button shows only for an existing
        // experience.
        if (cvCode != null && experienceId != null) {
            controller.requestGetExperience(cvCode, String.valueOf(experienceId));
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            // Add mode binds the autocompletes to the empty model, then passes it through
            // onExperienceLoaded, so the skills listeners and the loaded flag are set the same way
            // as in edit mode.
            controller.bindAutocompletes(viewModel);
            onExperienceLoaded(viewModel);
            deleteButton.setVisibility(View.GONE);
        }

        // Loaded after the requests above, so a form shown before this line appears without the
        // fade.
        fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
    }

    /**
     * Called on each onExperienceLoaded. Both setters replace the previous listener, so the skills
     * input always writes to the model passed last.
     */
    private void addCustomListenersToSkillsET(final EditCvExperienceDataViewModel viewModel) {
        skillsET.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A suggestion tap adds the adapter's item at that position, not the typed text.
                controller.onSkillActionDone((String) skillsET.getAdapter().getItem(position), viewModel);
            }
        });
        skillsET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String skill = v.getText().toString();
                // Empty text is ignored, yet true is returned for every editor action, so the
                // keyboard action is always consumed here.
                if (!skill.isEmpty()) {
                    controller.onSkillActionDone(v.getText().toString(), viewModel);
                }
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while resumed, so the @Subscribe error handlers below miss any
        // event posted while paused.
        bus.register(this);
        // Picks the screen name by key presence alone, so a key holding 0 is tracked as an edit
        // even though onCreateView treats it as add mode.
        if (getArguments().containsKey(EXTRA_EXPERIENCE_ID)) {
            analytics.trackEditCvEditExperiencesScreen();
        } else {
            analytics.trackEditCvAddExperiencesScreen();
        }

        // When returning to a form that is already loaded, the progress bar is hidden outright
        // rather than waiting for a load to stop it.
        if (contentFullyLoaded) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Only stops the progress bar, after its delay, and always returns false.
     */
    @Override
    public boolean showError(ErrorEvent errorEvent) {
        progressBar.progressiveStopDelayed();
        return false;
    }

    @DebugLog
    @Override
    public void onExperienceLoaded(EditCvExperienceDataViewModel viewModel) {
        // The controller may answer after the fragment was removed; without this check,
        // getActivity and the views would be used while detached.
        if (!isAdded()) return;
        this.viewModel = viewModel;
        experienceLoaded = true;
        // The skills listeners capture this model, so they must be rebound whenever the model is
        // replaced.
        addCustomListenersToSkillsET(viewModel);
        // Does nothing if the dictionaries are not loaded yet; onDictionariesLoaded prints later.
        printExperienceData(viewModel);
        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());
    }

    @DebugLog
    @Override
    public void onDictionariesLoaded() {
        // A new experience has nothing to print, so only the skills and subcategories are
        // refreshed and the form is shown. In edit mode the print runs again once the adapters
        // below are set, in case the experience arrived first. printExperienceData does nothing
        // until dictionariesLoaded is set below.
        if (experienceId == null) {
            updateSkillsField();
            updateSubcategories();
            // In add mode the form counts as loaded before the spinner listeners below are
            // installed, so their first callbacks already act on selections.
            contentFullyLoaded = true;
            startFormFadeIn();
        } else {
            printExperienceData(viewModel);
        }

        // The adapters and listeners need an attached fragment. If it is detached,
        // dictionariesLoaded stays false and printing never happens.
        if (isAdded()) {
            //Initializing professional levels
            spinnerLevel.setAdapter(initAdapter(DictionaryKeys.PROFESSIONAL_LEVEL, null, spinnerLevel.getFloatingLabelText().toString()));
            // Each level choice shows or hides the no-salary, staff and reporting-to fields. A
            // position for which the filterer returns no model changes nothing, and this listener
            // is not gated by contentFullyLoaded.
            spinnerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DictionaryModel levelSelected = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.PROFESSIONAL_LEVEL, null, position);
                    if (levelSelected != null) {
                        hideAndDisplayFields(levelSelected.getId());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing
                }
            });

            //Initializing categories values
            spinnerCategory.setAdapter(initAdapter(DictionaryKeys.CATEGORY, null, spinnerCategory.getFloatingLabelText().toString()));
            spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    DictionaryModel selectedCategory = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.CATEGORY, null, position);

                    // Before content is loaded, or for a null model or an id of 0 or less, the
                    // subcategory block is hidden and nothing else changes.
                    if (contentFullyLoaded && selectedCategory != null && selectedCategory.getId() > 0) {

                        subcategoryLayout.setVisibility(View.VISIBLE);
                        categoryIdSelected = selectedCategory.getId();

                        // Example: the form restores category 5 while isFirstLoadCategories is
                        // true, so its subcategories stay and lastSelectedCategoryId becomes 5.
                        // The user then picks 7, which differs from 5, so the keys are cleared and
                        // the text refreshed. Picking 5 again afterwards also clears, since last
                        // is now 7.
                        if (!isFirstLoadCategories) {
                            if (lastSelectedCategoryId != categoryIdSelected) {

                                // The model always ends with a non-null, empty list: a null list
                                // is replaced by a new one and an existing list is cleared in
                                // place.
                                if (viewModel.getSubcategorySpinnerKeys() == null) {
                                    viewModel.setSubcategorySpinnerKeys(new ArrayList<String>());
                                } else {
                                    viewModel.getSubcategorySpinnerKeys().clear();
                                }

                                updateSubcategories();
                            }
                        }
                        lastSelectedCategoryId = categoryIdSelected;
                        isFirstLoadCategories = false;

                    } else {
                        subcategoryLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing
                }
            });

            //Initializing reportingTO (manager level) values
            spinnerManagerLevel.setAdapter(initAdapter(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL, null, spinnerManagerLevel.getFloatingLabelText().toString()));

            //Initializing staffOnCharge values
            spinnerStaffOnCharge.setAdapter(initAdapter(DictionaryKeys.STAFF, null, spinnerStaffOnCharge.getFloatingLabelText().toString()));

            //Initializing industry values
            spinnerIndustry.setAdapter(initAdapter(DictionaryKeys.INDUSTRY, null, spinnerIndustry.getFloatingLabelText().toString()));

            //Initializing salary period values
            spinnerSalaryPeriod.setAdapter(initAdapter(DictionaryKeys.SALARY_PERIOD, null, spinnerSalaryPeriod.getFloatingLabelText().toString()));
            spinnerSalaryPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DictionaryModel selectedPeriod = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.SALARY_PERIOD, null, position);
                    // Selection changes are ignored until content is loaded; the saved min and max
                    // are restored on the first valid period selection after that point.
                    if (contentFullyLoaded) {
                        if (selectedPeriod != null && selectedPeriod.getId() > 0) {
                            salaryPeriodSelected = selectedPeriod;

                            // Quantity adapters are rebuilt only when the period id changes.
                            // Because lastSelectedSalaryPeriod starts at Integer.MIN_VALUE, the
                            // first valid period always rebuilds them.
                            if (lastSelectedSalaryPeriod != salaryPeriodSelected.getId()) {
                                //Init salary ranges with selected period
                                spinnerSalaryMin.setEnabled(true);
                                // Quantities are filtered with the period id as parent, so min and
                                // max list only values for that period, and each new adapter drops
                                // the previous selection.
                                spinnerSalaryMin.setAdapter(initAdapter(DictionaryKeys.SALARY_QUANTITY, selectedPeriod.getId(), spinnerSalaryMin.getFloatingLabelText().toString()));
                                spinnerSalaryMax.setEnabled(true);
                                spinnerSalaryMax.setAdapter(initAdapter(DictionaryKeys.SALARY_QUANTITY, selectedPeriod.getId(), spinnerSalaryMax.getFloatingLabelText().toString()));

                                // Done once: the first rebuilt list gets the saved min back by
                                // key. If that key has no position under this period, this code
                                // selects nothing.
                                if (isFirstLoadSalariesMin) {
                                    //Set previous salary selected
                                    if (salaryMinSelected != null) {
                                        Integer min = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.SALARY_QUANTITY, selectedPeriod.getId(), salaryMinSelected.getKey());
                                        if (min != null)
                                            spinnerSalaryMin.setSelection(min);
                                    }
                                    isFirstLoadSalariesMin = false;
                                }

                                if (isFirstLoadSalariesMax) {
                                    //Set previous salary selected
                                    if (salaryMaxSelected != null) {
                                        Integer max = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.SALARY_QUANTITY, selectedPeriod.getId(), salaryMaxSelected.getKey());
                                        if (max != null)
                                            spinnerSalaryMax.setSelection(max);
                                    }
                                    isFirstLoadSalariesMax = false;
                                }
                                lastSelectedSalaryPeriod = salaryPeriodSelected.getId();
                            }
                        } else {
                            //init salary range with none
                            spinnerSalaryMin.setEnabled(false);
                            // Without a valid period, both quantity spinners are disabled with an
                            // unlabelled list under parent 0. The first-load flags are spent here,
                            // so a later period choice does not restore the saved min and max.
                            spinnerSalaryMin.setAdapter(initAdapter(DictionaryKeys.SALARY_QUANTITY, 0));
                            spinnerSalaryMax.setEnabled(false);
                            spinnerSalaryMax.setAdapter(initAdapter(DictionaryKeys.SALARY_QUANTITY, 0));
                            isFirstLoadSalariesMin = false;
                            isFirstLoadSalariesMax = false;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing
                }
            });

            // Set only after all adapters exist, so the selections by position in
            // printExperienceData land on populated spinners.
            dictionariesLoaded = true;
            // Covers the case where the experience arrived first: its print did nothing, so it
            // runs now. If the experience arrives later, onExperienceLoaded prints instead.
            if (experienceId != null && experienceLoaded) {
                printExperienceData(viewModel);
            }
        }
    }

    /**
     * Both load paths end here, and contentFullyLoaded is set only after the form has been filled.
     */
    private void printExperienceData(EditCvExperienceDataViewModel viewModel) {
        if (dictionariesLoaded) {
            fillUIFromViewModel(viewModel);

            contentFullyLoaded = true;
            startFormFadeIn();
        }
    }

    /**
     * Fills text fields first, then checkboxes, then spinner positions found by stored dictionary
     * key; a key with no position leaves that spinner as it was.
     */
    private void fillUIFromViewModel(EditCvExperienceDataViewModel viewModel) {
        jobTitleET.setText(viewModel.getJobTitle());
        // Setting text on an autocomplete field can open its suggestion list, so the list is
        // closed straight away.
        jobTitleET.dismissDropDown();
        jobDescriptionET.setText(viewModel.getJobDescription());
        companyET.setText(viewModel.getCompany());
        startDateET.setText(viewModel.getStartDate());
        endDateET.setText(viewModel.getEndDate());

        hideSalaryCB.setChecked(viewModel.isHideSalary());
        // The checkbox means hidden, so it is set to the inverse of isVisible.
        hideExperienceCB.setChecked(!viewModel.isVisible());
        // The field's value is tested but the argument's is applied. Both are the same object on
        // every call, as printExperienceData is always given this.viewModel.
        if (this.viewModel.isNoSalary() != null) { //We leave the checkbox unchecked by default
            noSalaryCB.setChecked(viewModel.isNoSalary());
        }

        //Set dictionary values from level
        Integer position = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.PROFESSIONAL_LEVEL, null, viewModel.getLevelSpinnerKey());
        if (position != null) {
            spinnerLevel.setSelection(position);

            // A found position implies a model for the same key, so getId is called without a null
            // check.
            int levelIdSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.PROFESSIONAL_LEVEL, null, viewModel.getLevelSpinnerKey()).getId();
            hideAndDisplayFields(levelIdSelected);

        }

        //Set dictionary values from staff in charge
        position = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.STAFF, null, viewModel.getStaffInChargeKey());
        if (position != null) {
            spinnerStaffOnCharge.setSelection(position);
        }
        //Set dictionary values from category
        position = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.CATEGORY, null, viewModel.getCategorySpinnerKey());
        if (position != null) {
            spinnerCategory.setSelection(position);
            // Set here as well as in the category listener, so the subcategory text and picker
            // have an id before any selection callback runs.
            categoryIdSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.CATEGORY, null, viewModel.getCategorySpinnerKey()).getId();
        }

        //Set dictionary values from manager pro level (manager level)
        position = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL, null, viewModel.getManagerLevelKey());
        if (position != null) {
            spinnerManagerLevel.setSelection(position);
        }

        //Set dictionary values from industry
        position = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.INDUSTRY, null, viewModel.getIndustrySpinnerKey());
        if (position != null) {
            spinnerIndustry.setSelection(position);
        }

        //Set dictionary values from salary period
        position = controller.getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.SALARY_PERIOD, null, viewModel.getSalaryPeriodSpinnerKey());
        // With a stored period, its model and the min and max quantity models under that period
        // are kept for the period listener to reselect.
        if (position != null) {
            spinnerSalaryPeriod.setSelection(position);
            salaryPeriodSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.SALARY_PERIOD, null, viewModel.getSalaryPeriodSpinnerKey());
            salaryMinSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.SALARY_QUANTITY, salaryPeriodSelected.getId(), viewModel.getSalaryMinSpinnerKey());
            salaryMaxSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.SALARY_QUANTITY, salaryPeriodSelected.getId(), viewModel.getSalaryMaxSpinnerKey());

        } else {
            // No stored period is read as no salary: the checkbox is ticked, the salary block
            // hidden, and min and max are looked up under SalaryRange.SELECCIONAR's id.
            noSalaryCB.setChecked(true);
            salaryMinSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.SALARY_QUANTITY, SalaryRange.SELECCIONAR.getId(), viewModel.getSalaryMinSpinnerKey());
            salaryMaxSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.SALARY_QUANTITY, SalaryRange.SELECCIONAR.getId(), viewModel.getSalaryMaxSpinnerKey());
            salaryFormLayout.setVisibility(View.GONE);

            // Runs only on the first load, so a later fill does not wipe quantity adapters the
            // period listener already built.
            if (isFirstLoadSalariesMin) {
                spinnerSalaryMin.setAdapter(initAdapter(DictionaryKeys.SALARY_QUANTITY, 0));
                spinnerSalaryMin.setSelection(0);
                spinnerSalaryMin.setEnabled(false);
            }
            if (isFirstLoadSalariesMax) {
                spinnerSalaryMax.setAdapter(initAdapter(DictionaryKeys.SALARY_QUANTITY, 0));
                spinnerSalaryMax.setSelection(0);
                spinnerSalaryMax.setEnabled(false);
            }
        }

        // Skills and subcategory text are rebuilt from the model last, after categoryIdSelected
        // has been set above.
        updateSkillsField();
        updateSubcategories();
    }

    /**
     * Callable before fadeIn is loaded; the form then just becomes visible. The progress bar is
     * stopped in both cases.
     */
    public void startFormFadeIn() {
        if (fadeIn != null)
            form.startAnimation(fadeIn);
        form.setVisibility(View.VISIBLE);
        progressBar.progressiveStopDelayed();
    }

    /**
     * Returns true only when a save was started; before content is loaded it does nothing beyond
     * the analytics event. The outcome arrives later through onFormDataSaved, onFormErrorFound or
     * the bus error events.
     */
    public boolean onSaveButtonClicked() {
        if (getArguments().containsKey(EXTRA_EXPERIENCE_ID)) {
            analytics.trackCvEditExperiencesSaveClick();
        } else {
            analytics.trackCvAddExperiencesSaveClick();
        }
        Boolean doingStuff = false;
        if (contentFullyLoaded) {
            progressBar.progressiveStart();
            // Widgets are copied into the model before saving, so every edit made since the form
            // was filled is sent.
            fillViewModelFromUI();
            controller.saveExperience(cvCode, viewModel);
            SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
            doingStuff = true;
        }
        return doingStuff;
    }

    /**
     * Each dictionary spinner stores the key of the model at its selected position, or null when
     * that position has no model.
     */
    private void fillViewModelFromUI() {
        viewModel.setLevelSpinnerKey(getDictionaryKey(DictionaryKeys.PROFESSIONAL_LEVEL, null, spinnerLevel.getSelectedItemPosition()));
        viewModel.setManagerLevelKey(getDictionaryKey(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL, null, spinnerManagerLevel.getSelectedItemPosition()));

        DictionaryModel category = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.CATEGORY, null, spinnerCategory.getSelectedItemPosition());
        if (category != null) {
            viewModel.setCategorySpinnerKey(category.getKey());
        } else {
            viewModel.setCategorySpinnerKey(null);
        }

        viewModel.setStaffInChargeKey(getDictionaryKey(DictionaryKeys.STAFF, null, spinnerStaffOnCharge.getSelectedItemPosition()));
        viewModel.setIndustrySpinnerKey(getDictionaryKey(DictionaryKeys.INDUSTRY, null, spinnerIndustry.getSelectedItemPosition()));
        viewModel.setSalaryPeriodSpinnerKey(getDictionaryKey(DictionaryKeys.SALARY_PERIOD, null, spinnerSalaryPeriod.getSelectedItemPosition()));

        DictionaryModel salaryPeriod = controller.getDictionaryFilterer().getDictionaryModelByPosition(DictionaryKeys.SALARY_PERIOD, null, spinnerSalaryPeriod.getSelectedItemPosition());
        // Min and max are rewritten only when a period is selected; otherwise the model keeps its
        // previous quantity keys.
        if (salaryPeriod != null) {
            viewModel.setSalaryMinSpinnerKey(getDictionaryKey(DictionaryKeys.SALARY_QUANTITY, salaryPeriod.getId(), spinnerSalaryMin.getSelectedItemPosition()));
            viewModel.setSalaryMaxSpinnerKey(getDictionaryKey(DictionaryKeys.SALARY_QUANTITY, salaryPeriod.getId(), spinnerSalaryMax.getSelectedItemPosition()));
        }

        viewModel.setJobTitle(jobTitleET.getText().toString());
        viewModel.setJobDescription(jobDescriptionET.getText().toString());
        viewModel.setCompany(companyET.getText().toString());
        viewModel.setHideSalary(hideSalaryCB.isChecked());
        viewModel.setVisible(!hideExperienceCB.isChecked());

        // Get no salary filed value
        String levelKey = viewModel.getLevelSpinnerKey();

        // noSalary is true only if the level needs the no-salary checkbox for this country and the
        // box is ticked. A level for which hasToInformNoSalaryCB is false yields false even when
        // the hidden box is still checked.
        viewModel.setNoSalary(false);
        if (levelKey != null) {
            // The key came from a found model, so the lookup by key is taken to succeed without a
            // null check.
            int levelIdSelected = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.PROFESSIONAL_LEVEL, null, levelKey).getId();
            boolean canHaveNoSalary = controller.getCvEditExperienceValidator().hasToInformNoSalaryCB(levelIdSelected, controller.getCountry());
            viewModel.setNoSalary(canHaveNoSalary && noSalaryCB.isChecked());
        }
    }

    @Override
    public void onFormDataSaved() {
        // Ignored if the fragment was removed before the save returned.
        if (!isAdded()) return;
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onMonthYearSelected(MonthYearPickerDialogFragment.MonthYearBean selectedData, Integer requestCode) {
        // The Integer constants are compared with equals; any other request code changes nothing.
        if (requestCode.equals(REQUEST_CODE_START_DATE)) {
            viewModel.setSelectedStartMonth(selectedData.month);
            viewModel.setSelectedStartYear(selectedData.year);
            // The model keeps the month and year numbers as well as the formatted text, which is
            // the month name, a space, then the year.
            viewModel.setStartDate(monthFormatter.getMonthName(viewModel.getSelectedStartMonth()) +" "+viewModel.getSelectedStartYear());
            startDateET.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
        } else if (requestCode.equals(REQUEST_CODE_END_DATE)) {
            viewModel.setSelectedEndMonth(selectedData.month);
            viewModel.setSelectedEndYear(selectedData.year);
            viewModel.setCurrentlyWorking(selectedData.now);
            // When now is chosen, the field shows the localized now text, the model's end date
            // text is left unchanged, and currentlyWorking carries the choice.
            if (selectedData.now) {
                endDateET.setText(getString(R.string.cv_edit_now));
            } else {
                viewModel.setEndDate(monthFormatter.getMonthName(viewModel.getSelectedEndMonth()) +" "+viewModel.getSelectedEndYear());
                endDateET.setText(monthFormatter.getMonthName(selectedData.month) + " " + selectedData.year);
            }
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bt_start_date_ex)
    public void openStartDateDialog() {
        // Opens on the month and year already chosen. The start dialog passes false and null where
        // the end dialog passes true, the now label and isCurrentlyWorking.
        MonthYearPickerDialogFragment.open(getActivity(), getString(R.string.cv_edit_experience_start_date), false, null, viewModel.getSelectedStartMonth(), viewModel.getSelectedStartYear(), null, REQUEST_CODE_START_DATE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bt_end_date_ex)
    public void openEndDateDialog() {
        MonthYearPickerDialogFragment.open(getActivity(), getString(R.string.cv_edit_experience_end_date), true, getString(R.string.cv_edit_experience_end_date_now), viewModel.getSelectedEndMonth(), viewModel.getSelectedEndYear(), viewModel.isCurrentlyWorking(), REQUEST_CODE_END_DATE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.cb_no_salary)
    public void onNoSalarySelected() {
        // On click the CheckBox has already toggled, so this reads the new state.
        if (noSalaryCB.isChecked()) {
            salaryFormLayout.setVisibility(View.GONE);
        } else {
            salaryFormLayout.setVisibility(View.VISIBLE);
        }
    }

    public SpinnerAdapter initAdapter(DictionaryKeys key, Integer parentId) {
        // Gives an empty first row; used for the disabled salary spinners.
        return initAdapter(key, parentId, "");
    }

    public SpinnerAdapter initAdapter(DictionaryKeys key, Integer parentId, String firstRowMessage) {
        // The filterer's first value is replaced by firstRowMessage, which most callers set to the
        // spinner's floating label text. The list needs at least one entry, because remove(0)
        // throws on an empty list.
        List<CharSequence> pd = controller.getDictionaryFilterer().getDictionaryValues(key, parentId);
        pd.remove(0);
        pd.add(0, firstRowMessage);
        return new SpinnerAdapter(getActivity(), pd, false);
    }

    public String getDictionaryKey(DictionaryKeys key, Integer parentId, int position) {
        // Null when the filterer has no model at that position.
        DictionaryModel model = controller.getDictionaryFilterer().getDictionaryModelByPosition(key, parentId, position);
        return model != null ? model.getKey() : null;
    }

    /**
     * The visibility of three optional parts follows the validator's rules for the level id and
     * the controller's country.
     */
    public void hideAndDisplayFields(int levelIdSelected) {

        //Status No salary field
        if (controller.getCvEditExperienceValidator().hasToInformNoSalaryCB(levelIdSelected, controller.getCountry())) {
            // When the checkbox applies, the salary block follows it: ticked hides the block,
            // unticked shows it. When it does not apply, the box is hidden and the salary block is
            // always shown.
            noSalaryCB.setVisibility(View.VISIBLE);
            if (noSalaryCB.isChecked()) {
                salaryFormLayout.setVisibility(View.GONE);
            } else {
                salaryFormLayout.setVisibility(View.VISIBLE);
            }
        } else {
            noSalaryCB.setVisibility(View.GONE);
            salaryFormLayout.setVisibility(View.VISIBLE);
        }

        //Status Staff on charge spinner
        if (controller.getCvEditExperienceValidator().hasToInformEmployees(levelIdSelected, controller.getCountry())) {
            spinnerStaffOnCharge.setVisibility(View.VISIBLE);
        } else {
            spinnerStaffOnCharge.setVisibility(View.GONE);
        }
        //Status Reporting To spinner
        if (controller.getCvEditExperienceValidator().hasToInformReportingTo(levelIdSelected, controller.getCountry())) {
            spinnerManagerLevel.setVisibility(View.VISIBLE);
        } else {
            spinnerManagerLevel.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSkillsField() {
        // Also called through the controller's view interface, so it is skipped once the fragment
        // is detached.
        if (!isAdded()) return;
        // Chips are rebuilt from scratch on every call, so the view always matches the model's
        // list.
        skillsFL.removeAllViews();

        List<String> skills = Collections.emptyList();
        if (viewModel != null && viewModel.getSkills() != null) {
            skills = viewModel.getSkills();
        }
        for (final String skill : skills) {
            // Deleting a chip removes that text from the model's current list and rebuilds, which
            // runs this method again.
            final View label = LabelUtil.getLabel(getActivity(), skillsFL, skill, null, new LabelUtil.OnDeleteLabelCallback() {
                @Override
                public void onDeleteLabel(String label, String key) {
                    viewModel.getSkills().remove(label);
                    updateSkillsField();
                }
            });
            skillsFL.addView(label);
        }
        // The cap is 15: with 3 skills the counter shows "3 / 15", and at 15 the input is hidden
        // so no more can be typed.
        skillsCounterTV.setText(skills.size() + " / 15");
        if (skills.size() < 15) {
            skillsET.setVisibility(View.VISIBLE);
        } else {
            skillsET.setVisibility(View.GONE);
        }
        // The input is emptied after every rebuild, which also clears the text of a skill that was
        // just added.
        skillsET.setText("");
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void showDiscardChangesDialog() {
        // The host must be EditCvExperienceActivity; any other activity makes this cast throw
        // ClassCastException.
        EditCvExperienceActivity a = (EditCvExperienceActivity) getActivity();
        a.showConfirmCancelDialog();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tv_subcategory)
    public void onSubcategoryPDClicked() {
        // Passes the category id and the controller's values for it, given the current keys; the
        // choice returns through onSubcategoriesSelected.
        SubcategoryPickerDialogFragment.open(getActivity(), categoryIdSelected, controller.getSubcategoryValues(categoryIdSelected, viewModel.getSubcategorySpinnerKeys()));
    }

    @Override
    public void onSubcategoriesSelected(List<String> selectedSubcategory) {
        // The controller writes the choice into the view model first, and only then is the text
        // refreshed from it.
        controller.setSelectedSubcategories(selectedSubcategory, categoryIdSelected, viewModel);
        updateSubcategories();
    }

    private void updateSubcategories() {
        // Non-empty text clears an earlier error on the field; empty text leaves any error in
        // place.
        String subcategories = controller.getSelectedSubcategories(categoryIdSelected, viewModel.getSubcategorySpinnerKeys());
        if (!TextUtils.isEmpty(subcategories)) {
            subcategoryTV.setError(null);
        }
        subcategoryTV.setText(subcategories);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bt_delete)
    public void onDeleteButtonClicked() {
        analytics.trackCvEditExperiencesDeleteClick();
        // A null title becomes an empty string before filling the nombre placeholder of the
        // confirmation text.
        String jobTitle = viewModel.getJobTitle() == null ? "" : viewModel.getJobTitle();
        CharSequence body = Phrase.from(getString(R.string.cv_edit_experience_delete_question)).put("nombre", jobTitle).format();
        ConfirmCancelDialogFragment.Builder builder = new ConfirmCancelDialogFragment.Builder(getActivity());
        builder.acceptButtonText(getString(R.string.global_remove));
        builder.body(body.toString());
        // Request code 1 is set, but onDialogAccepted ignores the code and always deletes.
        builder.requestCode(1);
        builder.build();
    }

    @Override
    public void onDialogAccepted(Integer requestCode) {
        // Progress starts before the request; success comes back through onExperienceDeleted.
        progressBar.progressiveStart();
        controller.requestDeleteExperience(cvCode, viewModel);
    }

    @Override
    public void onExperienceDeleted() {
        // Same detach guard and RESULT_OK finish as after a save.
        if (!isAdded()) return;
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * The controller subscribes to these text streams and pushes suggestion lists back through the
     * matching set methods.
     */
    @Override
    public Observable<String> bindProfessionTextChanges() {
        return jobTitleET.observeTextChanges();
    }

    @Override
    public void setProfessionsAutocomplete(List<String> professions) {
        jobTitleET.replaceItemList(professions);
    }

    @Override
    public Observable<String> bindCompanyTextChanges() {
        return companyET.observeTextChanges();
    }

    @Override
    public void setCompaniesAutocomplete(List<String> professions) {
        companyET.replaceItemList(professions);
    }

    @Override
    public Observable<String> bindSkillTextChanges() {
        return skillsET.observeTextChanges();
    }

    @Override
    public void setSkillsAutocomplete(List<String> skillAutocompletes) {
        skillsET.replaceItemList(skillAutocompletes);
    }

    public void onBackPressed() {
        // Before content loads, the screen just closes. Otherwise the current widgets are copied
        // into the model and the model is handed to the controller.
        if (contentFullyLoaded) {
            fillViewModelFromUI();
            controller.onBackPressed(viewModel);
        } else {
            close();
        }
    }

    @Override
    public void onFormErrorFound() {
        // Stops the progress bar and shows one generic notice; the specific field errors are set
        // by the bus handlers below.
        progressBar.progressiveStopDelayed();
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
    }

    /**
     * Each handler below only sets error text on widgets: missing-field events use error_must and
     * invalid-field events use error_invalid, except the date-order and min-above-max cases.
     */
    @Subscribe
    public void onMissingMandatoryFieldStartingDate(MissingMandatoryFieldStartingDateEvent missingMandatoryFieldStartingDateEvent) {
        startDateET.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldCompany(MissingMandatoryFieldCompanyEvent missingMandatoryFieldCompanyEvent) {
        companyET.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldSubcategory(MissingMandatoryFieldSubcategoriesEvent missingMandatoryFieldSubcategoriesEvent) {
        subcategoryTV.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldCategory(MissingMandatoryFieldCategoryEvent missingMandatoryFieldCategoryEvent) {
        spinnerCategory.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldLevel(MissingMandatoryFieldLevelEvent missingMandatoryFieldLevelEvent) {
        spinnerLevel.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldJob(MissingMandatoryFieldJobEvent missingMandatoryFieldJobEvent) {
        jobTitleET.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldStaff(MissingMandatoryFieldStaffEvent missingMandatoryFieldStaffEvent) {
        spinnerStaffOnCharge.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldReportingTo(MissingMandatoryFieldReportingToEvent missingMandatoryFieldReportingToEvent) {
        spinnerManagerLevel.setError(getString(R.string.error_must));
    }

    /**
     * The date-order error is shown on the end date field with its own message.
     */
    @Subscribe
    public void onStartDateAfterEndDate(StartingDateIsAfterEndDateEvent startingDateIsAfterEndDateEvent) {
        endDateET.setError(getString(R.string.error_date_incoherence));
    }

    @Subscribe
    public void onMissingMandatoryFieldEndDate(MissingMandatoryFieldEndDateEvent missingMandatoryFieldEndDateEvent) {
        endDateET.setError(getString(R.string.error_must));
    }

    /**
     * This single salary event marks the period, min and max spinners together.
     */
    @Subscribe
    public void onMissingMandatoryFieldSalaryEvent(MissingMandatoryFieldSalaryEvent missingMandatoryFieldSalaryEvent) {
        spinnerSalaryPeriod.setError(getString(R.string.error_must));
        spinnerSalaryMin.setError(getString(R.string.error_must));
        spinnerSalaryMax.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldSalaryPeriodEvent(MissingMandatoryFieldSalaryPeriodEvent missingMandatoryFieldSalaryPeriodEvent) {
        spinnerSalaryPeriod.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldSalaryMinEvent(MissingMandatoryFieldSalaryMinEvent missingMandatoryFieldSalaryMinEvent) {
        spinnerSalaryMin.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onMissingMandatoryFieldSalaryMaxEvent(MissingMandatoryFieldSalaryMaxEvent missingMandatoryFieldSalaryMaxEvent) {
        spinnerSalaryMax.setError(getString(R.string.error_must));
    }

    @Subscribe
    public void onInvalidFieldCategoryEvent(InvalidFieldCategoryEvent invalidFieldCategoryEvent) {
        spinnerCategory.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldCompanyEvent(InvalidFieldCompanyEvent invalidFieldCompanyEvent) {
        companyET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldEndDateEvent(InvalidFieldEndDateEvent invalidFieldEndDateEvent) {
        endDateET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldJobEvent(InvalidFieldJobEvent invalidFieldJobEvent) {
        jobTitleET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldLevelEvent(InvalidFieldLevelEvent invalidFieldLevelEvent) {
        spinnerLevel.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldReportingToEvent(InvalidFieldReportingToEvent invalidFieldReportingToEvent) {
        spinnerManagerLevel.setError(getString(R.string.error_invalid));
    }

    /**
     * Both the general invalid-salary event and the period event mark the period spinner.
     */
    @Subscribe
    public void onInvalidFieldSalaryEvent(InvalidFieldSalaryEvent invalidFieldSalaryEvent) {
        spinnerSalaryPeriod.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldSalaryMaxEvent(InvalidFieldSalaryMaxEvent invalidFieldSalaryMaxEvent) {
        spinnerSalaryMax.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldSalaryMinEvent(InvalidFieldSalaryMinEvent invalidFieldSalaryMinEvent) {
        spinnerSalaryMin.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldSalaryPeriodEvent(InvalidFieldSalaryPeriodEvent invalidFieldSalaryPeriodEvent) {
        spinnerSalaryPeriod.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldStaffEvent(InvalidFieldStaffEvent invalidFieldStaffEvent) {
        spinnerStaffOnCharge.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldStartingDateEvent(InvalidFieldStartingDateEvent invalidFieldStartingDateEvent) {
        startDateET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldSubcategoryEvent(InvalidFieldSubcategoriesEvent invalidFieldSubcategoriesEvent) {
        subcategoryTV.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldDescriptionEvent(InvalidFieldDescriptionEvent invalidFieldDescriptionEvent) {
        jobDescriptionET.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldIndustryEvent(InvalidFieldIndustryEvent invalidFieldIndustryEvent) {
        spinnerIndustry.setError(getString(R.string.error_invalid));
    }

    /**
     * An out-of-range minimum gets the generic invalid text, while a minimum above the maximum
     * gets its own message below.
     */
    @Subscribe
    public void onInvalidFieldSalaryMinNotInRangeEvent(InvalidFieldSalaryMinNotInRangeEvent salaryMinNotInRangeEvent) {
        spinnerSalaryMin.setError(getString(R.string.error_invalid));
    }

    @Subscribe
    public void onInvalidFieldSalaryMinBiggerThanMax(InvalidFieldSalaryMinBiggerThanMaxEvent salaryMinBiggerThanMaxEvent) {
        spinnerSalaryMin.setError(getString(R.string.error_salary_min_invalid));
    }


}
