/*
 * Shows and edits the future-job section of a CV, with the controller supplying the data, the
 * dictionaries, saving and autocomplete. onViewCreated registers this fragment as the controller's
 * view and requests the CV named by the EXTRA_CV_ID argument. onFutureJobLoaded fills the widgets
 * from the returned view model and wires spinner listeners that keep dependent fields in step.
 * Picker dialogs report back through onItemsSelected with request codes 100, 101 and 102, which
 * rewrite list fields of that same view model. Saving and going back copy the widget state into
 * the view model via fillViewModelFromUI before handing it to the controller, and field errors
 * arrive on the bus while the fragment is resumed.
 */
package com.zaltafen.app.cvedit.futurejob.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.LabelUtil;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.DictionaryListPickerDialogFragment;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.cvedit.futurejob.view.activity.phone.EditCvFutureJobActivity;
import com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController;
import com.zaltafen.app.cvedit.futurejob.view.model.EditCvFutureJobDataViewModel;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Every callback it implements, whether picker results, the controller's view contract or
 * subcategory results, reads or writes the shared viewModel, so none may run before
 * onFutureJobLoaded has set that field.
 */
public class EditCvFutureJobFragment extends BaseFragment implements DictionaryListPickerDialogFragment.DictionaryListPickerListener, EditCvFutureJobController.View, SubcategoryPickerDialogFragment.SubcategoryPickerListener {

