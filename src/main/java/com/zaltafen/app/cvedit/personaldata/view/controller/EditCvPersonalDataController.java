/*
 * Drives the CV personal-data edit screen. It loads the stored data and dictionaries, keeps a
 * snapshot of the initial form for change detection, validates and saves edits, and fills the
 * province and city spinners from a postal code. requestPersonalData has to run first, because it
 * initialises the dictionary filterer that the label lookups and province filtering read, and it
 * replaces the empty initialUiModel. A postal-code lookup goes from updateProvinceAndCity through
 * the use-case callback, filterCountryProvinces and the selection helpers to the View. City
 * results are cached and the initial city is recorded only when the app country is Spain.
 */
package com.zaltafen.app.cvedit.personaldata.view.controller;

import android.content.Context;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.ListItemsSeparator;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.cvedit.personaldata.domain.CvPersonalDataValidator;
import com.zaltafen.app.cvedit.personaldata.domain.ZipCodeLegacyValidator;
import com.zaltafen.app.cvedit.personaldata.domain.callback.EditCvPersonalDataCallback;
import com.zaltafen.app.cvedit.personaldata.domain.callback.ObtainProvincesAndCitiesCallback;
import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel;
import com.zaltafen.app.cvedit.personaldata.domain.model.Province;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalDataUseCase;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalDataUseCase;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCitiesUseCase;
import com.zaltafen.app.cvedit.personaldata.view.mapper.DriverLicenseMapper;
import com.zaltafen.app.cvedit.personaldata.view.mapper.EditCvPersonalDataViewMapper;
import com.zaltafen.app.cvedit.personaldata.view.model.EditCvPersonalDataUiModel;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.country.Italy;
import com.zaltafen.base.country.Spain;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;
import com.zaltafen.dictionary.domain.filterer.DictionaryFilterer;
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataExitClicked;
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataUpdated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controller bound to the View interface below; getView() from BaseController supplies the screen
 * for every UI update, and the View.class argument hands that interface type to the base class.
 */
public class EditCvPersonalDataController extends BaseController<EditCvPersonalDataController.View> {

    /**
     * Callbacks the controller drives on the screen; getUiModel and getSelectedCountryId are the
     * only reads it makes from the screen.
     */
    public interface View extends BaseView {

        EditCvPersonalDataUiModel getUiModel();

        void onPersonalDataLoaded(EditCvPersonalDataUiModel cvPersonalDataUiModel);

        void onFormDataSaved();

        void onFormErrorFound();

        /**
         * Receives null provinces and a null selected key when a postal code has no matching
         * province or city.
         */
        void updateProvinceSpinner(Integer countryId, List<DictionaryItem> provinces, String selectedProvinceKey);

        void onCitySpinnerElementsLoaded(List<DictionaryItem> citiesByZipCode, String selectedCityKey);

        void showDiscardChangesDialog();

        void close();

        void showZipcodeHasNoProvinceAndCitiesError();

        String getSelectedCountryId();

        void showPostalCodeField();

        void hidePostalCodeField();
    }

    private final ObtainCvPersonalDataUseCase obtainCvPersonalDataUseCase;
    private final EditCvPersonalDataUseCase editCvPersonalDataUseCase;
    private final DictionaryFilterer dictionaryFilterer;
    private final CvPersonalDataValidator cvPersonalDataValidator;
    private final CountryDataSource countryDataSource;
    private final EditCvPersonalDataViewMapper mapper;
    private final ObtainProvincesAndRelatedCitiesUseCase obtainProvincesAndRelatedCitiesUseCase;
    private final ZipCodeLegacyValidator zipCodeLegacyValidator;
    private final Context context;
    private final EventTracker eventTracker;
    /**
     * Baseline compared by equals in hasFormValuesBeenChanged. It starts as an empty model, so
     * closing before data arrives compares against a blank form. requestPersonalData replaces it,
     * and setCityToInitialModelWhenFirstTime may later set its city name once.
     */
    private EditCvPersonalDataUiModel initialUiModel = new EditCvPersonalDataUiModel();
    private final DriverLicenseMapper driverLicenseMapper;

