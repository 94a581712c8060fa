/*
 * Loads what the CV personal-data editor needs on a background thread: the dictionaries and the
 * user's current personal data. obtainData stores the callback and starts the run. doRun builds a
 * DictionaryCollection holding gender, countries, provinces per country, ID types, driver licenses
 * and work permits. It then fetches the CV to get its code and loads the personal data for that
 * code. Both results go to onDataLoaded together, and an API error at any step goes to the
 * inherited error path instead.
 */
package com.zaltafen.app.cvedit.personaldata.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource;
import com.zaltafen.app.cvedit.personaldata.domain.callback.ObtainCvPersonalDataCallback;
import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel;
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource;
import com.zaltafen.app.dictionary.domain.model.DictionaryCollection;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.dictionary.domain.Dictionary;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ObtainCvPersonalDataUseCase extends UseCase {
    /**
     * Country ids that isContinent matches; they are left out of both the country list and the
     * province map.
     */
    private final List<Integer> continentIds;
    private final LegacyDictionaryDataSource legacyDictionaryDataSource;
    private final CvPersonalDataDataSource dataSource;
    private ObtainCvPersonalDataCallback callback;
    private ObtainCVDataSource obtainCVDataSource;

    public ObtainCvPersonalDataUseCase(UseCaseExecutor executor, LegacyDictionaryDataSource legacyDictionaryDataSource, CvPersonalDataDataSource dataSource, DomainErrorHandler domainErrorHandler, ObtainCVDataSource obtainCVDataSource) {
        super(executor, domainErrorHandler);
        // Fixed-size list built once, and contains compares by value, so a country with id 48 is
        // matched.
        continentIds = Arrays.asList(32, 48, 52, 54, 58, 62, 83);
        this.dataSource = dataSource;
        this.legacyDictionaryDataSource = legacyDictionaryDataSource;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        DictionaryCollection dictionaryCollection;

        try {
            dictionaryCollection = new DictionaryCollection();
            dictionaryCollection.put(DictionaryKeys.GENDER, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.GENDER));
            List<DictionaryItem> countries = legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.COUNTRY);
            List<DictionaryItem> availableCountries = new ArrayList<>();
            HashMap<Integer, List<DictionaryItem>> provinces = new HashMap<>();
            List<DictionaryItem> provincesList;
            // Example: with countries of ids 48 and 60, only 60 is kept, and provinces maps 60 to
            // the province entries whose parent id is 60; 48 gets no entry in either.
            for (DictionaryItem country : countries) {
                if (!isContinent(country)) {
                    availableCountries.add(country);
                    provincesList = new Dictionary(DictionaryKeys.PROVINCE, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.PROVINCE)).filterByParentId(country.getId());
                    provinces.put(country.getId(), provincesList);
                }
            }
            dictionaryCollection.put(DictionaryKeys.COUNTRY, null, availableCountries);
            // Provinces use the two-argument put with a map keyed by country id, while the list
            // entries pass null as the second argument.
            dictionaryCollection.put(DictionaryKeys.PROVINCE, provinces);
            // ID types come from obtainDictionary, the only entry here that does not use the
            // WithoutNegatives variant.
            dictionaryCollection.put(DictionaryKeys.ID_TYPE, null, legacyDictionaryDataSource.obtainDictionary(DictionaryKeys.ID_TYPE));
            dictionaryCollection.put(DictionaryKeys.DRIVER_LICENSE, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.DRIVER_LICENSE));
            dictionaryCollection.put(DictionaryKeys.WORK_PERMIT, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.WORK_PERMIT));

            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            // The personal data is read with the code of the CV just fetched, so the CV must load
            // first.
            EditCVPersonalDataModel editCVPersonalDataModel = dataSource.obtainCvPersonalDataBlocking(cvModel.getCvcode());

            notifyCvPersonalDataLoaded(dictionaryCollection, editCVPersonalDataModel);
        } catch (ApiGeneralErrorException e) {
            notifyError(e);
        }
    }

    private boolean isContinent(DictionaryItem country) {
        return continentIds.contains(country.getId());
    }

    private void notifyCvPersonalDataLoaded(final DictionaryCollection dictionaryCollection, final EditCVPersonalDataModel editCVPersonalDataModel) {
        // Dropped when obtainData was given no callback.
        sendCallback(() -> {
            if (callback != null) {
                callback.onDataLoaded(dictionaryCollection, editCVPersonalDataModel);
            }
        });
    }

    public void obtainData(ObtainCvPersonalDataCallback callback) {
        this.callback = callback;
        executeInBackground();
    }
}
