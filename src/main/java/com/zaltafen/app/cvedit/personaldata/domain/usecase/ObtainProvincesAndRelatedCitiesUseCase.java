/*
 * Runs a background lookup of the provinces for a zip code and country, and also of the cities for
 * that zip code when the app's selected country is Spain, then reports through
 * ObtainProvincesAndCitiesCallback. obtainProvinceAndCities stores its arguments in fields and
 * starts the base UseCase's background run, and doRun reads those fields, so they must be set
 * before executeInBackground is called. Each outcome, success or failure, is handed to
 * sendCallback instead of calling the callback directly.
 */
package com.zaltafen.app.cvedit.personaldata.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource;
import com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource;
import com.zaltafen.app.cvedit.personaldata.domain.callback.ObtainProvincesAndCitiesCallback;
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.country.Spain;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.List;

public class ObtainProvincesAndRelatedCitiesUseCase extends UseCase {

    private final CountryDataSource countryDataSource;
    private final ProvincesDataSource provinceDataSource;
    private final CityDataSource citiesDataSource;

    private final CityMapper cityMapper;

    /**
     * Request state written by obtainProvinceAndCities and read by doRun; a second call replaces
     * all three fields, including the callback that any pending notification will use.
     */
    private ObtainProvincesAndCitiesCallback callback;
    private String zipCode;
    private String country;

    public ObtainProvincesAndRelatedCitiesUseCase(
            UseCaseExecutor useCaseExecutor,
            CountryDataSource countryDataSource,
            ProvincesDataSource provinceDataSource,
            CityDataSource citiesDataSource,
            CityMapper cityMapper,
            DomainErrorHandler domainErrorHandler) {

        super(useCaseExecutor, domainErrorHandler);
        this.countryDataSource = countryDataSource;
        this.provinceDataSource = provinceDataSource;
        this.citiesDataSource = citiesDataSource;
        this.cityMapper = cityMapper;
    }

    public void obtainProvinceAndCities(String zipCode, String country, ObtainProvincesAndCitiesCallback callback) {
        this.zipCode = zipCode;
        this.country = country;
        this.callback = callback;
        executeInBackground();
    }

    @Override
    public void doRun() {
        try {
            List<DictionaryItem> provinces = provinceDataSource.obtainProvinces(country, zipCode);
            // A null or empty province list is reported as an error, so a success always carries
            // at least one province.
            if (provinces == null || provinces.isEmpty()) {
                notifyError();
            } else {
                List<DictionaryItem> cities = null;
                // Cities are only resolved for Spain; other countries get provinces alone
                if (isApplicationCurrentCountrySpain()) {
                    cities = cityMapper.toDictionaryModel(citiesDataSource.obtainCitiesByZipCode(zipCode));
                    // The return keeps the success notification from also being sent after the
                    // error.
                    if (cities == null || cities.isEmpty()) {
                        notifyError();
                        return;
                    }
                }
                // Outside Spain, cities is still null here, so callbacks must accept a null city
                // list.
                notifyProvinceAndCities(provinces, cities);
            }
        } catch (ApiGeneralErrorException apiError) {
            // Only ApiGeneralErrorException becomes an error callback; any other exception leaves
            // doRun uncaught.
            notifyError();
        }
    }

    private boolean isApplicationCurrentCountrySpain() {
        // Compared by reference against the Spain singleton instance.
        if (countryDataSource.obtainCountrySelected() == Spain.INSTANCE) {
            return true;
        }
        return false;
    }

    private void notifyProvinceAndCities(final List<DictionaryItem> provinces, final List<DictionaryItem> cities) {
        sendCallback(() -> {
            // The callback is read when the posted task runs, not when the task is created, and a
            // null callback drops the result.
            ObtainProvincesAndCitiesCallback callback = this.callback;
            if (callback != null) {
                callback.onProvincesAndCitiesObtained(provinces, cities);
            }
        });
    }

    private void notifyError() {
        sendCallback(() -> {
            ObtainProvincesAndCitiesCallback callback = this.callback;
            if (callback != null) {
                callback.onNoProvincesAndCitiesError();
            }
        });
    }
}