    public EditCvPersonalDataController(Context context, ObtainCvPersonalDataUseCase obtainCvPersonalDataUseCase, EditCvPersonalDataUseCase editCvPersonalDataUseCase,
                                        DictionaryFilterer dictionaryFilterer, CvPersonalDataValidator cvPersonalDataValidator, CountryDataSource countryDataSource,
                                        EditCvPersonalDataViewMapper mapper, ObtainProvincesAndRelatedCitiesUseCase obtainProvincesAndRelatedCitiesUseCase,
                                        ZipCodeLegacyValidator zipCodeLegacyValidator, EventTracker eventTracker, DriverLicenseMapper driverLicenseMapper) {
        super(View.class);
        this.context = context;
        this.obtainCvPersonalDataUseCase = obtainCvPersonalDataUseCase;
        this.editCvPersonalDataUseCase = editCvPersonalDataUseCase;
        this.dictionaryFilterer = dictionaryFilterer;
        this.cvPersonalDataValidator = cvPersonalDataValidator;
        this.countryDataSource = countryDataSource;
        this.obtainProvincesAndRelatedCitiesUseCase = obtainProvincesAndRelatedCitiesUseCase;
        this.zipCodeLegacyValidator = zipCodeLegacyValidator;
        this.mapper = mapper;
        this.eventTracker = eventTracker;
        this.driverLicenseMapper = driverLicenseMapper;
    }

    public DictionaryFilterer getDictionaryFilterer() {
        return dictionaryFilterer;
    }

    public List<DictionaryItem> getDrivingLicensesItems() {
        return driverLicenseMapper.getListWithoutNoDriverLicenseItem(dictionaryFilterer);
    }

    public List<String> getDrivingLicensesKeys(List<String> keys) {
        return driverLicenseMapper.getListKeysWithoutNoDriverLicenseKey(keys);
    }

    public void setDrivingLicensesKeys(List<String> keys) {
        // Writes straight into the view's model instead of returning a value, so the filtered
        // licence keys are part of whatever model is later passed to save or close.
        getView().getUiModel().setDriverLicenses(driverLicenseMapper.getSelectedKeys(keys));
    }

    private Country getCountry() {
        return countryDataSource.obtainCountrySelected();
    }

    public void requestPersonalData() {
        obtainCvPersonalDataUseCase.obtainData((dictionaryCollection, cvPersonalDataModel) -> {
            // The comma-joined label lookups, the driving-licence items and province filtering all
            // read this filterer, so they depend on this callback having run.
            dictionaryFilterer.init(dictionaryCollection);
            initialUiModel = mapper.convert(cvPersonalDataModel);
            // Converted a second time rather than reusing initialUiModel, so the view gets its own
            // mapper result instead of the snapshot instance that change detection compares
            // against.
            EditCvPersonalDataUiModel cvPersonalDataUiModel = mapper.convert(cvPersonalDataModel);
            getView().onPersonalDataLoaded(cvPersonalDataUiModel);
        });
    }

    public String getDriverLicensesValuesSeparatedByCommas(List<String> driverLicenseKeys) {
        return driverLicenseMapper.getValuesSeparatedByCommas(dictionaryFilterer, driverLicenseKeys);
    }

    public String getNationalitiesValuesSeparatedByCommas(List<String> nationalityKeys) {
        List<String> nationalities = new ArrayList<>();
        // A null key list yields an empty join, and keys missing from the COUNTRY dictionary are
        // dropped. For example, keys ["ES","XX"] with only ES present produce just the ES label.
        if (nationalityKeys != null) {
            for (String nationalityKey : nationalityKeys) {
                DictionaryItem dictioary = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.COUNTRY, null, nationalityKey);
                if (dictioary != null) {
                    nationalities.add(dictioary.getValue());
                }
            }
        }

