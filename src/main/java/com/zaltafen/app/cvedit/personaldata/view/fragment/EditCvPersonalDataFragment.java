/*
 * Shows and edits the personal-data section of a CV. The fragment asks the controller to load the
 * data for the CV code in its arguments, fills the form in onPersonalDataLoaded, and on save
 * copies every widget back into that same view model before asking the controller to store it. The
 * controller calls back through the View interface to update the city, province and postal-code
 * widgets, to report success or form errors, and to close. Per-field validation errors arrive as
 * FieldErrorEvent posts on the Otto bus, which the fragment receives only between onResume and
 * onPause. Driver licenses, nationalities and work permits are chosen in
 * DictionaryListPickerDialogFragment and return through onItemsSelected, keyed by request code.
 */
package com.zaltafen.app.cvedit.personaldata.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.zaltafen.app.base.utils.DateFormatter;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.DictionaryListPickerDialogFragment;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.cvedit.personaldata.view.activity.phone.EditCvPersonalDataActivity;
import com.zaltafen.app.cvedit.personaldata.view.controller.EditCvPersonalDataController;
import com.zaltafen.app.cvedit.personaldata.view.model.EditCvPersonalDataViewModel;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

import timber.log.Timber;

public class EditCvPersonalDataFragment extends BaseFragment implements DictionaryListPickerDialogFragment.DictionaryListPickerListener, EditCvPersonalDataController.View {

    /**
     * Argument key for the CV code; onCreateView reads it from getArguments(), so the fragment
     * must be created with an arguments Bundle.
     */
    public static final String EXTRA_CV_ID = "extraCvId";

    /**
     * Kept so onSaveButtonClicked can hide the soft keyboard from this view.
     */
    private View rootView;

    @Inject
    Bus bus;

    @Inject
    EditCvPersonalDataController controller;

    @Inject
    DictionaryAdapterHelper dictionaryAdapterHelper;

    @Inject
    FieldErrorMessages fieldErrorMessages;

    @Inject
    AnalyticsEventsUtil analytics;

