/*
 * Drives one step of the sign-up wizard: it collects gender, birth date, phone, country of
 * residence, province, city and postal code, and hands them to the controller to save. The
 * activity is the controller's view, so the controller fills and updates the screen through the
 * overridden View callbacks. onFormDataLoaded builds the country and province spinners, and postal
 * code edits in Spain come back through onCitySpinnerElementsLoaded. On submit, the form values
 * are copied into the controller's UI model and a save is requested with cvCode. Success launches
 * the next wizard step, whose result closes this screen with a sign-up result code. Field errors
 * arrive over the event bus, which is only registered between onStart and onStop.
 */
package com.zaltafen.app.signuppersonaldata.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.TextWatcherAdapter;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySignupPersonalDataBinding;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.zaltafen.app.signuppersonaldata.view.controller.SignupPersonalDataController;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.country.Spain;
import com.zaltafen.base.form.FieldType;
import com.zaltafen.base.form.event.FieldErrorEvent;
import com.zaltafen.base.form.event.FieldErrorMessages;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormInfo;
import com.zaltafen.signup.ui.SignUpNewFlowFeatureFlag;
import com.zaltafen.signup.ui.SignUpResult;
import com.zaltafen.signup.ui.SignUpWizardStep;
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder;
import com.zaltafen.signup.ui.events.SignUpVersion;
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract;
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams;
import com.zaltafen.signup.ui.experience.SignUpExperienceListResponse;
import com.zaltafen.signup.ui.personalData.events.SignUpPersonalDataViewed;
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvContract;
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvResponse;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class SignupPersonalDataLegacyActivity extends BaseActivity
        implements SignupPersonalDataController.View {

    /**
     * Assigned in onCreate; every other method reads views through it, so none of them may run
     * before onCreate.
     */
    private ActivitySignupPersonalDataBinding binding;

    /**
     * These dependencies are resolved from Koin when the activity object is constructed, before
     * onCreate runs.
     */
    private final Bus bus = KoinJavaComponent.get(Bus.class);
    private final SignupPersonalDataController controller = KoinJavaComponent.get(SignupPersonalDataController.class);
    private final FieldErrorMessages fieldErrorMessages = KoinJavaComponent.get(FieldErrorMessages.class);
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final SignUpNewFlowFeatureFlag signUpNewFlowFeatureFlag = KoinJavaComponent.get(SignUpNewFlowFeatureFlag.class);

    private final SignUpExperienceListContract signupExperiencesContract =
            KoinJavaComponent.get(SignUpExperienceListContract.class);

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity starts. Either completed response closes this screen with the matching SignUpResult
     * code; any other response leaves it open so the user can submit again.
     */
    private final ActivityResultLauncher<SignUpExperienceListParams> signupExperiencesLauncher =
            registerForActivityResult(signupExperiencesContract, response -> {
                if (response == SignUpExperienceListResponse.SignUpCompleted) {
                    setResult(SignUpResult.SignUpCompleted.getCode());
                    finish();
                } else if (response == SignUpExperienceListResponse.SignUpCompletedWithPreferences) {
                    setResult(SignUpResult.SignUpCompletedWithPreferences.getCode());
                    finish();
                }
            });

    private final SignUpPersonalCvContract signUpPersonalCvContract =
            KoinJavaComponent.get(SignUpPersonalCvContract.class);

    /**
     * Same handling as the experience list step, but this step takes cvCode directly as its input.
     */
    private final ActivityResultLauncher<String> signUpPersonalCvLauncher =
            registerForActivityResult(signUpPersonalCvContract, response -> {
                if (response == SignUpPersonalCvResponse.SignUpCompleted) {
                    setResult(SignUpResult.SignUpCompleted.getCode());
                    finish();
                } else if (response == SignUpPersonalCvResponse.SignUpCompletedWithPreferences) {
                    setResult(SignUpResult.SignUpCompletedWithPreferences.getCode());
                    finish();
                }
            });

    private final SignUpWizardTitleBuilder signUpWizardTitleBuilder = KoinJavaComponent.get(SignUpWizardTitleBuilder.class);

    /**
     * Read from the launching intent in onCreate, then passed to the save request and to whichever
     * next step is launched.
     */
    private String cvCode = null;
    /**
     * Cached index of the controller's country in the full country list, filled on the first
     * findDefaultCountryPosition call and reused afterwards.
     */
    private Integer defaultCountryPosition = null;

    /**
     * The extra key must match the one read in onCreate, or cvCode ends up null.
     */
    public static Intent buildIntent(Context context, String cvCode) {
        Intent intent = new Intent(context, SignupPersonalDataLegacyActivity.class);
        intent.putExtra("extraCvCode", cvCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignupPersonalDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.signup_personal_screen_title));

        // Recuperar parametros pasados al Activity
        Bundle bundle = getIntent().getExtras();
        cvCode = bundle.getString("extraCvCode");

        // The view is attached before onInit so that callbacks triggered during initialisation
        // reach this activity.
        controller.setView(this);

        // The progress bar keeps running until form data loads or an error or save result stops
        // it.
        binding.progressBar.progressiveStart();
        SoftKeyboardUtil.preventKeyPoppingKeyboard(this);

        controller.onInit();
        controller.updateYouLiveInCountryLabel();

        // The city spinner listener is attached only when the app's current country is Spain, the
        // only case where cities are looked up from the postal code.
        if (controller.isApplicationCurrentCountry(Spain.INSTANCE)) {
            addCitySpinnerSelectedListener();
        }

        addPostalCodeOnTextChanged();

        binding.tvBirthDate.setOnClickListener(view -> onBirthDateClicked());
        binding.rbLivesNo.setOnClickListener(view -> onLivesNoClicked());
        binding.rbLivesYes.setOnClickListener(view -> onLivesYesClicked());
        binding.btPersonalDataSignup.setOnClickListener(view -> onSignupPersonalDataButtonClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means FieldErrorEvents are only handled
        // while the screen is visible. The viewed event is tracked on every start, including when
        // the user returns from the next step.
        bus.register(this);
        eventTracker.track(new SignUpPersonalDataViewed(SignUpVersion.Old));
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onToolbarReady(@NotNull Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        // The subtitle comes from the wizard title builder for the PersonalData step.
        setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.PersonalData));
    }

    @Override
    protected void showError(@NotNull Exception e) {
        binding.progressBar.progressiveStopDelayed(); //showError is an activity's method, not a controller's one
        binding.btPersonalDataSignup.setEnabled(true); //we need again the posibility to click the button
        super.showError(e);
    }

    private void addPostalCodeOnTextChanged() {
        binding.etPostalCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every keystroke, but asks the controller for province and city only
                // while the selected country has Spain's id. The current city text is passed along
                // with the postal code. The selection can be null before the country adapter is
                // set.
                DictionaryItem country = (DictionaryItem) binding.sCountry.getSelectedItem();
                if (country != null && country.getId() == Spain.INSTANCE.getId()) {
                    controller.updateProvinceAndCity(s.toString(), binding.etCity.getText().toString());
                }
            }
        });
    }

    @Override
    public String getSelectedCountryId() {
        // Returns null when nothing is selected. Otherwise it returns the dictionary id as a
        // decimal string, e.g. id 34 gives "34".
        DictionaryItem itemCountry = (DictionaryItem) binding.sCountry.getSelectedItem();
        return itemCountry == null ? null : String.valueOf(itemCountry.getId());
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
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
                // Position 0 clears the city text. Position n maps to index n-1 of the
                // controller's cities, so with three cities position 2 writes the value at index
                // 1. A position past the list size is ignored.
                if (position == 0) {
                    binding.etCity.setText("");
                } else {
                    if (controller.getCitiesByZipCode().size() >= position) {
                        binding.etCity.setText(controller.getCitiesByZipCode().get(position - 1).getValue());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //ignore this event
            }
        });
    }

    @Override
    public void onCitySpinnerElementsLoaded(List<DictionaryItem> cityItems, String selectedCity) {
        // A missing selection defaults to the first city's value, or to "" when the list is null
        // or empty, e.g. null plus [Madrid, Getafe] selects Madrid.
        if (selectedCity == null && cityItems != null && !cityItems.isEmpty()) {
            selectedCity = cityItems.get(0).getValue();
        } else if (selectedCity == null) {
            selectedCity = "";
        }
        // A null list leaves both city views untouched.
        if (cityItems != null) {
            DictionaryAdapterHelper.setDictionaryAdapter(this, binding.sCity, cityItems, selectedCity);

            // Two or more cities are shown as a spinner. Otherwise the free-text field is used: it
            // is locked when exactly one city fills a non-empty value, and stays editable when
            // there is no city.
            if (cityItems.size() > 1) {
                binding.etCity.setVisibility(View.GONE);
                binding.sCity.setVisibility(View.VISIBLE);
            } else {
                if (!"".equals(selectedCity) && !cityItems.isEmpty()) {
                    binding.etCity.setEnabled(false);
                } else {
                    binding.etCity.setEnabled(true);
                }
                binding.etCity.setText(selectedCity);
                binding.etCity.setVisibility(View.VISIBLE);
                binding.sCity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSignupPersonalDataError() {
        Timber.w("Signup personalData Error");
        // A failed save stops and hides the progress bar and re-enables submit so the user can
        // retry.
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
        binding.btPersonalDataSignup.setEnabled(true); //we need again the posibility to click the button
    }

    @Override
    public void onSignupPersonalDataOk() {
        Timber.d("Signup personalData Ok");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
        navigateToNext();
    }

    /**
     * Both branches re-enable the submit button here, so it is usable again if the user comes back
     * to this screen.
     */
    private void navigateToNext() {
        // The feature flag chooses which step follows, and both receive cvCode.
        if (signUpNewFlowFeatureFlag.isPersonalCvScreenEnabled()) {
            signUpPersonalCvLauncher.launch(cvCode);
        } else {
            signupExperiencesLauncher.launch(new SignUpExperienceListParams(cvCode, 0));
        }
        binding.btPersonalDataSignup.setEnabled(true); //we need again the posibility to click the button
    }

    @Override
    public void onFormDataLoaded(SignUpPersonalDataFormInfo formInfo) {
        // Gender radio buttons are relabelled only when the dictionary has exactly three items.
        // Items 1 and 2 go to male and female, and item 0 is not used. The key is stored as the
        // button tag and read back on submit.
        List<DictionaryItem> genderItems = formInfo.getGenderDictionary().getDictionaryItems();
        if (genderItems.size() == 3) {
            DictionaryItem genderItem = genderItems.get(1);
            binding.rbGenderMale.setText(genderItem.getValue());
            binding.rbGenderMale.setTag(genderItem.getKey());

            genderItem = genderItems.get(2);
            binding.rbGenderFemale.setText(genderItem.getValue());
            binding.rbGenderFemale.setTag(genderItem.getKey());
        }

        // This adapter is replaced right away by updateSpinnersByCountrySelected, which also
        // selects the default country.
        DictionaryAdapterHelper.setDictionaryAdapter(this, binding.sCountry, formInfo.getCountryDictionary().getDictionaryItems());

        updateSpinnersByCountrySelected();

        binding.sCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Kept per listener instance, so it is true only for the first selection callback
            // after onFormDataLoaded attaches the listener.
            boolean firstTime = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DictionaryItem newSelectedItem = (DictionaryItem) parent.getItemAtPosition(position);

                if (newSelectedItem != null) {
                    updatePostalCodeVisibility(newSelectedItem);
                    String selectedProvince = null;

                    // On the initial callback no province key is preselected and the city text is
                    // kept. Every later change of country clears the city instead.
                    if (firstTime) {
                        selectedProvince = null;
                        firstTime = false;
                    } else {
                        binding.etCity.setText("");
                    }

                    // Every country change re-enables the postal code and rebuilds the province
                    // spinner for the new country id. selectedProvince is always null at this
                    // point, so a key is only preselected when the country has a single province.
                    binding.etPostalCode.setEnabled(true);
                    updateProvinceSpinner(newSelectedItem.getId(), selectedProvince);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });

        // The form stays hidden until the dictionaries have been applied.
        binding.progressBar.progressiveStopDelayed();
        binding.form.setVisibility(View.VISIBLE);
    }

    private void updatePostalCodeVisibility(DictionaryItem newSelectedItem) {
        // The postal code field is shown only when the controller treats the item as Spain.
        if (controller.isSpainCountry(newSelectedItem)) {
            binding.etPostalCode.setVisibility(View.VISIBLE);
        } else {
            binding.etPostalCode.setVisibility(View.GONE);
        }
    }


    @Override
    public void updateProvinceSpinner(Integer selectedItemId, String selectedProvinceKey) {
        // Provinces are filtered by the country id as parent. A single match is auto-selected,
        // e.g. a country with one province gets that province's key.
        List<DictionaryItem> provinces = controller.getFormInfo().getProvinceDictionary().filterByParentId(selectedItemId);
        if (provinces.size() == 1) {   //If there is only one, it selects automatically
            selectedProvinceKey = provinces.get(0).getKey();
        }
        DictionaryAdapterHelper.setDictionaryAdapter(this, binding.sProvince, provinces, selectedProvinceKey);
        // The spinner is disabled whenever a key is selected, whether passed in or auto-selected.
        // It stays enabled only when the key is null.
        binding.sProvince.setEnabled(selectedProvinceKey != null ? false : true);
    }

    @Override
    public void showZipcodeHasNoProvinceAndCitiesError() {
        // Re-enables submit and flags the postal code so the user can correct it.
        binding.btPersonalDataSignup.setEnabled(true);
        binding.etPostalCode.setError(getString(R.string.error_not_province_by_zip_code_error));
    }

    @Override
    public boolean isAuthenticationRequired() {
        // Always requires an authenticated user for this screen.
        return true;
    }

    private void onBirthDateClicked() {
        // The picker opens on the stored birth date, or on today when none is stored. The max date
        // is today, so future dates cannot be picked.
        Calendar calendar = Calendar.getInstance();
        Calendar selectedDate = calendar;
        if (controller.getUiModel().getBirthDayCalendar() != null)
            selectedDate = controller.getUiModel().getBirthDayCalendar();
        int yearSelected = selectedDate.get(Calendar.YEAR);
        int monthSelected = selectedDate.get(Calendar.MONTH);
        int daySelected = selectedDate.get(Calendar.DAY_OF_MONTH);

        int maxYear = calendar.get(Calendar.YEAR);
        int maxMonth = calendar.get(Calendar.MONTH);
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);

        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback((view, year, month, dayOfMonth) -> {
                    // Only year, month and day are set, so the time fields keep the current time.
                    // Calendar months are zero-based, and the picker's callback values are passed
                    // to set unchanged.
                    Calendar calendarSelected = Calendar.getInstance();
                    calendarSelected.set(year, month, dayOfMonth);
                    controller.getUiModel().setBirthDayCalendar(calendarSelected);
                    updateBirthDate();
                })
                .spinnerTheme(R.style.text_normal)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(yearSelected, monthSelected, daySelected)
                .maxDate(maxYear, maxMonth, maxDay)
                .build()
                .show();
    }

    private void onLivesNoClicked() {
        // Not living in the default country hides and clears the postal code and shows the country
        // spinner without the default country.
        binding.etPostalCode.setVisibility(View.GONE);
        binding.etPostalCode.setText("");
        binding.sCountry.setVisibility(View.VISIBLE);
        updateSpinnersByCountryNotSelected();
    }

    private void onLivesYesClicked() {
        // Living in the default country hides the country spinner and restores the full list with
        // the default selected.
        binding.sCountry.setVisibility(View.GONE);
        binding.etPostalCode.setVisibility(View.VISIBLE);
        updateSpinnersByCountrySelected();
    }

    private void updateBirthDate() {
        String birthDay = controller.getBirthDate();
        // The error is cleared only once a non-empty date is shown, so an error set by
        // onFieldErrorEvent stays until a date is picked.
        if (!"".equals(birthDay)) {
            binding.tvBirthDate.setError(null);
        }
        binding.tvBirthDate.setText(birthDay);
    }

    private void onSignupPersonalDataButtonClicked() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.progressiveStart();

        // If neither gender button is checked, the model keeps its previous gender. The same
        // applies to the lives-same-country choice below.
        if (binding.rbGenderMale.isChecked()) {
            controller.getUiModel().setGender((String) binding.rbGenderMale.getTag());
        } else if (binding.rbGenderFemale.isChecked()) {
            controller.getUiModel().setGender((String) binding.rbGenderFemale.getTag());
        }
        if (binding.rbLivesYes.isChecked()) {
            controller.getUiModel().setLivesSameCountry(true);
        } else if (binding.rbLivesNo.isChecked()) {
            controller.getUiModel().setLivesSameCountry(false);
        }

        // The province is read only when a country is selected, and each key is copied only when
        // its item is non-null.
        DictionaryItem itemCountry = (DictionaryItem) binding.sCountry.getSelectedItem();
        if (itemCountry != null) {
            controller.getUiModel().setCountry(itemCountry.getKey());
            DictionaryItem itemProvince = (DictionaryItem) binding.sProvince.getSelectedItem();
            if (itemProvince != null) {
                controller.getUiModel().setProvince(itemProvince.getKey());
            }
        }

        // City, postal code and phone are copied even when their views are hidden. After a No
        // answer the postal code is empty because onLivesNoClicked cleared it.
        controller.getUiModel().setCityName(binding.etCity.getText().toString());
        controller.getUiModel().setZipCode(binding.etPostalCode.getText().toString());
        controller.getUiModel().setPhone(binding.etPhone.getText().toString());

        // Submit is re-enabled by onSignupPersonalDataError, showError,
        // showZipcodeHasNoProvinceAndCitiesError, onFieldErrorEvent, or after navigateToNext.
        binding.btPersonalDataSignup.setEnabled(false); //we don't want a double click on this button
        controller.requestSaveSignupPersonalData(cvCode);
        SoftKeyboardUtil.hideKeyboard(this);
    }

    @Subscribe
    public void onFieldErrorEvent(FieldErrorEvent event) {

        // Each field type writes its message onto one view. Unmatched types are only logged, yet
        // the button is still re-enabled.
        binding.btPersonalDataSignup.setEnabled(true); //from this point, user can manage the form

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
        } else if (FieldType.GENDER.equals(event.getFieldType())) {
            binding.evErrorGender.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.LIVES_SAME_COUNTRY.equals(event.getFieldType())) {
            binding.livesError.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else if (FieldType.CITY_NAME.equals(event.getFieldType())) {
            binding.etCity.setError(fieldErrorMessages.getFieldErrorMessage(event));
        } else {
            Timber.e("No hay FieldErrorEvent catch!");
        }
    }

    private void updateSpinnersByCountrySelected() {
        // The selection index is the default country's position in items plus one. The province
        // spinner is rebuilt for the controller's country id.
        List<DictionaryItem> items = controller.getFormInfo().getCountryDictionary().getDictionaryItems();
        DictionaryAdapterHelper.setDictionaryAdapter(this, binding.sCountry, items);
        binding.sCountry.setSelection(findDefaultCountryPosition(items) + 1);

        DictionaryAdapterHelper.setDictionaryAdapter(
                this,
                binding.sProvince,
                controller.getFormInfo().getProvinceDictionary().filterByParentId(controller.getCountry().getId())
        );
    }

    private void updateSpinnersByCountryNotSelected() {
        List<DictionaryItem> items = controller.getFormInfo().getCountryDictionary().getDictionaryItems();
        // Copies the list so the dictionary's own list is not modified. Because
        // findDefaultCountryPosition returns an int, List.remove(int) removes by position rather
        // than by object.
        List<DictionaryItem> itemsFiltered = new ArrayList<>(items);
        itemsFiltered.remove(findDefaultCountryPosition(items));
        DictionaryAdapterHelper.setDictionaryAdapter(this, binding.sCountry, itemsFiltered);
        // Provinces are filtered with parent id 0.
        DictionaryAdapterHelper.setDictionaryAdapter(this, binding.sProvince, controller.getFormInfo().getProvinceDictionary().filterByParentId(0));
    }

    /**
     * Scans linearly for the first country whose id equals the controller's country id and caches
     * that index. For example, [France, Spain, Italy] with Spain gives 1. Later calls return the
     * cached value without rescanning, even for a different list.
     */
    private int findDefaultCountryPosition(List<DictionaryItem> countries) {
        if (defaultCountryPosition == null) {
            int position = 0;
            for (DictionaryItem country : countries) {
                if (country.getId() == controller.getCountry().getId()) {
                    defaultCountryPosition = position;
                    break;
                }
                position++;
            }
        }
        return defaultCountryPosition;
    }

}
