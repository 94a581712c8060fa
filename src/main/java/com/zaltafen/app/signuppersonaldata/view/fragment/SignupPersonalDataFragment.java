/*
 * Shows the sign-up personal data form and connects it to SignupPersonalDataController.
 * onViewCreated registers this fragment as the controller's View, starts the progress bar and asks
 * the controller to load dictionaries. The controller then reports back through the View methods
 * (onFormDataLoaded, onCitySpinnerElementsLoaded, updateProvinceSpinner and the save callbacks),
 * and these fill the gender buttons, country, province and city widgets. On submit, widget values
 * are copied into the controller's view model before requestSaveSignupPersonalData runs. Per-field
 * validation errors arrive as FieldErrorEvent on the Otto bus, which is subscribed only between
 * onResume and onPause. After a successful save it opens the experiences screen, and when that
 * screen returns RESULT_OK it finishes the host activity.
 */
package com.zaltafen.app.signuppersonaldata.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.zaltafen.app.signupexperiences.view.activity.phone.SignupExperiencesActivity;
import com.zaltafen.app.signuppersonaldata.view.controller.SignupPersonalDataController;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupPersonalDataFragment extends LocationAwareFragment implements SignupPersonalDataController.View {

    /**
     * Argument key for the CV code. getArguments() is dereferenced without a check, so the
     * fragment must be created with an arguments bundle.
     */
    public static final String EXTRA_CV_CODE = "extraCvCode";

    /**
     * Kept so the save handler can hide the soft keyboard for this view tree.
     */
    private View rootView;

    @Inject
    SignupPersonalDataController controller;

    @BindView(R.id.spb)
    SmoothProgressBar progressBar;

    @Inject
    DictionaryAdapterHelper dictionaryAdapterHelper;

    @Inject
    FieldErrorMessages fieldErrorMessages;

    @BindView(R.id.form)
    View form;

    @BindView(R.id.tv_birth_date)
    TextView birthDateTV;
    @BindView(R.id.rb_gender_male)
    RadioButton genderMaleRB;
    @BindView(R.id.rb_gender_female)
    RadioButton genderFemaleRB;
    @BindView(R.id.ev_error_gender)
    MaterialErrorTextView genderEV;
    @BindView(R.id.ev_error_lives)
    MaterialErrorTextView livesEV;
    @BindView(R.id.et_phone)
    MaterialEditText phoneET;
    @BindView(R.id.tv_lives_country)
    TextView countryTV;
    @BindView(R.id.et_postal_code)
    EditText postalCodeET;
    @BindView(R.id.s_country)
    MaterialSpinner countrySpinner;
    @BindView(R.id.s_province)
    MaterialSpinner provinceSpinner;
    @BindView(R.id.et_city)
    EditText cityET;
    @BindView(R.id.s_city)
    MaterialSpinner citySpinner;
    @BindView(R.id.rb_lives_yes)
    RadioButton livesYesRB;
    @BindView(R.id.rb_lives_no)
    RadioButton livesNoRB;

    @Inject
    AnalyticsEventsUtil analytics;

    @Inject
    Bus bus;

    /**
     * Read from the arguments, then passed both to the save request and to the next screen's
     * intent.
     */
    private String cvCode = null;

    /**
     * Index of controller.getCountry() within the full country list. It is computed on the first
     * lookup and reused afterwards, including for the "lives no" list edit.
     */
    private Integer defaultCountryPosition = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup_personal_data, container, false);
        cvCode = getArguments().getString(EXTRA_CV_CODE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be set before initDictionaries, so that the controller's callbacks have a
        // fragment to reach.
        controller.setView(this);
        cvCode = getArguments().getString(EXTRA_CV_CODE);

        // Stopped again by onFormDataLoaded or showError once loading ends.
        progressBar.progressiveStart();

        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());

        controller.initDictionaries();

        controller.updateYouLiveInCountryLabel();

        // The city spinner copies its choice into cityET only when the application country is
        // "spain". Elsewhere, choosing from the spinner leaves the city text untouched.
        if (controller.isApplicationCurrentCountry("spain")) {
            addCitySpinnerSelectedListener();
        }

        addPostalCodeOnTextChanged();
    }

    private void addPostalCodeOnTextChanged() {
        // Every keystroke fires this, but a lookup runs only while Spain is the selected country.
        // The controller receives the current zip text and the city typed so far.
        postalCodeET.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence postalCode, int start, int before, int count) {
                DictionaryModel personalDataCountrySelected = (DictionaryModel) countrySpinner.getSelectedItem();

                // 17 is the id of Spain in the country dictionary
                boolean isSpanishCountrySelected = personalDataCountrySelected != null && personalDataCountrySelected.getId() == 17;
                if (isSpanishCountrySelected) {
                    controller.updateProvinceAndCity(postalCode.toString(), cityET.getText().toString());
                }
            }
        });
    }

    @Override
    public String getSelectedCountryId() {
        DictionaryModel personalDataCountrySelected = (DictionaryModel) countrySpinner.getSelectedItem();
        // Returns the id as a decimal string. For example, id 17 becomes "17", and the result is
        // null when no country is selected.
        return personalDataCountrySelected == null ? null : String.valueOf(personalDataCountrySelected.getId());
    }

    @Override
    public void setYouLiveInSpainCountryLabel() {
        countryTV.setText(R.string.signup_personal_data_lives_es);
    }

    @Override
    public void setYouLiveInItalyCountryLabel() {
        countryTV.setText(R.string.signup_personal_data_lives_it);
    }

    private void addCitySpinnerSelectedListener() {
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions are one past list indices, and position 0 clears the city.
                // Position 2 takes getCitiesByZipCode().get(1). The size check skips positions
                // beyond the list, so the text is left alone.
                if (position == 0) {
                    cityET.setText("");
                } else {
                    if (controller.getCitiesByZipCode().size() >= position) {
                        cityET.setText(controller.getCitiesByZipCode().get(position - 1).getValue());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onCitySpinnerElementsLoaded(List<DictionaryModel> citiesByZipCode, String initialCity) {
        // Resolves the city to show. When the caller gives none, the first city's value is used;
        // when there are also no cities, the empty string is used. For example, null with [Madrid,
        // Getafe] becomes "Madrid".
        if (initialCity == null && citiesByZipCode != null && !citiesByZipCode.isEmpty()) {
            initialCity = citiesByZipCode.get(0).getValue();
        } else if (initialCity == null) {
            initialCity = "";
        }
        // A null list changes no widget.
        if (initialCity != null && citiesByZipCode != null) {
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), citySpinner, citiesByZipCode, initialCity);
            // Two or more candidate cities show the spinner and hide the text field. With one or
            // none, the text field is shown instead.
            if (citiesByZipCode.size() > 1) {
                cityET.setVisibility(View.GONE);
                citySpinner.setVisibility(View.VISIBLE);
            } else {
                // The field is locked only when there is a non-empty city and at least one list
                // entry. For example, a single "Madrid" gives a disabled field that reads
                // "Madrid", while an empty list leaves the field editable and blank.
                if (!"".equals(initialCity) && !citiesByZipCode.isEmpty()) {
                    cityET.setEnabled(false);
                } else {
                    cityET.setEnabled(true);
                }
                cityET.setText(initialCity);
                cityET.setVisibility(View.VISIBLE);
                citySpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean showError(ErrorEvent errorEvent) {
        // Shows a form-field error notification, stops the progress bar and reports false to the
        // caller.
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        progressBar.progressiveStopDelayed();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means field errors reach the widgets only
        // while the fragment is resumed.
        bus.register(this);
        analytics.trackSignupPersonalDataScreen();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onSignupPersonalDataError() {
        // isAdded guards late controller callbacks: once the fragment is detached, getActivity()
        // can be null and the widgets are no longer on screen.
        if (isAdded()) {
            Timber.w("Signup personalData Error");

            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignupPersonalDataOk() {
        if (isAdded()) {
            Timber.d("Signup personalData Ok");

            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);

            // Start the SignupExperiences Activity
            Intent intent = SignupExperiencesActivity.buildIntent(getActivity(), cvCode);
            // 17 is the request code that onActivityResult checks.
            startActivityForResult(intent, 17);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from that request closes this screen and passes RESULT_OK up. Any
        // other result leaves the form open.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onFormDataLoaded() {
        if (isAdded()) {
            List<DictionaryModel> genders = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.GENDER);
            // The labels are set only when the gender dictionary has exactly three entries. Entry
            // 0 is skipped, and entries 1 and 2 label the male and female buttons. The keys are
            // stored as tags and read back on submit, so for any other size both tags stay unset.
            if (genders != null && genders.size() == 3) {
                DictionaryModel male = genders.get(1);
                genderMaleRB.setText(male.getValue());
                genderMaleRB.setTag(male.getKey());
                DictionaryModel female = genders.get(2);
                genderFemaleRB.setText(female.getValue());
                genderFemaleRB.setTag(female.getKey());
            }

            // This adapter is replaced right away by updateSpinnersByCountrySelected, which also
            // selects the default country.
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), countrySpinner,
                    controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.COUNTRY));
            updateSpinnersByCountrySelected();

            // Attached after the default selection. Each selection shows the postal code field
            // only for Spain, re-enables that field and reloads provinces for the country with no
            // preselected key.
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // The first selection comes from the default country set above. It preselects no
                // province and keeps the city. Later user selections clear the city instead.
                private boolean firstTime = true;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DictionaryModel selectedCountry = (DictionaryModel) parent.getItemAtPosition(position);
                    if (selectedCountry != null) {
                        updatePostalCodeVisibility(selectedCountry);
                        String province = null;
                        if (firstTime) {
                            firstTime = false;
                        } else {
                            cityET.setText("");
                        }
                        postalCodeET.setEnabled(true);
                        updateProvinceSpinner(selectedCountry.getId(), province);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The form stays hidden until dictionaries have loaded, so no widget is shown empty.
            progressBar.progressiveStopDelayed();
            form.setVisibility(View.VISIBLE);
        }
    }

    private void updatePostalCodeVisibility(DictionaryModel selectedCountry) {
        if (controller.isSpainCountry(selectedCountry)) {
            postalCodeET.setVisibility(View.VISIBLE);
        } else {
            postalCodeET.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateProvinceSpinner(Integer countryId, String provinceKey) {
        if (isAdded()) {
            List<DictionaryModel> dictionaryModels = controller.getDictionaryFilterer().getDictionaryModels(
                    DictionaryKeys.PROVINCE, countryId);
            // A country with exactly one province gets it selected automatically.
            if (dictionaryModels.size() == 1) {
                provinceKey = dictionaryModels.get(0).getKey();
            }
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), provinceSpinner,
                    controller.getDictionaryFilterer().getDictionaryModels(
                            DictionaryKeys.PROVINCE, countryId),
                    provinceKey);

            // The spinner is locked whenever a key is preselected, whether passed in or
            // auto-picked, and is editable only when the key is null. For example, a
            // single-province country shows that province disabled.
            provinceSpinner.setEnabled(provinceKey == null);
        }
    }


    @Override
    public void showZipcodeHasNoProvinceAndCitiesError() {
        postalCodeET.setError(getString(R.string.error_not_province_by_zip_code_error));
    }

    @OnClick(R.id.tv_birth_date)
    public void onBirthDateClicked() {
        Calendar c = Calendar.getInstance();
        // The picker opens on the stored birthday, or on today when none is set.
        if (controller.getViewModel().getBirthDayCalendar() != null) {
            c = controller.getViewModel().getBirthDayCalendar();
        }
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date fields are set, so the stored calendar keeps the current time of
                // day. monthOfYear is zero-based, as Calendar expects.
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                controller.getViewModel().setBirthDayCalendar(c);
                updateBirthDate();
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    @OnClick(R.id.rb_lives_no)
    public void onLivesNoClicked() {
        // Clearing the text fires the postal code watcher as well. The country spinner then
        // reopens with the default country removed.
        postalCodeET.setVisibility(View.GONE);
        postalCodeET.setText("");
        countrySpinner.setVisibility(View.VISIBLE);
        updateSpinnersByCountryNotSelected();
    }

    @OnClick(R.id.rb_lives_yes)
    public void onLivesYesClicked() {
        // Hiding the country spinner does not clear it: updateSpinnersByCountrySelected selects
        // the default country again, so submit still reads a country.
        countrySpinner.setVisibility(View.GONE);
        postalCodeET.setVisibility(View.VISIBLE);
        updateSpinnersByCountrySelected();
    }

    private void updateBirthDate() {
        String birthDate = controller.getBirthDate();
        // An existing error on the field is cleared only once a non-empty date is shown.
        if (!"".equals(birthDate)) {
            birthDateTV.setError(null);
        }
        birthDateTV.setText(birthDate);
    }

    @OnClick(R.id.bt_personal_data_signup)
    public void onSignupPersonalDataButtonClicked() {
        // The bar keeps running until onSignupPersonalDataOk or onSignupPersonalDataError stops
        // it.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();

        analytics.trackSignupPersonalDataSaveButton();

        // When neither gender button is checked, the view model keeps whatever gender it already
        // had. The same holds for the lives buttons below.
        if (genderMaleRB.isChecked()) {
            controller.getViewModel().setGender((String) genderMaleRB.getTag());
        } else if (genderFemaleRB.isChecked()) {
            controller.getViewModel().setGender((String) genderFemaleRB.getTag());
        }
        
        if (livesYesRB.isChecked()) {
            controller.getViewModel().setLivesSameCountry(true);
        } else if (livesNoRB.isChecked()) {
            controller.getViewModel().setLivesSameCountry(false);
        }

        Integer countrySelectedId = null;
        DictionaryModel countrySelected = (DictionaryModel) countrySpinner.getSelectedItem();
        // Province is read only when a country is selected. With no country, countrySelectedId
        // stays null and is passed to the controller as null.
        if (countrySelected != null) {
            controller.getViewModel().setCountry(countrySelected.getKey());
            countrySelectedId = countrySelected.getId();

            DictionaryModel provinceSelected = (DictionaryModel) provinceSpinner.getSelectedItem();
            if (provinceSelected != null) {
                controller.getViewModel().setProvince(provinceSelected.getKey());
            }
        }
        // The city always comes from the text field. When the spinner is in use, its listener is
        // what keeps this field in step with it.
        controller.getViewModel().setCityName(cityET.getText().toString());

        controller.getViewModel().setZipCode(postalCodeET.getText().toString());

        controller.getViewModel().setPhone(phoneET.getText().toString());
        controller.requestSaveSignupPersonalData(cvCode, countrySelectedId);
        SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
    }

    @Subscribe
    public void onFieldErrorEvent(FieldErrorEvent fieldErrorEvent) {
        // Each known field type is routed to its widget's error display. Unknown types are only
        // logged.
        if (FieldType.COUNTRY.equals(fieldErrorEvent.getFieldType())) {
            countrySpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.PROVINCE.equals(fieldErrorEvent.getFieldType())) {
            provinceSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.PHONE.equals(fieldErrorEvent.getFieldType())) {
            phoneET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.DATE_OF_BIRTH.equals(fieldErrorEvent.getFieldType())) {
            birthDateTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.ZIPCODE.equals(fieldErrorEvent.getFieldType())) {
            postalCodeET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.GENDER.equals(fieldErrorEvent.getFieldType())) {
            genderEV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.LIVES_SAME_COUNTRY.equals(fieldErrorEvent.getFieldType())) {
            livesEV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else if (FieldType.CITY_NAME.equals(fieldErrorEvent.getFieldType())) {
            cityET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
        } else {
            Timber.e("No hay FieldErrorEvent catch!");
        }
    }

    private void updateSpinnersByCountrySelected() {
        List<DictionaryModel> dictionaryModelList = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.COUNTRY);
        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), countrySpinner, dictionaryModelList);
        // The spinner positions are offset by one, as in the city listener, so the default country
        // at list index 4 is selected at position 5.
        countrySpinner.setSelection(findDefaultCountryPosition(dictionaryModelList) + 1);
        // Provinces are loaded for the controller's country, not for whatever the spinner shows.
        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), provinceSpinner,
                controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.PROVINCE, controller.getCountry().getId()));
    }

    private void updateSpinnersByCountryNotSelected() {
        List<DictionaryModel> dictionaryModelList = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.COUNTRY);
        List<DictionaryModel> dictionaryModelListEdited = new ArrayList<>();
        // The list is copied before removal, so the dictionary's own list is left intact.
        dictionaryModelListEdited.addAll(dictionaryModelList);
        // remove(int) removes by index, so the entry dropped from the copy is the default country
        // found in the full list.
        dictionaryModelListEdited.remove(findDefaultCountryPosition(dictionaryModelList));
        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), countrySpinner, dictionaryModelListEdited);
        dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), provinceSpinner,
                controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.PROVINCE, 0));
    }

    private int findDefaultCountryPosition(List<DictionaryModel> dictionaryModelList) {
        // This searches the list only on the first call, and later calls return the cached index
        // even if they pass a different list. The list must contain the controller's country.
        // Otherwise the cache stays null, and returning it as an int throws NullPointerException.
        if (defaultCountryPosition == null) {
            int i = 0;
            for (DictionaryModel dictionaryModel : dictionaryModelList) {
                if (dictionaryModel.getId() == controller.getCountry().getId()) {
                    defaultCountryPosition = i;
                    break;
                }
                i++;
            }
        }
        return defaultCountryPosition;
    }
}
