/*
 * Drives a signup personal-data screen. onInit loads the form info, keeps it in formInfo and hands
 * it to the view. updateProvinceAndCity turns a zip code into province and city choices.
 * requestSaveSignupPersonalData builds a model from the shared uiModel, validates it and submits
 * it. Results go back only through View callbacks, which are called from inside the use-case
 * callbacks. The country returned by countryDataSource decides whether the city list is loaded and
 * which "you live in" label is shown.
 */
package com.zaltafen.app.signuppersonaldata.view.controller;

import com.zaltafen.app.baselegacy.utils.DateFormatter;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.cvedit.personaldata.domain.ZipCodeLegacyValidator;
import com.zaltafen.app.cvedit.personaldata.domain.callback.ObtainProvincesAndCitiesCallback;
import com.zaltafen.app.cvedit.personaldata.domain.model.Province;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCitiesUseCase;
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator;
import com.zaltafen.app.signuppersonaldata.domain.callback.SignupPersonalDataCallback;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataLegacyModel;
import com.zaltafen.app.signuppersonaldata.domain.usecase.ObtainSignupPersonalDataFormLegacyUseCase;
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataLegacyUseCase;
import com.zaltafen.app.signuppersonaldata.view.model.SingupPersonalDataUiModel;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.country.Italy;
import com.zaltafen.base.country.Spain;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class SignupPersonalDataController extends BaseController<SignupPersonalDataController.View> {

    /**
     * Callbacks the controller uses to push results to the screen. getSelectedCountryId is the one
     * method the controller reads from, and it must return a numeric string because the result is
     * parsed with Integer.valueOf.
     */
    public interface View extends BaseView {

        void onCitySpinnerElementsLoaded(List<DictionaryItem> districts, String selectedCity);

        void onFormDataLoaded(SignUpPersonalDataFormInfo formInfo);

        void onSignupPersonalDataOk();

        void onSignupPersonalDataError();

        void setYouLiveInItalyCountryLabel();

        void setYouLiveInSpainCountryLabel();

        void updateProvinceSpinner(Integer selectedCountryKey, String provinceId);

        String getSelectedCountryId();

        void showZipcodeHasNoProvinceAndCitiesError();
    }

    private final SignupPersonalDataValidator signupPersonalDataValidator;
    private final ObtainSignupPersonalDataFormLegacyUseCase obtainSignupPersonalDataFormLegacyUseCase;
    private final ZipCodeLegacyValidator zipCodeLegacyValidator;
    private final SignupPersonalDataLegacyUseCase signupPersonalDataJob;
    private final DateFormatter dateFormatter;
    /**
     * Created here and handed out by getUiModel. Its fields are the only source of values when the
     * save request builds its model.
     */
    private final SingupPersonalDataUiModel uiModel = new SingupPersonalDataUiModel();
    private final ObtainProvincesAndRelatedCitiesUseCase getProvinceAndCitiesAndRelatedCitiesJob;
    private final CountryDataSource countryDataSource;
    private SignUpPersonalDataFormInfo formInfo;
    /**
     * Stays null until a Spain lookup succeeds; getCitiesByZipCode hides that null from callers.
     */
    private List<DictionaryItem> citiesByZipCode;

    public SignupPersonalDataController(SignupPersonalDataLegacyUseCase signupPersonalDataJob,
                                        SignupPersonalDataValidator signupPersonalDataValidator, DateFormatter dateFormatter,
                                        CountryDataSource countryDataSource, ZipCodeLegacyValidator zipCodeLegacyValidator,
                                        ObtainProvincesAndRelatedCitiesUseCase getProvinceAndCitiesAndRelatedCitiesJob,
                                        ObtainSignupPersonalDataFormLegacyUseCase obtainSignupPersonalDataFormLegacyUseCase) {

        super(View.class);
        this.obtainSignupPersonalDataFormLegacyUseCase = obtainSignupPersonalDataFormLegacyUseCase;
        this.signupPersonalDataValidator = signupPersonalDataValidator;
        this.signupPersonalDataJob = signupPersonalDataJob;
        this.dateFormatter = dateFormatter;
        this.countryDataSource = countryDataSource;
        this.zipCodeLegacyValidator = zipCodeLegacyValidator;
        this.getProvinceAndCitiesAndRelatedCitiesJob = getProvinceAndCitiesAndRelatedCitiesJob;
    }

    public void onInit() {
        // The form info is stored before the view is notified, so getFormInfo returns it from then
        // on; before this callback runs it returns null. Unit.INSTANCE is returned because the
        // callback is a Kotlin function type.
        obtainSignupPersonalDataFormLegacyUseCase.obtainFormInfo(formInfo -> {
            this.formInfo = formInfo;
            getView().onFormDataLoaded(formInfo);
            return Unit.INSTANCE;
        });
    }

    public void requestSaveSignupPersonalData(final String token) {
        // A missing calendar leaves birthDay null, and the validator decides whether that is
        // acceptable. Otherwise the calendar's epoch millis become the Date.
        Date birthDay = null;
        if (uiModel.getBirthDayCalendar() != null) {
            Calendar calendarDate = uiModel.getBirthDayCalendar();
            birthDay = new Date(calendarDate.getTimeInMillis());
        }
        SignupPersonalDataLegacyModel signupPersonalDataModel = new SignupPersonalDataLegacyModel(birthDay,
                uiModel.getGender(),
                uiModel.getCountry(),
                uiModel.getProvince(),
                uiModel.getZipCode(),
                uiModel.getPhone(),
                uiModel.getCityName(),
                uiModel.isLivesSameCountry());

        // An invalid model never reaches the use case: the view gets the same error callback as a
        // failed request, and only a warning is logged.
        if (signupPersonalDataValidator.isValidSignupPersonalData(signupPersonalDataModel)) {
            signupPersonalDataJob.signupPersonalData(token, signupPersonalDataModel, new SignupPersonalDataCallback() {
                @Override
                public void onSignupPersonalDataOk() {
                    getView().onSignupPersonalDataOk();
                }

                @Override
                public void onError() {
                    getView().onSignupPersonalDataError();
                }
            });
        } else {
            Timber.w("Signup personalData Error");
            getView().onSignupPersonalDataError();
        }
    }

    public void updateProvinceAndCity(final String zipCode, final String selectedCity) {
        // The country id comes from the view on each call, so zip validation and the lookup use
        // whatever country is selected right now.
        final String country = getView().getSelectedCountryId();

        // For an invalid zip code the method does nothing at all, so the province and city
        // spinners keep their previous state.
        if (zipCodeLegacyValidator.isValidZipCode(zipCode, country)) {
            getProvinceAndCitiesAndRelatedCitiesJob.obtainProvinceAndCities(zipCode, country, new ObtainProvincesAndCitiesCallback() {
                @Override
                public void onProvincesAndCitiesObtained(List<Province> provinces, List<DictionaryItem> districts) {
                    String provinceKey = null;
                    // A province key is only chosen when exactly one province matches. For
                    // example, two provinces leave provinceKey null, and the spinner is updated
                    // with no province id.
                    if (provinces != null && provinces.size() == 1) {
                        provinceKey = provinces.get(0).getApiKey();
                    }
                    getView().updateProvinceSpinner(Integer.valueOf(country), provinceKey);
                    // Cities are stored and sent to the view only when the application country is
                    // Spain; for other countries only the province spinner changes.
                    if (isApplicationCurrentCountry(Spain.INSTANCE)) {
                        citiesByZipCode = districts;
                        String selectedCityInList = getSelectedCityInList(selectedCity, districts);
                        getView().onCitySpinnerElementsLoaded(districts, selectedCityInList);
                    }
                }

                @Override
                public void onNoProvincesAndCitiesError() {
                    // Resets both spinners: no province key and an empty city list with no
                    // selection.
                    getView().showZipcodeHasNoProvinceAndCitiesError();
                    getView().updateProvinceSpinner(Integer.valueOf(country), null);
                    getView().onCitySpinnerElementsLoaded(Collections.<DictionaryItem>emptyList(), null);
                }
            });
        }
    }

    /**
     * Keeps the previous city only if it is still offered. For example, with district keys A and
     * B, selecting B returns B and selecting C returns null. An empty list returns the selection
     * unchanged.
     */
    private String getSelectedCityInList(String selectedCity, List<DictionaryItem> districts) {
        if (districts.isEmpty()) {
            return selectedCity;
        } else {
            for (DictionaryItem district : districts) {
                if (district.getKey().equals(selectedCity)) {
                    return selectedCity;
                }
            }
            return null;
        }
    }

    /**
     * Before any Spain lookup this returns a fresh empty list; after one it returns the stored
     * list object itself.
     */
    public List<DictionaryItem> getCitiesByZipCode() {
        if (citiesByZipCode == null) {
            return new ArrayList<>();
        }
        return citiesByZipCode;
    }

    public boolean isApplicationCurrentCountry(Country country) {
        // Uses reference comparison, which relies on countries being singletons such as
        // Spain.INSTANCE.
        return country == getCountry();
    }

    public boolean isSpainCountry(DictionaryItem countryDictionaryItem) {
        // A null item counts as not Spain; otherwise only the ids are compared.
        return countryDictionaryItem != null && Spain.INSTANCE.getId() == countryDictionaryItem.getId();
    }

    public String getBirthDate() {
        return dateFormatter.getDate(uiModel.getBirthDayCalendar());
    }

    public SingupPersonalDataUiModel getUiModel() {
        return uiModel;
    }

    public SignUpPersonalDataFormInfo getFormInfo() {
        return formInfo;
    }

    public Country getCountry() {
        return countryDataSource.obtainCountrySelected();
    }

    /**
     * Countries other than Spain and Italy leave the label unchanged.
     */
    public void updateYouLiveInCountryLabel() {
        if (getCountry() == Spain.INSTANCE) {
            getView().setYouLiveInSpainCountryLabel();
        } else if (getCountry() == Italy.INSTANCE) {
            getView().setYouLiveInItalyCountryLabel();
        }
    }
}
