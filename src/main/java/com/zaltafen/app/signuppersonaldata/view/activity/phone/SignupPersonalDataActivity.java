/*
 * Drives the personal-data step of signup: gender, birth date, whether the user lives in the app's
 * country, country, province, city, postal code and phone. The controller loads the form and
 * reports back through the View methods here; onFormDataLoaded fills the widgets and attaches the
 * country listener. Listeners on the country spinner, postal code and city spinner keep the
 * dependent fields in step. On submit, widget state is copied into the controller's view model and
 * a save is requested; success opens the experiences step, and an OK result from it finishes this
 * screen with OK. Field errors arrive over the Otto bus, which is registered only between onStart
 * and onStop.
 */
package com.zaltafen.app.signuppersonaldata.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;

import com.zaltafen.app.base.domain.events.form.FieldErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.notification.ScreenNotificator;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldException;
import com.zaltafen.app.databinding.ActivitySignupPersonalDataBinding;
import com.zaltafen.app.signupexperiences.view.activity.phone.SignupExperiencesActivity;
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataFormInfo;
import com.zaltafen.app.signuppersonaldata.view.controller.SignupPersonalDataController;
import com.zaltafen.app.tagging.sealed.EventTracker;
import com.zaltafen.app.tagging.sealed.Screen;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.zaltafen.mobile.android.R;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

import static com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper.setDictionaryAdapter;

public class SignupPersonalDataActivity extends BaseActivity implements SignupPersonalDataController.View {

    /**
     * Collaborators are resolved from Koin when the activity object is constructed, before
     * onCreate runs.
     */
    private final Bus bus = KoinJavaComponent.<Bus>get(Bus.class);
    private final SignupPersonalDataController controller = KoinJavaComponent.<SignupPersonalDataController>get(SignupPersonalDataController.class);
    private final FieldErrorMessages fieldErrorMessages = KoinJavaComponent.<FieldErrorMessages>get(FieldErrorMessages.class);
    private final EventTracker eventTracker = KoinJavaComponent.<EventTracker>get(EventTracker.class);
    private final ScreenNotificator screenNotificator = KoinJavaComponent.<ScreenNotificator>get(ScreenNotificator.class);
    private ActivitySignupPersonalDataBinding binding;

    private static final String EXTRA_CV_CODE = "extraCvCode";

    /**
     * Read from the launch intent and passed on unchanged to the save request and to the
     * experiences step.
     */
    private String cvCode = null;
    /**
     * Cached index of the controller's country within the full country list, filled on first
     * lookup by findDefaultCountryPosition.
     */
    private Integer defaultCountryPosition = null;

    @Override
    public boolean isAuthenticationRequired() {
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    public static Intent buildIntent(Context context, String cvCode) {
        Intent intent = new Intent(context, SignupPersonalDataActivity.class);
        intent.putExtra(EXTRA_CV_CODE, cvCode);
        return intent;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupPersonalDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.signup_personal_screen_title));

        cvCode = getIntent().getExtras().getString(EXTRA_CV_CODE);

        // The view is attached before onInit so that callbacks the controller makes during
        // initialisation reach this activity.
        controller.setView(this);

        cvCode = getIntent().getExtras().getString(EXTRA_CV_CODE);

        // The progress bar keeps running until onFormDataLoaded or showError stops it.
        binding.progressBar.progressiveStart();

        SoftKeyboardUtil.preventKeyPoppingKeyboard(this);
        controller.onInit();
        controller.updateYouLiveInCountryLabel();

        // The city spinner listener is attached only when the controller reports the "spain"
        // application country; otherwise choosing a city never copies text into etCity.
        if (controller.isApplicationCurrentCountry("spain")) {
            addCitySpinnerSelectedListener();
        }

        addPostalCodeOnTextChanged();

        binding.tvBirthDate.setOnClickListener((view)-> {
            onBirthDateClicked();
        });
        binding.rbLivesNo.setOnClickListener((view)-> {
            onLivesNoClicked();
        });
        binding.rbLivesYes.setOnClickListener((view)-> {
            onLivesYesClicked();
        });
        binding.btPersonalDataSignup.setOnClickListener((view)-> {
            onSignupPersonalDataButtonClicked();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering on start and unregistering on stop means onFieldErrorEvent only receives
        // events while the screen is visible.
        bus.register(this);
        eventTracker.track(new Screen.SignUpPersonalDataViewed());
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 17 is the one used when onSignupPersonalDataOk starts the experiences step,
        // so its OK result is passed back to whoever started this screen.
        if (resultCode == RESULT_OK && requestCode == 17) {
            setResult(RESULT_OK);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, intent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        setSubtitle(getString(R.string.signup_personal_data_steps));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean showError(final Exception error) {
        // The notification is always a new FormFieldException, whatever error was passed in, and
        // the progress bar is stopped after a delay.
        screenNotificator.showError(this, new FormFieldException());
        binding.progressBar.progressiveStopDelayed();
        return false;
    }


    private void addPostalCodeOnTextChanged() {
        binding.etPostalCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DictionaryItem selectedItem = (DictionaryItem)binding.sCountry.getSelectedItem();
                Boolean spainSelected = selectedItem != null && selectedItem.getId() == 17;
                if (spainSelected) {
                    controller.updateProvinceAndCity(s.toString(), binding.etCity.getText().toString());
                }
            }
        });
    }

