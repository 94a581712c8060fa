/*
 * Looks up the provinces for a zip code and country in the background, and for Spain also the
 * cities for that zip code, then reports the outcome to a callback. obtainProvinceAndCities stores
 * its inputs and callback in instance fields and queues this same object on the JobManager. The
 * job queue later calls doRun, which reads those fields and sends either a result or an error
 * through sendCallback. Because the inputs live in fields, a second request on the same instance
 * before the queued run executes overwrites the first request's zip code, country and callback.
 */
package com.zaltafen.app.cvedit.personaldata.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource;
import com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource;
import com.zaltafen.app.cvedit.personaldata.domain.callback.ObtainProvincesAndCitiesCallback;
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper;
import com.zaltafen.app.cvedit.personaldata.domain.model.Province;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCities;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.List;

import javax.inject.Inject;

/**
 * Obtain provinces and related cities.
 */
public class ObtainProvincesAndRelatedCitiesJob extends UseCaseJob implements ObtainProvincesAndRelatedCities {

    /**
     * Sources for the selected country, provinces and cities, plus the mapper that turns city data
     * into DictionaryModel items.
     */
    private final CountryDataSource countryDataSource;
    private final ProvincesDataSource provinceDataSource;
    private final CityDataSource citiesDataSource;
    private final CityMapper cityMapper;

    /**
     * Per-request state, written by obtainProvinceAndCities and read later by doRun on the job
     * queue.
     */
    private String zipCode;
    private String country;
    private ObtainProvincesAndCitiesCallback callback;


    @Inject
    public ObtainProvincesAndRelatedCitiesJob(JobManager jobManager, MainThread mainThread, CountryDataSource countryDataSource,
                                              ProvincesDataSource provinceDataSource, CityDataSource citiesDataSource,
                                              CityMapper cityMapper, DomainErrorHandler domainErrorHandler) {
        // Params(2) gives the job a queue priority of 2.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.countryDataSource = countryDataSource;
        this.provinceDataSource = provinceDataSource;
        this.citiesDataSource = citiesDataSource;
        this.cityMapper = cityMapper;
    }

    @Override
    public void obtainProvinceAndCities(String zipCode, String country, ObtainProvincesAndCitiesCallback callback) {
        this.zipCode = zipCode;
        this.country = country;
        this.callback = callback;

        // The object queues itself, so the fields set just above are what doRun will see.
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        try {
            // A null or empty province list is treated the same as an API failure and reported as
            // an error.
            final List<Province> provinces = provinceDataSource.obtainProvinces(country, zipCode);
            if (provinces != null && !provinces.isEmpty()) {
                List<DictionaryModel> cities = null;
                // Cities are fetched only when the selected country is Spain; otherwise cities
                // stays null and the callback receives null for it.
                if (isApplicationCurrentCountrySpain()) {
                    cities = cityMapper.toDictionaryModel(citiesDataSource.obtainCitiesByZipCode(zipCode));
                    // For Spain, a missing or empty city list turns the whole request into an
                    // error, even when provinces were found.
                    if (cities == null || cities.isEmpty()) {
                        notifyError();
                        return;
                    }
                }
                notifyProvinceAndCities(provinces, cities);
            } else {
                notifyError();
            }
        } catch (ApiGeneralErrorException ageEx) {
            notifyError();
        }
    }

    private boolean isApplicationCurrentCountrySpain() {
        // Checks the app's selected country, not the country argument, and the match is
        // case-sensitive. Calling equals on the literal keeps a null location from throwing.
        return "spain".equals(countryDataSource.obtainCountrySelected().getLocation());
    }

    private void notifyProvinceAndCities(final List<Province> provinces, final List<DictionaryModel> cities) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // With a null callback the result is silently dropped.
                if (callback != null) {
                    callback.onProvincesAndCitiesObtained(provinces, cities);
                }
            }
        });
    }

    private void notifyError() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // Error notifications are likewise dropped when no callback was given.
                if (callback != null) {
                    callback.onNoProvincesAndCitiesError();
                }
            }
        });
    }

}