    /**
     * onCreateView reads this key from getArguments() without a null check, so the fragment must
     * always be created with an arguments bundle.
     */
    public static final String EXTRA_CV_ID = "extraCvId";

    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.form) View form;

    @BindView(R.id.rb_working_yes) RadioButton workingYesRB;
    @BindView(R.id.rb_working_no) RadioButton workingNoRB;
    @BindView(R.id.s_working) MaterialSpinner workingSpinner;
    @BindView(R.id.ev_error_working) MaterialErrorTextView workingError;
    @BindView(R.id.et_motivation) EditText motivationET;
    @BindView(R.id.s_last_job) MaterialSpinner lastJobSpinner;
    @BindView(R.id.et_preferred_position) CustomNoFilterAutocompleteTextView preferredPositionET;
    @BindView(R.id.et_job_goals) EditText jobGoalsET;
    @BindView(R.id.s_category) MaterialSpinner categorySpinner;
    @BindView(R.id.tv_subcategory) TextView subcategoryTV;
    @BindView(R.id.ll_subcategories) View subcategoryLayout;
    @BindView(R.id.tv_preferred_destination) TextView preferredDestinationTV;
    @BindView(R.id.tv_contract_type) TextView contractTypeTV;
    @BindView(R.id.s_travel) MaterialSpinner travelSpinner;
    @BindView(R.id.s_change_home) MaterialSpinner changeHomeSpinner;
    @BindView(R.id.s_workday) MaterialSpinner workDaySpinner;
    @BindView(R.id.s_salary_period) MaterialSpinner spinnerSalaryPeriod;
    @BindView(R.id.s_salary_min) MaterialSpinner spinnerSalaryMin;
    @BindView(R.id.s_salary_max) MaterialSpinner spinnerSalaryMax;
    @BindView(R.id.fl_subcategories) FlowLayout subcategoriesFL;
    @Inject Bus bus;
    @Inject EditCvFutureJobController controller;
    @Inject FieldErrorMessages fieldErrorMessages;
    @Inject AnalyticsEventsUtil analytics;
    @Inject DictionaryAdapterHelper dictionaryAdapterHelper;

    private String cvCode = null;
    /**
     * Stays null until onFutureJobLoaded runs. Save and back are guarded by formDataLoaded, but
     * the picker click handlers dereference it directly.
     */
    private EditCvFutureJobDataViewModel viewModel;
    private View rootView;
    private Animation fadeIn = null;
    /**
     * Records the last category chosen with an id above 0. It is not cleared when the category
     * spinner returns to position 0, so subcategory picking keeps using the previous category.
     */
    private Integer categoryIdSelected;
    /**
     * Each flag stays true only until the salary period listener first runs, so only that first
     * run restores the saved min or max. Later period changes rebuild both spinners with null as
     * the value to select.
     */
    private boolean isFirstLoadSalariesMin = true;
    private boolean isFirstLoadSalariesMax = true;
    /**
     * Salary keys copied from the loaded view model, used only for that first rebuild of the min
     * and max spinners.
     */
    private String salaryMinSelected;
    private String salaryMaxSelected;
    /**
     * Set only at the end of onFutureJobLoaded. Until then a save is refused, and back closes the
     * screen without consulting the controller.
     */
    private boolean formDataLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_edit_cv_future_job, container, false);
        fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        cvCode = getArguments().getString(EXTRA_CV_ID);
        return rootView;
    }

    /**
     * setView is called before requestFutureJob so the controller has this fragment to call back
     * when the data arrives. The progress bar started here is stopped by onFutureJobLoaded,
     * showError or onFormErrorFound.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.setView(this);
        progressBar.progressiveStart();
        controller.requestFutureJob(cvCode);

        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());
        controller.bindAutocompletes();
    }

    @Override public void onResume() {
        super.onResume();
        // Bus registration lasts only from resume to pause, so FieldErrorEvents posted while the
        // fragment is paused never reach onFieldErrorEvent.
        bus.register(this);
        analytics.trackEditCvEditFutureJobScreen();
    }

    @Override public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Stops the progress bar and returns false without displaying anything itself.
     */
    @Override public boolean showError(ErrorEvent e) {
        progressBar.progressiveStopDelayed();
        return false;
    }

    @Override public void onFormDataSaved() {
        // isAdded protects against a late callback arriving after the fragment was detached, when
        // getActivity() would return null.
        if (isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override public void onFormDataLoaded() {
    }

    /**
     * Shows one generic form-error notification, while the per-field messages are shown by
     * onFieldErrorEvent.
     */
    @Override public void onFormErrorFound() {
        if (isAdded()) {
            progressBar.progressiveStopDelayed();
            UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        }
    }

    @Override
    public void onFutureJobLoaded(EditCvFutureJobDataViewModel controllerViewModel) {
        if (isAdded()) {
            viewModel = controllerViewModel;

            // Working is a nullable Boolean. A null value leaves both radio buttons unchecked,
            // which fillViewModelFromUI reads back as null.
            if (viewModel.getWorking() != null) {
                if (viewModel.getWorking()) {
                    workingYesRB.setChecked(true);
                } else {
                    workingNoRB.setChecked(true);
                }
            }
            motivationET.setText(viewModel.getMotivationToChange());
            preferredPositionET.setText(viewModel.getPreferredPosition());
            jobGoalsET.setText(viewModel.getFutureJobGoals());
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), workingSpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.EMPLOYMENT_STATUS), viewModel.getEmploymentStatus());
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), travelSpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.AVAILABILITY), viewModel.getAvailabilityToTravel());
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), changeHomeSpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.AVAILABILITY), viewModel.getAvailabilityToChangeHomeAddress());
            updatePreferredDestinations();
            // A non-null selection whose id differs from badAvailabilityId shows the destinations
            // field. A null selection or that id hides the field and empties the chosen
            // destinations, so hidden destinations are not saved.
            changeHomeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DictionaryModel selectedTravelSpinner = (DictionaryModel) changeHomeSpinner.getSelectedItem();
                    int badAvailabilityId = 4;
                    if (((BaseApplication) getActivity().getApplication()).getCountrySelected().getLocation().equals("italy")) {
                        badAvailabilityId = 4;
                    }
                    if (selectedTravelSpinner != null && selectedTravelSpinner.getId() != badAvailabilityId) {
                        preferredDestinationTV.setVisibility(View.VISIBLE);
                    } else {
                        preferredDestinationTV.setVisibility(View.GONE);
                        viewModel.setPreferredDestinations(new ArrayList<String>());
                        updatePreferredDestinations();
                    }
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), lastJobSpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.LAST_JOB_SEARCH), viewModel.getLastJobSearch());
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), workDaySpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.WORKDAY), viewModel.getWorkDay());
            updateContractTypes();
            // Starts with no category selected because the saved subcategories are shown as labels
            // rather than through this spinner.
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), categorySpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.CATEGORY), null);
            // A selection with id above 0 reveals the subcategory picker and stores its id in
            // categoryIdSelected. Any other selection hides the picker but leaves
            // categoryIdSelected as it was.
            categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DictionaryModel selectedCategory = (DictionaryModel) categorySpinner.getSelectedItem();
                    if (selectedCategory != null && selectedCategory.getId() > 0) {
                        subcategoryTV.setVisibility(View.VISIBLE);
                        categoryIdSelected = selectedCategory.getId();
                    } else {
                        subcategoryTV.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // This must run before updateSelectedSubcategoriesField, which draws its labels from
            // viewModel.getSubcategorySelectedKeys().
            controller.setSelectedSubcategoriesKeys(viewModel);
            updateSelectedSubcategoriesField();

            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), spinnerSalaryPeriod, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.SALARY_PERIOD), viewModel.getSalaryPeriod());

            // A null or empty saved salary leaves the field unchanged, which is null on the first
            // load.
            if (!StringUtils.isNullOrEmpty(viewModel.getSalaryMin())) {
                salaryMinSelected = viewModel.getSalaryMin();
            }

            if (!StringUtils.isNullOrEmpty(viewModel.getPreferredSalary())) {
                salaryMaxSelected = viewModel.getPreferredSalary();
            }

            // Both salary lists are filtered by the selected period's id. For example, if the
            // loaded model has salary min key m and its period is selected, the first callback
            // builds the min list for that period with m selected and clears
            // isFirstLoadSalariesMin. Picking another period afterwards rebuilds the list with
            // nothing selected.
            spinnerSalaryPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DictionaryModel selectedPeriod = (DictionaryModel) spinnerSalaryPeriod.getSelectedItem();
                    if (selectedPeriod != null && selectedPeriod.getId() > 0) {
                        spinnerSalaryMin.setEnabled(true);
                        String minValue = null;
                        String maxValue = null;
                        if (isFirstLoadSalariesMin) {
                            minValue = salaryMinSelected;
                            isFirstLoadSalariesMin = false;
                        }
                        if (isFirstLoadSalariesMax) {
                            maxValue = salaryMaxSelected;
                            isFirstLoadSalariesMax = false;
                        }
                        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), spinnerSalaryMin, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.SALARY_QUANTITY, selectedPeriod.getId()), minValue);
                        spinnerSalaryMax.setEnabled(true);
                        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), spinnerSalaryMax, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.SALARY_QUANTITY, selectedPeriod.getId()), maxValue);
                    } else {
                        // With no valid period, both salary spinners are disabled and filled with
                        // the period-0 list. The first-load flags are cleared too, so the saved
                        // salaries are never restored later.
                        spinnerSalaryMin.setEnabled(false);
                        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), spinnerSalaryMin, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.SALARY_QUANTITY, 0), null);
                        spinnerSalaryMax.setEnabled(false);
                        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), spinnerSalaryMax, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.SALARY_QUANTITY, 0), null);
                        isFirstLoadSalariesMin = false;
                        isFirstLoadSalariesMax = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            progressBar.progressiveStopDelayed();
            form.startAnimation(fadeIn);

            // Set only after every listener is attached, which enables save and routes back
            // presses through the controller.
            formDataLoaded = true;
            form.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onItemsSelected(List<String> selectedItem, int idRequest) {
        // The codes match those the three click handlers pass to
        // DictionaryListPickerDialogFragment.open, and any other code is ignored.
        switch (idRequest) {
            case 100:
                onPreferredDestinationSelected(selectedItem);
                break;
            case 101:
                onContractTypeSelected(selectedItem);
                break;
            case 102:
                onSubcategoriesSelected(selectedItem);
                break;
        }
    }

    @OnClick(R.id.tv_preferred_destination) public void onPreferredDestinationPDClicked() {
        // A null key list is replaced with an empty one so the picker always receives a list of
        // preselected keys.
        List<String> destinationKeys = viewModel.getPreferredDestinations();
        if (destinationKeys == null) {
            destinationKeys = new ArrayList<>();
        }
        DictionaryListPickerDialogFragment.open(getActivity(), controller.getPreferredDestinationsWithoutFirstItem(), destinationKeys, 100);
    }

    private void updatePreferredDestinations() {
        String destinations = controller.getSelectedPreferredDestinations(viewModel.getPreferredDestinations());
        // A non-empty summary clears an earlier validation error on the field, while an empty one
        // leaves any error in place.
        if (!"".equals(destinations)) {
            preferredDestinationTV.setError(null);
        }
        preferredDestinationTV.setText(destinations);
    }

    private void onPreferredDestinationSelected(List<String> selectedDestinations) {
        // Rebuilding the list from the REGION dictionary puts the keys in dictionary order and
        // drops any key not found there. For example, choosing [b, a] from a dictionary ordered a,
        // b stores [a, b].
        List<DictionaryModel> preferredDestinations = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.REGION);
        List<String> preferredDestinationsKeys = new ArrayList<>();
        for (DictionaryModel destination : preferredDestinations) {
            if (selectedDestinations.contains(destination.getKey())) {
                preferredDestinationsKeys.add(destination.getKey());
            }
        }
        viewModel.setPreferredDestinations(preferredDestinationsKeys);
        updatePreferredDestinations();
    }

    @OnClick(R.id.tv_contract_type) public void onContractTypePDClicked() {
        List<String> contractTypes = viewModel.getContractTypes();
        if (contractTypes == null) {
            contractTypes = new ArrayList<>();
        }
        DictionaryListPickerDialogFragment.open(getActivity(), controller.getContractTypesWithoutFirstItem(), contractTypes, 101);
    }

    private void updateContractTypes() {
        String contractTypes = controller.getSelectedContractTypes(viewModel.getContractTypes());
        if (!"".equals(contractTypes)) {
            contractTypeTV.setError(null);
        }
        contractTypeTV.setText(contractTypes);
    }

    private void onContractTypeSelected(List<String> selectedContractTypes) {
        List<DictionaryModel> contractTypes = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.CONTRACT_TYPE);
        // The existing list object is cleared and refilled in place when present, and the result
        // follows CONTRACT_TYPE dictionary order.
        if (viewModel.getContractTypes() == null) {
            viewModel.setContractTypes(new ArrayList<String>());
        } else {
            viewModel.getContractTypes().clear();
        }
        for (DictionaryModel contractType : contractTypes) {
            if (selectedContractTypes.contains(contractType.getKey())) {
                viewModel.getContractTypes().add(contractType.getKey());
            }
        }
        updateContractTypes();
    }

    /**
     * Before the data has loaded it does nothing and returns false. Otherwise it copies the
     * widgets into the view model, asks the controller to save under cvCode, hides the keyboard
     * and returns true.
     */
    public boolean onSaveButtonClicked() {
        if (formDataLoaded) {
            progressBar.progressiveStart();
            analytics.trackCvEditFutureJobSaveClick();
            fillViewModelFromUI();
            controller.requestSaveFutureJob(cvCode, viewModel);
            SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A spinner with no selected item leaves its stored key unchanged, but the three text fields
     * are always overwritten, even with empty text.
     */
    private void fillViewModelFromUI() {
        // Yes checked gives true and no checked gives false, and the next check turns "neither
        // checked" into null.
        Boolean working = (workingYesRB.isChecked() && !workingNoRB.isChecked());
        if (!workingYesRB.isChecked() && !workingNoRB.isChecked()) {
            working = null;
        }
        viewModel.setWorking(working);

        DictionaryModel workingSelected = (DictionaryModel) workingSpinner.getSelectedItem();
        if (workingSelected != null) {
            viewModel.setEmploymentStatus(workingSelected.getKey());
        }

        viewModel.setMotivationToChange(motivationET.getText().toString());

        DictionaryModel lastJobSelected = (DictionaryModel) lastJobSpinner.getSelectedItem();
        if (lastJobSelected != null) {
            viewModel.setLastJobSearch(lastJobSelected.getKey());

            // The details value is cleared whenever a last-job option is read back.
            viewModel.setLastJobSearchDetails(null);
        }

        viewModel.setPreferredPosition(preferredPositionET.getText().toString());
        viewModel.setFutureJobGoals(jobGoalsET.getText().toString());

        DictionaryModel travelSelected = (DictionaryModel) travelSpinner.getSelectedItem();
        if (travelSelected != null) {
            viewModel.setAvailabilityToTravel(travelSelected.getKey());
        }

        DictionaryModel homeSelected = (DictionaryModel) changeHomeSpinner.getSelectedItem();
        if (homeSelected != null) {
            viewModel.setAvailabilityToChangeHomeAddress(homeSelected.getKey());
        }

        DictionaryModel workdaySelected = (DictionaryModel) workDaySpinner.getSelectedItem();
        if (workdaySelected != null) {
            viewModel.setWorkDay(workdaySelected.getKey());
        }
        DictionaryModel salaryPeriodSelected = (DictionaryModel) spinnerSalaryPeriod.getSelectedItem();
        // Min and max are read only when a period item is selected, and otherwise the loaded
        // salaries are kept.
        if (salaryPeriodSelected != null) {
            viewModel.setSalaryPeriod(salaryPeriodSelected.getKey());
            DictionaryModel salaryMinSelected = (DictionaryModel) spinnerSalaryMin.getSelectedItem();
            if (salaryMinSelected != null) {
                viewModel.setSalaryMin(salaryMinSelected.getKey());
            }
            DictionaryModel salaryMaxSelected = (DictionaryModel) spinnerSalaryMax.getSelectedItem();
            if (salaryMaxSelected != null) {
                viewModel.setPreferredSalary(salaryMaxSelected.getKey());
            }
        }
    }

    @OnClick(R.id.tv_subcategory) public void onSubcategoryPDClicked() {
        // subcategoryTV is made visible only by the category listener, which sets
        // categoryIdSelected at the same moment that is passed to the picker here.
        List<String> subcategoriesKeys = viewModel.getSubcategories();
        if (subcategoriesKeys == null) {
            subcategoriesKeys = new ArrayList<>();
        }
        DictionaryListPickerDialogFragment.open(getActivity(), controller.getSubcategoriesWithoutFirstItem(categoryIdSelected), subcategoriesKeys, 102);
    }

    @Override public void onSubcategoriesSelected(List<String> selectedSubcategory) {
        // Order matters: first the current category's entry in the map is written, then the flat
        // list is rebuilt from the whole map, and last the labels are redrawn from it.
        if (viewModel.getSubcategories() == null) {
            viewModel.setSubcategories(new ArrayList<String>());
        }
        updateSubcategoriesKeys(selectedSubcategory);
        updateSubcategories();
        updateSelectedSubcategoriesField();
    }

    private void updateSubcategoriesKeys(List<String> selectedSubcategory) {
        // Replaces rather than merges the entry for the current category. For example, with
        // categoryIdSelected 7, key "7" maps to the chosen keys of that category, and the other
        // categories' entries are left untouched.
        List<DictionaryModel> subcategories = controller.getSubcategories(categoryIdSelected);

        if (viewModel.getSubcategorySelectedKeys() == null) {
            viewModel.setSubcategorySelectedKeys(new HashMap<String, List<String>>());
        }

        List<String> subcategoriesToUpdate = new ArrayList<>();
        for (DictionaryModel subcategory : subcategories) {
            if (controller.shouldAddSubcategory(selectedSubcategory, subcategory)) {
                subcategoriesToUpdate.add(subcategory.getKey());
            }
        }
        viewModel.getSubcategorySelectedKeys().put(String.valueOf(categoryIdSelected), subcategoriesToUpdate);
    }

    private void updateSubcategories() {
        // The flat list is the concatenation of all map values in HashMap iteration order, not
        // selection order. It relies on updateSubcategoriesKeys having created the map first.
        viewModel.setSubcategories(new ArrayList<String>());
        HashMap<String, List<String>> selectedSubcategories = viewModel.getSubcategorySelectedKeys();
        for (List<String> listSubcategories : selectedSubcategories.values()) {
            viewModel.getSubcategories().addAll(listSubcategories);
        }
    }

    private void updateSelectedSubcategoriesField() {
        if (!isAdded()) {
            return;
        }
        // Returning the category spinner to position 0 fires the category listener when the
        // position changes, which hides the subcategory picker again.
        categorySpinner.setSelection(0);
        subcategoriesFL.removeAllViews();

        HashMap<String, List<String>> selectedSubcategories = viewModel.getSubcategorySelectedKeys();
        if (selectedSubcategories == null) {
            return;
        }

        for (Map.Entry<String, List<String>> entry : selectedSubcategories.entrySet()) {
            // Map keys must be numeric strings, because parseInt throws on anything else.
            int categoryId = Integer.parseInt(entry.getKey());
            List<String> listSubcategoriesKeys = entry.getValue();
            for (String key : listSubcategoriesKeys) {
                // model is used without a null check, so every stored key has to exist in the
                // SUBCATEGORY dictionary for its category.
                DictionaryModel model = controller.getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.SUBCATEGORY, categoryId, key);
                subcategoriesFL.addView(LabelUtil.getLabel(getActivity(), subcategoriesFL, model.getValue(), model.getKey(), new LabelUtil.OnDeleteLabelCallback() {

                    // Removes the key from every category's list and from a fresh copy of the flat
                    // list, then redraws all labels from the updated map.
                    @Override public void onDeleteLabel(String label, String key) {
                        HashMap<String, List<String>> selectedSubcategories = viewModel.getSubcategorySelectedKeys();
                        if (selectedSubcategories != null) {
                            for (Map.Entry<String, List<String>> entry : selectedSubcategories.entrySet()) {
                                entry.getValue().remove(key);
                            }
                        }

                        List<String> subcategories = new ArrayList<>();
                        subcategories.addAll(viewModel.getSubcategories());
                        subcategories.remove(key);
                        viewModel.setSubcategories(subcategories);

                        updateSelectedSubcategoriesField();
                    }
                }));
            }
        }
        // The labels area is shown only while the flat list holds at least one key.
        if (viewModel.getSubcategories().isEmpty()) {
            subcategoryLayout.setVisibility(View.GONE);
        } else {
            subcategoryLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe public void onFieldErrorEvent(FieldErrorEvent fieldErrorEvent) {
        if (FieldType.FJ_WORKING.equals(fieldErrorEvent.getFieldType())) {
            workingError.setText(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_EMPLOYMENT_STATUS.equals(fieldErrorEvent.getFieldType())) {
            workingSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_PREFERRED_POSITION.equals(fieldErrorEvent.getFieldType())) {
            preferredPositionET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_SUBCATEGORIES.equals(fieldErrorEvent.getFieldType())) {
            if (categorySpinner.getSelectedItemPosition() > 0) {
                subcategoryTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
            } else {
                categorySpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
            }
        } else if (FieldType.FJ_TRAVEL_AVAILABILITY.equals(fieldErrorEvent.getFieldType())) {
            travelSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_CHANGE_HOME_ADDRESS_AVAILABILITY.equals(fieldErrorEvent.getFieldType())) {
            changeHomeSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_PREFERRED_DESTINATIONS.equals(fieldErrorEvent.getFieldType())) {
            preferredDestinationTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_SALARY_MIN.equals(fieldErrorEvent.getFieldType())) {
            spinnerSalaryMin.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_SALARY_PREFERRED.equals(fieldErrorEvent.getFieldType())) {
            spinnerSalaryMin.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_SALARY_PERIOD.equals(fieldErrorEvent.getFieldType())) {
            spinnerSalaryMin.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_CONTRACTS.equals(fieldErrorEvent.getFieldType())) {
            contractTypeTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_WORKDAY.equals(fieldErrorEvent.getFieldType())) {
            workDaySpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.FJ_LAST_JOB_SEARCH.equals(fieldErrorEvent.getFieldType())) {
            lastJobSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else {
            Timber.e("No estamos mostrando el error: %s %s", fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent), fieldErrorEvent.getFieldType());
        }
    }

    /**
     * Emits the position field's text changes, and setProfessionsAutocomplete replaces that same
     * field's suggestion list.
     */
    @Override public Observable<String> bindProfessionTextChanges() {
        return preferredPositionET.observeTextChanges();
    }

    @Override public void setProfessionsAutocomplete(List<String> professions) {
        preferredPositionET.replaceItemList(professions);
    }

    @Override public void close() {
        getActivity().finish();
    }

    /**
     * Requires the host activity to be EditCvFutureJobActivity, because the cast fails in any
     * other host.
     */
    @Override public void showDiscardChangesDialog() {
        ((EditCvFutureJobActivity) getActivity()).showConfirmCancelDialog();
    }

    /**
     * Before loading, back just closes the screen. Afterwards the widgets are copied into the view
     * model and the controller decides the outcome, with close and showDiscardChangesDialog
     * available to it through the view interface.
     */
    public void onBackPressed() {
        if (formDataLoaded) {
            fillViewModelFromUI();
            controller.onBackPressed(viewModel);
        } else {
            close();
        }
    }

}