    @Override
    public String getSelectedCountryId() {
        DictionaryItem selectedItem = (DictionaryItem)binding.sCountry.getSelectedItem();
        // Returns the id as a string, or null when the country spinner has no selection.
        return selectedItem == null ? null : String.valueOf(selectedItem.getId());
    }

    @Override
    public void setYouLiveInSpainCountryLabel() {
        binding.livesCountry.setText(R.string.signup_personal_data_lives_es);
    }

    @Override
    public void setYouLiveInItalyCountryLabel() {
        binding.livesCountry.setText(R.string.signup_personal_data_lives_it);
    }

    private void addCitySpinnerSelectedListener() {
        binding.sCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position p of the city spinner maps to index p - 1 of the controller's cities.
                // With 3 cities, position 3 copies index 2; position 4 fails the size check and
                // leaves the text alone.
                if (position == 0) { //if the hint option is selected
                    binding.etCity.setText("");
                } else if (controller.getCitiesByZipCode().size() >= position) {
                    binding.etCity.setText(controller.getCitiesByZipCode().get(position - 1).getValue());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onCitySpinnerElementsLoaded(List<DictionaryItem> formCities, String cityName) {
        // A missing city name falls back to the first loaded city, or to an empty string when
        // there are none.
        if (cityName == null && formCities != null && !formCities.isEmpty()) {
            cityName = formCities.get(0).getValue();
        } else if (cityName == null) {
            cityName = "";
        }

        // A null list leaves both city widgets untouched.
        if (formCities != null) {
            setDictionaryAdapter(this, binding.sCity, formCities, cityName);
            // With several cities the user picks from the spinner. With zero or one, the text
            // field is shown instead.
            if (formCities.size() > 1) {
                binding.etCity.setVisibility(View.GONE);
                binding.sCity.setVisibility(View.VISIBLE);
            } else {
                // For one city "X" and a null name, cityName becomes "X" and the field is shown
                // disabled with that text. For an empty list it is shown enabled and empty.
                if (!"".equals(cityName) && !formCities.isEmpty()) {
                    binding.etCity.setEnabled(false);
                } else {
                    binding.etCity.setEnabled(true);
                }
                binding.etCity.setText(cityName);
                binding.etCity.setVisibility(View.VISIBLE);
                binding.sCity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSignupPersonalDataError() {
        Timber.w("Signup personalData Error");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSignupPersonalDataOk() {
        Timber.d("Signup personalData Ok");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
        // cvCode is forwarded with request code 17, which onActivityResult checks.
        startActivityForResult(SignupExperiencesActivity.buildIntent(this, cvCode), 17);
    }

    @Override
    public void onFormDataLoaded(SignupPersonalDataFormInfo formInfo) {
        List<DictionaryItem> genderDictionaryItems = formInfo.getGenderDictionary().getDictionaryItems();
        // Gender labels are filled only when the dictionary has exactly three entries; index 0 is
        // not used. Each radio button's tag holds the item key, which the submit handler reads
        // back as the gender.
        if (genderDictionaryItems.size() == 3) {
            DictionaryItem maleItem = genderDictionaryItems.get(1);
            binding.rbGenderMale.setText(maleItem.getValue());
            binding.rbGenderMale.setTag(maleItem.getKey());
            DictionaryItem femaleItem = genderDictionaryItems.get(2);
            binding.rbGenderFemale.setText(femaleItem.getValue());
            binding.rbGenderFemale.setTag(femaleItem.getKey());
        }


        List<DictionaryItem> countryDictionaryItems = formInfo.getCountryDictionary().getDictionaryItems();
        // updateSpinnersByCountrySelected sets the country adapter again and selects the default
        // country before the listener below is attached.
        setDictionaryAdapter(this, binding.sCountry, countryDictionaryItems);
        updateSpinnersByCountrySelected();
        binding.sCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The first selection is the one fired when the adapter is set, not by the user. It
            // keeps the current city text and preselects no province. Later selections clear the
            // city instead.
            boolean firstTime = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DictionaryItem selectedCountry = (DictionaryItem) parent.getItemAtPosition(position);
                if (selectedCountry != null) {
                    updatePostalCodeVisibility(selectedCountry);
                    // defaultKey is always null here, so the province spinner stays enabled unless
                    // the country has a single province.
                    String defaultKey = null;
                    if (firstTime) {
                        firstTime = false;
                    } else {
                        binding.etCity.setText("");
                    }

                    // Postal code editing is enabled again on every country change, even for
                    // countries where the field is hidden.
                    binding.etPostalCode.setEnabled(true);
                    updateProvinceSpinner(selectedCountry.getId(), defaultKey);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> view) {
            }
        });

        binding.progressBar.progressiveStopDelayed();
        // The form is hidden until the dictionaries have been applied.
        binding.form.setVisibility(View.VISIBLE);
    }

    private void updatePostalCodeVisibility(DictionaryItem selectedCountry) {
        if (controller.isSpainCountry(selectedCountry)) {
            binding.etPostalCode.setVisibility(View.VISIBLE);
        } else {
            binding.etPostalCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateProvinceSpinner(Integer parentId, String defaultKey) {
        // Provinces are those whose parent id matches the given country id. A list of exactly one
        // makes that province the default and locks the spinner.
        List<DictionaryItem> provinceDictionaryItems = controller.getFormInfo().getProvinceDictionary().filterByParentId(parentId);
        if (provinceDictionaryItems.size() == 1) {
            defaultKey = provinceDictionaryItems.get(0).getKey();
        }
        setDictionaryAdapter(this, binding.sProvince, provinceDictionaryItems, defaultKey);
        // The province spinner is locked whenever a default key is set, either by the caller or
        // because only one province exists for the country.
        binding.sProvince.setEnabled(defaultKey == null);
    }

    @Override
    public void showZipcodeHasNoProvinceAndCitiesError() {
        binding.etPostalCode.setError(getString(R.string.error_not_province_by_zip_code_error));
    }

    private void onBirthDateClicked() {
        // The dialog opens on the birth date already in the view model, or on today if none is
        // set, and the latest date it accepts is today.
        Calendar currentCalendarDate = Calendar.getInstance();
        Calendar initialCalendarDate = currentCalendarDate;

        if (controller.getViewModel().getBirthDayCalendar() != null)
            initialCalendarDate = controller.getViewModel().getBirthDayCalendar();

        int year = initialCalendarDate.get(Calendar.YEAR);
        int month = initialCalendarDate.get(Calendar.MONTH);
        int day = initialCalendarDate.get(Calendar.DAY_OF_MONTH);

        int currentYear = currentCalendarDate.get(Calendar.YEAR);
        int currentMonth = currentCalendarDate.get(Calendar.MONTH);
        int currentDay = currentCalendarDate.get(Calendar.DAY_OF_MONTH);

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        builder.context(this);
        builder.callback((view, yearPickerValue, monthOfYear, dayOfMonth) -> {
            // A fresh Calendar keeps the current time of day; only year, month and day are
            // replaced. The month is zero-based, as Calendar and the picker both use it.
            final Calendar birthDayCalendar = Calendar.getInstance();
            birthDayCalendar.set(yearPickerValue, monthOfYear, dayOfMonth);
            controller.getViewModel().setBirthDayCalendar(birthDayCalendar);
            updateBirthDate();
        });
        builder.spinnerTheme(R.style.text_normal);
        builder.showTitle(true);
        builder.showDaySpinner(true);
        builder.defaultDate(year, month, day);
        builder.maxDate(currentYear, currentMonth, currentDay);
        builder.build().show();
    }


    private void onLivesNoClicked() {
        // Answering no hides and clears the postal code and lets the user choose a country other
        // than the default one.
        binding.etPostalCode.setVisibility(View.GONE);
        binding.etPostalCode.setText("");
        binding.sCountry.setVisibility(View.VISIBLE);
        updateSpinnersByCountryNotSelected();
    }

    private void onLivesYesClicked() {
        // Answering yes hides the country spinner and reselects the default country, so the
        // submitted country is always that one.
        binding.sCountry.setVisibility(View.GONE);
        binding.etPostalCode.setVisibility(View.VISIBLE);
        updateSpinnersByCountrySelected();
    }

    private void updateBirthDate() {
        final String date = controller.getBirthDate();

        // The birth date error is cleared only when the controller returns a non-empty date.
        if (!"".equals(date))
            binding.tvBirthDate.setError(null);
        binding.tvBirthDate.setText(date);
    }

    private void onSignupPersonalDataButtonClicked() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.progressiveStart();
        // Gender and the lives-same-country flag are written only when a radio button is checked;
        // otherwise the view model keeps its previous values.
        if (binding.rbGenderMale.isChecked()) {
            controller.getViewModel().setGender((String)binding.rbGenderMale.getTag());
        } else if (binding.rbGenderFemale.isChecked()) {
            controller.getViewModel().setGender((String)binding.rbGenderFemale.getTag());
        }
        if (binding.rbLivesYes.isChecked()) {
            controller.getViewModel().setLivesSameCountry(true);
        } else if (binding.rbLivesNo.isChecked()){
            controller.getViewModel().setLivesSameCountry(false);
        }
        DictionaryItem selectedCountry = (DictionaryItem) binding.sCountry.getSelectedItem();
        // The province is read only when a country is selected, and is written only if a province
        // is selected too.
        if (selectedCountry != null) {
            controller.getViewModel().setCountry(selectedCountry.getKey());
            DictionaryItem selectedProvince = (DictionaryItem) binding.sProvince.getSelectedItem();
            if (selectedProvince != null) {
                controller.getViewModel().setProvince(selectedProvince.getKey());
            }
        }
        controller.getViewModel().setCityName(binding.etCity.getText().toString());
        controller.getViewModel().setZipCode(binding.etPostalCode.getText().toString());
        controller.getViewModel().setPhone(binding.etPhone.getText().toString());

        // The progress bar started above is stopped by onSignupPersonalDataOk,
        // onSignupPersonalDataError or showError.
        controller.requestSaveSignupPersonalData(cvCode);
        SoftKeyboardUtil.hideKeyboard(this);
    }

    @Subscribe
    public void onFieldErrorEvent(FieldErrorEvent event) {
        // Each field type is mapped to the widget that shows its message; any other type is only
        // logged.
        if (FieldType.COUNTRY.equals(event.getFieldType())) {
            binding.sCountry.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.PROVINCE.equals(event.getFieldType())) {
            binding.sProvince.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.PHONE.equals(event.getFieldType())) {
            binding.etPhone.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.DATE_OF_BIRTH.equals(event.getFieldType())) {
            binding.tvBirthDate.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.ZIPCODE.equals(event.getFieldType())) {
            binding.etPostalCode.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.LIVES_SAME_COUNTRY.equals(event.getFieldType())) {
            binding.livesError.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.CITY_NAME.equals(event.getFieldType())) {
            binding.etCity.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else {
            Timber.e("No hay FieldErrorEvent catch!");
        }
    }

    private void updateSpinnersByCountrySelected() {
        List<DictionaryItem> dictionaryItems = controller.getFormInfo().getCountryDictionary().getDictionaryItems();
        setDictionaryAdapter(this, binding.sCountry, dictionaryItems);
        // The selection is one past the default country's index in the list; a default at index 4
        // selects position 5. Provinces are then filtered by the controller's country id.
        binding.sCountry.setSelection(findDefaultCountryPosition(dictionaryItems) + 1);
        setDictionaryAdapter(this, binding.sProvince, controller.getFormInfo().getProvinceDictionary().filterByParentId(controller.getCountry().getId()));
    }

    private void updateSpinnersByCountryNotSelected() {
        List<DictionaryItem> dictionaryItems = controller.getFormInfo().getCountryDictionary().getDictionaryItems();
        // The copy is changed so the dictionary's own list stays intact. Because the index is an
        // int, remove drops the element at that position, which is the default country.
        List<DictionaryItem> filteredCountries = new ArrayList<>(dictionaryItems);
        filteredCountries.remove(findDefaultCountryPosition(dictionaryItems));
        setDictionaryAdapter(this, binding.sCountry, filteredCountries);
        // Provinces are filtered with parent id 0 until a country is chosen in the spinner.
        setDictionaryAdapter(this, binding.sProvince, controller.getFormInfo().getProvinceDictionary().filterByParentId(0));
    }

    private int findDefaultCountryPosition(List<DictionaryItem> dictionaryItems) {
        // The lookup runs once and is then cached, so both callers must pass the full, unfiltered
        // country list for the index to stay valid.
        if (defaultCountryPosition == null) {
            int position = 0;
            for (DictionaryItem dictionaryItem : dictionaryItems) {
                // The match is made on the id of the controller's country.
                if (dictionaryItem.getId() == controller.getCountry().getId()) {
                    defaultCountryPosition = position;
                    break;
                }
                position++;
            }
        }
        return defaultCountryPosition;
    }
}