        return ListItemsSeparator.toSeparatedByCommaString(nationalities);
    }

    public String getWorkPermitsValuesSeparatedByCommas(List<String> workPermitKeys) {
        List<String> workPermits = new ArrayList<>();
        // Same rules as nationalities: a null list gives an empty join, and unknown WORK_PERMIT
        // keys are skipped.
        if (workPermitKeys != null) {
            for (String workPermitKey : workPermitKeys) {
                DictionaryItem dictionary = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.WORK_PERMIT, null, workPermitKey);
                if (dictionary != null) {
                    workPermits.add(dictionary.getValue());
                }
            }
        }

        return ListItemsSeparator.toSeparatedByCommaString(workPermits);
    }

    /**
     * Builds a new list on each call with three fixed entries, ids 1 to 3, whose labels come from
     * string resources in the current locale.
     */
    public List<DictionaryItem> getPreferredPhoneOptions() {
        List<DictionaryItem> phoneOptions = new ArrayList<>();
        phoneOptions.add(new DictionaryItem(1, "mobile-phone", context.getString(R.string.cv_edit_personal_data_phone_mobile_short), 0, -1));
        phoneOptions.add(new DictionaryItem(2, "land-line-phone", context.getString(R.string.cv_edit_personal_data_phone_fixed_short), 0, -1));
        phoneOptions.add(new DictionaryItem(3, "foreign-phone", context.getString(R.string.cv_edit_personal_data_phone_foreign_short), 0, -1));
        return phoneOptions;
    }

    public void requestSavePersonalData(Integer countryId, EditCvPersonalDataUiModel personalDataUiModel) {
        EditCVPersonalDataModel editCVPersonalDataModel = mapper.convert(personalDataUiModel);
        // When validation fails, the save use case is never called. Both this path and a save
        // error end in onFormErrorFound, so the view cannot tell them apart.
        if (cvPersonalDataValidator.isValidPersonalData(editCVPersonalDataModel, countryId)) {
            editCvPersonalDataUseCase.editCvPersonalData(editCVPersonalDataModel, new EditCvPersonalDataCallback() {
                @Override
                public void editCvPersonalDataReady() {
                    getView().onFormDataSaved();
                    // Tracked only after a successful save, and after the view has been notified.
                    eventTracker.track(new MyCvPersonalDataUpdated());
                }

                @Override
                public void onError() {
                    getView().onFormErrorFound();
                }
            });
        } else {
            getView().onFormErrorFound();
        }
    }

    /**
     * Stays null until a lookup succeeds while the app country is Spain; the getter then returns a
     * fresh empty list instead.
     */
    private List<DictionaryItem> citiesByZipCode;

    public List<DictionaryItem> getCitiesByZipCode() {
        return citiesByZipCode == null ? new ArrayList<DictionaryItem>() : citiesByZipCode;
    }

    public boolean isApplicationCurrentCountry(Country country) {
        // Compares references, so this is true only when the data source returns that exact
        // object.
        return country == getCountry();
    }

    public boolean isSpainCountry(DictionaryItem country) {
        // Matches by numeric id between the Spain singleton and the dictionary item; a null item
        // is never Spain.
        return country != null && Spain.INSTANCE.getId() == country.getId();
    }

    public boolean isItalyCountry(DictionaryItem country) {
        return country != null && Italy.INSTANCE.getId() == country.getId();
    }

    public void updateProvinceAndCity(final String zipcode, final String currentProvinceApiKey, final String currentCityApiKey) {
        // Must be a decimal integer string, because both callbacks parse it with Integer.valueOf
        // to pass an id to the View.
        final String country = getView().getSelectedCountryId();
        // An invalid postal code makes no request and fires no callback, so the spinners keep
        // their current contents.
        if (zipCodeLegacyValidator.isValidZipCode(zipcode, country)) {
            obtainProvincesAndRelatedCitiesUseCase.obtainProvinceAndCities(zipcode, country, new ObtainProvincesAndCitiesCallback() {
                @Override
                public void onProvincesAndCitiesObtained(
                        List<Province> provinces, List<DictionaryItem> citiesByZipCode) {

                    Integer id = Integer.valueOf(country);
                    List<DictionaryItem> filteredProvinces = filterCountryProvinces(id, provinces);
                    // The selected province is chosen from the filtered list, so it is always one
                    // of the offered entries or null.
                    getView().updateProvinceSpinner(id, filteredProvinces,
                            getSelectedProvinceInList(filteredProvinces, currentProvinceApiKey));

                    // Outside the Spanish app, only the province spinner is updated and the cities
                    // from the lookup are ignored.
                    if (isApplicationCurrentCountry(Spain.INSTANCE)) {
                        // Qualified because the callback parameter has the same name as the field.
                        EditCvPersonalDataController.this.citiesByZipCode = citiesByZipCode;
                        String selectedCityKey = getSelectedCityInList(currentCityApiKey, citiesByZipCode);
                        setCityToInitialModelWhenFirstTime(selectedCityKey, citiesByZipCode);
                        getView().onCitySpinnerElementsLoaded(citiesByZipCode, selectedCityKey);
                    }
                }

                @Override
                public void onNoProvincesAndCitiesError() {
                    getView().showZipcodeHasNoProvinceAndCitiesError();
                    getView().updateProvinceSpinner(Integer.valueOf(country), null, null);
                    // Both spinners are cleared, but the cached citiesByZipCode is left unchanged,
                    // so getCitiesByZipCode still returns the previous lookup's cities.
                    getView().onCitySpinnerElementsLoaded(Collections.<DictionaryItem>emptyList(), null);
                }
            });
        }
    }

    /** package */
    String getSelectedProvinceInList(List<DictionaryItem> filteredProvinces, String currentProvinceApiKey) {
        // A single entry is selected even if it differs from the current key. [A] with current B
        // gives A, [A,B] with current B gives B, [A,B] with current C gives null, and an empty
        // list gives null.
        if (filteredProvinces.size() == 1) {
            /* Give preference to auto-selected provinces */
            return filteredProvinces.get(0).getKey();

        } else {
            for (DictionaryItem filteredProvince : filteredProvinces) {
                if (filteredProvince.getKey().equals(currentProvinceApiKey)) {
                    return currentProvinceApiKey;
                }
            }
        }
        return null;
    }

    private List<DictionaryItem> filterCountryProvinces(Integer countryId, List<Province> provinces) {
        // Takes the country's PROVINCE dictionary entries and keeps those whose key equals any
        // province's API key, in province order. A repeated province adds its entry twice, and a
        // null dictionary gives an empty list.
        List<DictionaryItem> dictionaryItems = getDictionaryFilterer().getDictionaryModels(DictionaryKeys.PROVINCE, countryId);
        if (dictionaryItems == null) {
            return Collections.emptyList();
        } else {
            List<DictionaryItem> filteredProvinces = new ArrayList<>();
            for (Province province : provinces) {
                for (DictionaryItem dictionaryItem : dictionaryItems) {
                    if (dictionaryItem.getKey().equals(province.getApiKey())) {
                        filteredProvinces.add(dictionaryItem);
                    }
                }
            }
            return filteredProvinces;
        }
    }

    private void setCityToInitialModelWhenFirstTime(String currentCityKey, List<DictionaryItem> cities) {
        // Runs only for the first Spanish lookup, so the baseline city reflects what the screen
        // showed when it first loaded. Later lookups must not move the baseline, or edits would
        // look unchanged.
        if (firstTimeGettingCity) {
            if (currentCityKey != null) {
                // A matched key is stored as is. Otherwise the first city's display value is
                // stored, or an empty string when there are no cities. For example, no match with
                // cities [Madrid, Getafe] stores Madrid's value.
                initialUiModel.setCityName(currentCityKey);
            } else if (cities == null || cities.isEmpty()) {
                initialUiModel.setCityName("");
            } else {
                initialUiModel.setCityName(cities.get(0).getValue());
            }
            firstTimeGettingCity = false;
        }
    }

    /**
     * Set to false after the first recorded city and never reset, for the life of this controller.
     */
    private boolean firstTimeGettingCity = true;

    private String getSelectedCityInList(String currentCityKey, List<DictionaryItem> cities) {
        String selectedCityKey;
        // With no cities the current key is kept as it is ("city-1" stays "city-1"). With a
        // non-empty list the key is returned only if some city has it, otherwise null.
        if (cities.isEmpty()) {
            selectedCityKey = currentCityKey;
        } else {
            selectedCityKey = null;

            for (DictionaryItem city : cities) {
                if (city.getKey().equals(currentCityKey)) {
                    selectedCityKey = currentCityKey;
                    break;
                }
            }
        }
        return selectedCityKey;
    }

    /**
     * The match is case-sensitive: "nif" or null falls through to the generic identity-card hint.
     */
    public Integer getHint(String personalDocument) {
        if ("NIF".equals(personalDocument)) {
            return R.string.cv_edit_personal_data_national_identity_card_nif;
        } else if ("NIE".equals(personalDocument)) {
            return R.string.cv_edit_personal_data_national_identity_card_nie;
        } else {
            return R.string.cv_edit_personal_data_national_identity_card;
        }
    }

    public void onCloseRequested(EditCvPersonalDataUiModel personalDataUiModel) {
        // The exit event is tracked on every request, whether the discard dialog is shown or the
        // screen closes directly.
        eventTracker.track(new MyCvPersonalDataExitClicked());
        if (hasFormValuesBeenChanged(personalDataUiModel)) {
            getView().showDiscardChangesDialog();
        } else {
            getView().close();
        }
    }

    private boolean hasFormValuesBeenChanged(EditCvPersonalDataUiModel personalDataUiModel) {
        // Relies on EditCvPersonalDataUiModel.equals, so only fields that equals compares count as
        // changes.
        return !personalDataUiModel.equals(initialUiModel);
    }

    public void updatePostalCodeVisibility(DictionaryItem selectedCountry) {
        // The postal code field is shown only for Spain or Italy. A null selection or any other
        // country hides it.
        if (isSpainCountry(selectedCountry) || isItalyCountry(selectedCountry)) {
            getView().showPostalCodeField();
        } else {
            getView().hidePostalCodeField();
        }
    }
}