    @Inject
    DateFormatter dateFormatter;

    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.form) View form;
    @BindView(R.id.et_name) EditText nameET;
    @BindView(R.id.et_surname1) EditText surname1ET;
    @BindView(R.id.et_surname2) EditText surname2ET;
    @BindView(R.id.et_national_identity_card) EditText nationalIdentityCardET;
    @BindView(R.id.tv_birth_date) TextView birthDateTV;
    @BindView(R.id.et_city) EditText cityET;
    @BindView(R.id.et_postal_code) EditText postalCodeET;
    @BindView(R.id.et_address) EditText addressET;
    @BindView(R.id.et_phone_mobile) MaterialEditText phoneMobileET;
    @BindView(R.id.et_phone_land) MaterialEditText phoneLandET;
    @BindView(R.id.et_phone_international) MaterialEditText phoneInternationalET;
    @BindView(R.id.tv_driver_licenses) TextView driverLicensesTV;
    @BindView(R.id.tv_work_permits) TextView workPermitsTV;
    @BindView(R.id.tv_nationalities) TextView nationalitiesTV;
    @BindView(R.id.rb_gender_male) RadioButton genderMaleRB;
    @BindView(R.id.rb_gender_female) RadioButton genderFemaleRB;
    @BindView(R.id.rb_own_vehicle_yes) RadioButton ownVehicleYesRB;
    @BindView(R.id.rb_own_vehicle_no) RadioButton ownVehicleNoRB;
    @BindView(R.id.rb_freelance_yes) RadioButton freelanceYesRB;
    @BindView(R.id.rb_freelance_no) RadioButton freelanceNoRB;
    @BindView(R.id.s_document_type) MaterialSpinner documentTypeSpinner;
    @BindView(R.id.s_country) MaterialSpinner countrySpinner;
    @BindView(R.id.s_city) MaterialSpinner citySpinner;
    @BindView(R.id.s_province) MaterialSpinner provinceSpinner;
    @BindView(R.id.s_preferred_phone) MaterialSpinner preferredPhoneSpinner;
    @BindView(R.id.ev_error_gender) MaterialErrorTextView genderEV;

    /**
     * Set in onCreateView from the arguments and passed unchanged to the controller for both
     * loading and saving.
     */
    private String cvCode = null;
    private Animation fadeIn = null;
    /**
     * Null until onPersonalDataLoaded stores the controller's model; from then on, form edits and
     * picker results are written into this one object.
     */
    private EditCvPersonalDataViewModel viewModel;
    /**
     * Becomes true only at the end of onPersonalDataLoaded. Until then, save returns false and
     * back closes the screen without reading the form.
     */
    private boolean contentFullyLoaded = false;

    /**
     * Request codes passed to the picker dialog and returned to onItemsSelected, where they tell
     * which list a selection belongs to.
     */
    public static final int PICKER_DIALOG_DRIVING_LICENSE = 100;
    public static final int PICKER_DIALOG_NATIONALITY = 101;
    public static final int PICKER_DIALOG_WORK_PERMIT = 102;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_edit_cv_personal_data, container, false);
        // The fade-in animation is loaded once here and played on the form when the data arrives.
        fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        cvCode = getArguments().getString(EXTRA_CV_ID);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is registered before the load request so the controller has a target for its
        // callbacks, such as onPersonalDataLoaded.
        controller.setView(this);

        // The progress bar keeps running until onPersonalDataLoaded, showError or onFormErrorFound
        // stops it.
        progressBar.progressiveStart();
        controller.requestPersonalData(cvCode);
        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());

        // For "italy" the second surname, document type and ID number widgets are hidden; for
        // "spain" picking from the city spinner fills the city text field. Any other country gets
        // neither change.
        if(controller.isApplicationCurrentCountry("italy")) {
            surname2ET.setVisibility(View.GONE);
            documentTypeSpinner.setVisibility(View.GONE);
            nationalIdentityCardET.setVisibility(View.GONE);
        } else if(controller.isApplicationCurrentCountry("spain")) {
            addCitySpinnerSelectedListener();
        }

        addPostalCodeOnTextChanged();

        // The direct call below sets the phone labels for the current position right away, and
        // this listener relabels them whenever the preferred phone changes.
        preferredPhoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                updateOptionalPhonesLabels(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        updateOptionalPhonesLabels(preferredPhoneSpinner.getSelectedItemPosition());
    }

    /**
     * Every change to the postal code text asks the controller to work out the province and city
     * again, passing no province and whatever city is currently typed.
     */
    private void addPostalCodeOnTextChanged() {
        postalCodeET.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence postalCode, int start, int before, int count) {
                controller.updateProvinceAndCity(postalCode.toString(),
                        null,
                        cityET.getText().toString());
            }
        });
    }

    @Override
    public String getSelectedCountryId() {
        // Returns the selected country's numeric id as a string, or null when the spinner has no
        // selection.
        DictionaryModel personalDataCountrySelected = (DictionaryModel) countrySpinner.getSelectedItem();
        return personalDataCountrySelected == null ? null : String.valueOf(personalDataCountrySelected.getId());
    }

    @Override
    public void showPostalCodeField() {
        postalCodeET.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePostalCodeField() {
        postalCodeET.setVisibility(View.GONE);
    }

    /**
     * Position 0 clears the city field; any other position p maps to city index p - 1. For
     * example, with three cities, positions 1 to 3 fill the field from indexes 0 to 2, and the
     * size check ignores a position of 4.
     */
    private void addCitySpinnerSelectedListener() {
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    cityET.setText("");
                } else {
                    if(controller.getCitiesByZipCode().size() >= position) {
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
    public void onCitySpinnerElementsLoaded(List<DictionaryModel> citiesByZipCode, String selectedValue) {
        if(selectedValue == null && citiesByZipCode != null && !citiesByZipCode.isEmpty()) {
            selectedValue = citiesByZipCode.get(0).getValue();
        } else if(selectedValue == null) {
            selectedValue = "";
        }
        if((selectedValue != null) && (citiesByZipCode != null )) {
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), citySpinner, citiesByZipCode, selectedValue);
            if (citiesByZipCode.size() > 1) {
                cityET.setVisibility(View.GONE);
                citySpinner.setVisibility(View.VISIBLE);
            } else {
                if(!"".equals(selectedValue) && !citiesByZipCode.isEmpty()) {
                    cityET.setEnabled(false);
                } else {
                    cityET.setEnabled(true);
                }
                cityET.setText(selectedValue);
                cityET.setVisibility(View.VISIBLE);
                citySpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void close() {
        // Finishes the host activity directly, without setting a result.
        getActivity().finish();
    }

    @Override
    public void showDiscardChangesDialog() {
        ((EditCvPersonalDataActivity)getActivity()).showConfirmCancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because the fragment is registered only while resumed, field errors posted while it is
        // paused do not reach onFieldErrorEvent.
        bus.register(this);
        analytics.trackEditCvPersonalDataScreen();
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister(this);
    }

    /**
     * Only stops the progress bar, and returns false for every error.
     */
    @Override
    public boolean showError(ErrorEvent error) {
        progressBar.progressiveStopDelayed();
        return false;
    }

    @Override
    public void onPersonalDataLoaded(EditCvPersonalDataViewModel viewModel) {
        // isAdded skips a result that arrives after the fragment has been detached, when
        // getActivity() would return null.
        if (isAdded()) {
            this.viewModel = viewModel;

            nameET.setText(viewModel.getName());
            surname1ET.setText(viewModel.getSurname1());
            surname2ET.setText(viewModel.getSurname2());
            nationalIdentityCardET.setText(viewModel.getNationalIdentityCard());
            birthDateTV.setText(viewModel.getBirthDay());
            addressET.setText(viewModel.getAddress());
            cityET.setText(viewModel.getCityName());
            postalCodeET.setText(viewModel.getPostalCode());
            // The postal code stays disabled until the model has a country; the country listener
            // enables it once a country is selected.
            postalCodeET.setEnabled(!(StringUtils.isNullOrEmpty(viewModel.getCountry())));
            phoneMobileET.setText(viewModel.getMobilePhone());
            phoneLandET.setText(viewModel.getLandLinePhone());
            phoneInternationalET.setText(viewModel.getInternationalPhone());
            driverLicensesTV.setText(controller.getDriverLicensesValuesSeparedByCommas(viewModel.getDriverLicenses()));
            nationalitiesTV.setText(controller.getNationalitiesValuesSeparedByCommas(viewModel.getNationalities()));
            workPermitsTV.setText(controller.getWorkPermitsValuesSeparatedByCommas(viewModel.getWorkPermits()));

            // The radio buttons are filled only when the gender dictionary has exactly two
            // entries: the first goes to the male button and the second to the female one. Each
            // button is tagged with its key so fillViewModelFromUI can read it back. With any
            // other count, both buttons keep their layout text and neither is checked.
            List<DictionaryModel> genders = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.GENDER);
            if (genders != null && genders.size() == 2) {
                DictionaryModel male = genders.get(0);
                genderMaleRB.setText(male.getValue());
                genderMaleRB.setTag(male.getKey());
                DictionaryModel female = genders.get(1);
                genderFemaleRB.setText(female.getValue());
                genderFemaleRB.setTag(female.getKey());
                if (viewModel.getGender() != null) {
                    if (male.getKey().equals(viewModel.getGender())) {
                        genderMaleRB.setChecked(true);
                    } else if (female.getKey().equals(viewModel.getGender())) {
                        genderFemaleRB.setChecked(true);
                    }
                }
            }

            // A null or false flag checks "No", so one button of the pair is always checked after
            // loading; the freelance pair below follows the same rule.
            if (viewModel.getVehicleOwner() != null && Boolean.TRUE.equals(viewModel.getVehicleOwner())) {
                ownVehicleYesRB.setChecked(true);
            } else {
                ownVehicleNoRB.setChecked(true);
            }

            if (viewModel.getFreelance() != null && Boolean.TRUE.equals(viewModel.getFreelance())) {
                freelanceYesRB.setChecked(true);
            } else {
                freelanceNoRB.setChecked(true);
            }

            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), documentTypeSpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.ID_TYPE), viewModel.getNationalIdentityCardType());
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), countrySpinner, controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.COUNTRY), viewModel.getCountry());

            // The listeners are attached after the adapters are set. The country listener treats
            // its first callback as the initial load, so it does not clear the loaded city.
            documentTypeSpinner.setOnItemSelectedListener(getDocumentTypeItemListener());
            countrySpinner.setOnItemSelectedListener(getCountryItemListener());
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), preferredPhoneSpinner, controller.getPreferredPhoneOptions(), viewModel.getPreferredContactPhone());

            // Set before the form is shown, which enables saving and the form-reading path in
            // onBackPressed.
            contentFullyLoaded = true;

            progressBar.progressiveStopDelayed();
            form.startAnimation(fadeIn);
            form.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    private AdapterView.OnItemSelectedListener getDocumentTypeItemListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected document type's value decides which hint the ID number field shows.
                DictionaryModel selectedDocumentType = (DictionaryModel) parent.getItemAtPosition(position);
                if (selectedDocumentType != null) {
                    nationalIdentityCardET.setHint(controller.getHint(selectedDocumentType.getValue()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    @NonNull
    private AdapterView.OnItemSelectedListener getCountryItemListener() {
        return new AdapterView.OnItemSelectedListener() {
            // The first selection restores the saved province and keeps the city. Every later
            // selection is treated as a change: it clears the city and passes no province.
            boolean firstTime = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DictionaryModel selectedCountry = (DictionaryModel) parent.getItemAtPosition(position);

                if (selectedCountry != null) {
                    controller.updatePostalCodeVisibility(selectedCountry);
                    String province = null;
                    if (firstTime) {
                        province = viewModel.getProvince();
                        firstTime = false;
                    } else {
                        cityET.setText("");
                    }
                    postalCodeET.setEnabled(true);
                    // Without a saved postal code, the provinces come straight from the dictionary
                    // for this country. With one, the controller resolves the province and city
                    // from the view model's postal code, not from the text in the field.
                    if (viewModel.getPostalCode() == null) {
                        updateProvinceSpinner(selectedCountry.getId(), null, province);
                    } else {
                        controller.updateProvinceAndCity(viewModel.getPostalCode(),
                                province,
                                viewModel.getCityName());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    @Override
    public void updateProvinceSpinner(Integer countryId, List<DictionaryModel> provinceModels, String provinceSelected) {
        if(isAdded()) {
            // A null or empty list falls back to all dictionary provinces for countryId, and the
            // spinner is disabled when that list is empty too.
            if(provinceModels == null || provinceModels.isEmpty()) {
                provinceModels = controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.PROVINCE, countryId);
            }
            dictionaryAdapterHelper.setDictionaryAdapter(getActivity(), provinceSpinner, provinceModels, provinceSelected);
            provinceSpinner.setEnabled(!CollectionUtils.isEmpty(provinceModels));
        }
    }

    /**
     * All three labels are reset first, so the optional suffix never stacks up across changes.
     * Position 0 adds no suffix, and positions 1 to 3 mark the other two phones as optional. For
     * example, position 2 leaves the land line label plain and appends the optional label to
     * mobile and international.
     */
    private void updateOptionalPhonesLabels(int position) {
        final String optionalLabel = " ".concat(getString(R.string.form_optional_label));

        setHintAndFloatingLabel(phoneMobileET, getString(R.string.cv_edit_personal_data_phone_mobile));
        setHintAndFloatingLabel(phoneLandET, getString(R.string.cv_edit_personal_data_phone_fixed));
        setHintAndFloatingLabel(phoneInternationalET, getString(R.string.cv_edit_personal_data_phone_foreign));

        if (position == 1) {
            setHintAndFloatingLabel(phoneLandET, phoneLandET.getHint() + optionalLabel);
            setHintAndFloatingLabel(phoneInternationalET, phoneInternationalET.getHint() + optionalLabel);
        } else if (position == 2) {
            setHintAndFloatingLabel(phoneMobileET, phoneMobileET.getHint() + optionalLabel);
            setHintAndFloatingLabel(phoneInternationalET, phoneInternationalET.getHint() + optionalLabel);
        } else if (position == 3) {
            setHintAndFloatingLabel(phoneMobileET, phoneMobileET.getHint() + optionalLabel);
            setHintAndFloatingLabel(phoneLandET, phoneLandET.getHint() + optionalLabel);
        }
    }

    /**
     * Sets the hint and the floating label to the same text, so both always read alike.
     */
    private void setHintAndFloatingLabel(MaterialEditText materialEditText, String label) {
        materialEditText.setHint(label);
        materialEditText.setFloatingLabelText(label);
    }

    @Override
    public void onFormDataSaved() {
        if (isAdded()) {
            // RESULT_OK lets the calling activity know the data was saved before this one
            // finishes.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onFormErrorFound() {
        if (isAdded()) {
            progressBar.progressiveStopDelayed();
            UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        }
    }

    /**
     * Returns false and does nothing until the data has loaded, so the caller can tell whether a
     * save started. The view model is filled from the widgets before it is handed to the
     * controller.
     */
    public boolean onSaveButtonClicked() {

        if (contentFullyLoaded) {
            progressBar.progressiveStart();

            analytics.trackCvPersonalDataSaveClick();

            // The country id is returned separately because the view model stores only the country
            // key.
            Integer countrySelectedId = fillViewModelFromUI();
            controller.requestSavePersonalData(cvCode, countrySelectedId, viewModel);
            SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
            return true;
        }
        return false;
    }

    @Nullable
    private Integer fillViewModelFromUI() {
        viewModel.setName(nameET.getText().toString());
        viewModel.setSurname1(surname1ET.getText().toString());
        viewModel.setSurname2(surname2ET.getText().toString());

        DictionaryModel documentTypeSelected = (DictionaryModel) documentTypeSpinner.getSelectedItem();
        if (documentTypeSelected != null) {
            viewModel.setNationalIdentityCardType(documentTypeSelected.getKey());
        }
        viewModel.setNationalIdentityCard(nationalIdentityCardET.getText().toString());

        if(genderMaleRB.isChecked()) {
            viewModel.setGender((String) genderMaleRB.getTag());
        } else if (genderFemaleRB.isChecked()) {
            viewModel.setGender((String) genderFemaleRB.getTag());
        }

        Integer countrySelectedId = null;
        DictionaryModel countrySelected = (DictionaryModel) countrySpinner.getSelectedItem();
        if(countrySelected != null) {
            viewModel.setCountry(countrySelected.getKey());
            countrySelectedId = countrySelected.getId();

            DictionaryModel provinceSelected = (DictionaryModel) provinceSpinner.getSelectedItem();
            if(provinceSelected != null) {
                viewModel.setProvince(provinceSelected.getKey());
            }
        }

        viewModel.setCityName(cityET.getText().toString());
        viewModel.setPostalCode(postalCodeET.getText().toString());
        // An empty address is stored as null, like the empty phone fields below.
        if(!addressET.getText().toString().isEmpty()) {
            viewModel.setAddress(addressET.getText().toString());
        } else {
            viewModel.setAddress(null);
        }

        DictionaryModel preferredContactSelected = (DictionaryModel) preferredPhoneSpinner.getSelectedItem();
        if (preferredContactSelected != null) {
            viewModel.setPreferredContactPhone(preferredContactSelected.getKey());
        }
        if(!phoneMobileET.getText().toString().isEmpty()) {
            viewModel.setMobilePhone(phoneMobileET.getText().toString());
        } else {
            viewModel.setMobilePhone(null);
        }
        if(!phoneLandET.getText().toString().isEmpty()) {
            viewModel.setLandLinePhone(phoneLandET.getText().toString());
        } else {
            viewModel.setLandLinePhone(null);
        }
        if(!phoneInternationalET.getText().toString().isEmpty()) {
            viewModel.setInternationalPhone(phoneInternationalET.getText().toString());
        } else {
            viewModel.setInternationalPhone(null);
        }
        // Unlike most fields, these two are always overwritten: they become false whenever the
        // "Yes" button is not checked.
        viewModel.setVehicleOwner(ownVehicleYesRB.isChecked());
        viewModel.setFreelance(freelanceYesRB.isChecked());
        return countrySelectedId;
    }

    @OnClick(R.id.tv_birth_date) @SuppressWarnings("unused")
    public void onBirthDateClicked() {
        // The dialog opens on the stored birth date, or on today when none is stored. Calendar
        // months and the dialog's months both start at 0, so the values pass through unchanged.
        Calendar c = Calendar.getInstance();
        if(viewModel.getBirthDayCalendar() != null) {
            c = viewModel.getBirthDayCalendar();
        }
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day, and only the year, month and day
                // are replaced.
                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                viewModel.setBirthDayCalendar(c);
                updateBirthDate();
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    @OnClick(R.id.tv_driver_licenses) @SuppressWarnings("unused")
    public void onDriverLicenseClicked() {
        // The dictionary list and the current keys go to the picker, and its result comes back
        // through onItemsSelected with this request code; the two handlers below do the same for
        // their own lists.
        DictionaryListPickerDialogFragment.open(getActivity(), controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.DRIVER_LICENSE),
                                                viewModel.getDriverLicenses(), PICKER_DIALOG_DRIVING_LICENSE);
    }

    @OnClick(R.id.tv_nationalities) @SuppressWarnings("unused")
    public void onNationalityClicked() {
        DictionaryListPickerDialogFragment.open(getActivity(), controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.COUNTRY),
                                                viewModel.getNationalities(), PICKER_DIALOG_NATIONALITY);
    }

    @OnClick(R.id.tv_work_permits) @SuppressWarnings("unused")
    public void onWorkPermitClicked() {
        DictionaryListPickerDialogFragment.open(getActivity(), controller.getDictionaryFilterer().getDictionaryModels(DictionaryKeys.WORK_PERMIT),
                                                viewModel.getWorkPermits(), PICKER_DIALOG_WORK_PERMIT);
    }

    @Override
    public void onItemsSelected(List<String> selectedItems, int idRequest) {
        // Request codes other than the three constants are ignored, and nothing is stored.
        switch (idRequest) {
            case PICKER_DIALOG_DRIVING_LICENSE:
                viewModel.setDriverLicenses(selectedItems);
                updateDriverLicenses();
                break;
            case PICKER_DIALOG_NATIONALITY:
                viewModel.setNationalities(selectedItems);
                updateNationalities();
                break;
            case PICKER_DIALOG_WORK_PERMIT:
                viewModel.setWorkPermits(selectedItems);
                updateWorkPermits();
                break;
        }
    }

    /**
     * Clears an earlier validation error once the field shows a non-empty value, while an empty
     * value keeps the error. The three helpers below follow the same rule.
     */
    private void updateBirthDate() {
        String birthDate = dateFormatter.getDate(viewModel.getBirthDayCalendar());
        if(!"".equals(birthDate)) {
            birthDateTV.setError(null);
        }
        birthDateTV.setText(birthDate);
    }

    private void updateDriverLicenses() {
        String driverLicenses = controller.getDriverLicensesValuesSeparedByCommas(viewModel.getDriverLicenses());
        if(!"".equals(driverLicenses)) {
            driverLicensesTV.setError(null);
        }
        driverLicensesTV.setText(driverLicenses);
    }

    private void updateNationalities() {
        String nationalities = controller.getNationalitiesValuesSeparedByCommas(viewModel.getNationalities());
        if(!"".equals(nationalities)) {
            nationalitiesTV.setError(null);
        }
        nationalitiesTV.setText(nationalities);
    }

    private void updateWorkPermits() {
        String workPermits = controller.getWorkPermitsValuesSeparatedByCommas(viewModel.getWorkPermits());
        if(!"".equals(workPermits)) {
            workPermitsTV.setError(null);
        }
        workPermitsTV.setText(workPermits);
    }

    @Override
    public void showZipcodeHasNoProvinceAndCitiesError() {
        // Shows the message on the postal code field itself, not through the bus.
        postalCodeET.setError(getString(R.string.error_not_province_by_zip_code_error));
    }

    public void onBackPressed() {
        // Before loading finishes, back simply closes the screen. After loading, the current form
        // is copied into the view model and passed to the controller.
        if(contentFullyLoaded) {
            fillViewModelFromUI();
            controller.onBackPressed(viewModel);
        } else {
            close();
        }
    }
    @Subscribe @SuppressWarnings("unused")
    public void onFieldErrorEvent(final FieldErrorEvent fieldErrorEvent) {
        // Each error is applied in a later message on the current thread's looper instead of
        // during the bus dispatch.
        new Handler().post(new Runnable() {
            public void run() {
                // Each field type sets the error on one widget, and DNI, NIE and NATIONAL_ID_CARD
                // all go to the ID number field. Any unlisted type is only logged.
                if (FieldType.NAME.equals(fieldErrorEvent.getFieldType())) {
                    nameET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.SURNAME1.equals(fieldErrorEvent.getFieldType())) {
                    surname1ET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.COUNTRY.equals(fieldErrorEvent.getFieldType())) {
                    countrySpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.PROVINCE.equals(fieldErrorEvent.getFieldType())) {
                    provinceSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.CITY_NAME.equals(fieldErrorEvent.getFieldType())) {
                    cityET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.NATIONAL_ID_CARD_TYPE.equals(fieldErrorEvent.getFieldType())) {
                    documentTypeSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.NATIONAL_ID_CARD.equals(fieldErrorEvent.getFieldType())) {
                    nationalIdentityCardET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.DNI.equals(fieldErrorEvent.getFieldType())) {
                    nationalIdentityCardET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.NIE.equals(fieldErrorEvent.getFieldType())) {
                    nationalIdentityCardET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.PREFERRED_CONTACT_PHONE.equals(fieldErrorEvent.getFieldType())) {
                    preferredPhoneSpinner.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.MOBILE_PHONE.equals(fieldErrorEvent.getFieldType())) {
                    phoneMobileET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.LAND_LINE_PHONE.equals(fieldErrorEvent.getFieldType())) {
                    phoneLandET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.INTERNATIONAL_PHONE.equals(fieldErrorEvent.getFieldType())) {
                    phoneInternationalET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.DRIVER_LICENSE.equals(fieldErrorEvent.getFieldType())) {
                    driverLicensesTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.NATIONALITY.equals(fieldErrorEvent.getFieldType())) {
                    nationalitiesTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.DATE_OF_BIRTH.equals(fieldErrorEvent.getFieldType())) {
                    birthDateTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.ZIPCODE.equals(fieldErrorEvent.getFieldType())) {
                    postalCodeET.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.WORK_PERMIT.equals(fieldErrorEvent.getFieldType())) {
                    workPermitsTV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else if (FieldType.GENDER.equals(fieldErrorEvent.getFieldType())) {
                    genderEV.setError(fieldErrorMessages.getFieldErrorMessage(fieldErrorEvent));
                } else {
                    Timber.e("Don't have FieldErrorEvent catch!: %s", fieldErrorEvent.getFieldType().name());
                }
            }
        });
    }
}
