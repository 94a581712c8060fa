/*
 * Loads what future-job editing needs: eight dictionaries plus the CV's stored future-job
 * preferences. obtainData stores the callback and starts background execution. doRun then fetches
 * each dictionary, groups salary quantities by salary period, looks up the CV and its preferences,
 * and delivers everything in one onDataLoaded call. Any ApiGeneralErrorException along the way
 * skips that callback and goes to the inherited notifyError instead.
 */
package com.zaltafen.app.cvedit.futurejob.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource;
import com.zaltafen.app.cvedit.futurejob.domain.callback.ObtainCvFutureJobDataCallback;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource;
import com.zaltafen.app.dictionary.domain.model.DictionaryCollection;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource;
import com.zaltafen.cvlegacy.domain.model.CVModel;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;
import com.zaltafen.dictionary.domain.filterer.SalaryRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObtainCvFutureJobDataUseCase extends UseCase {

    private final CvFutureJobDataSource dataSource;
    private final LegacyDictionaryDataSource legacyDictionaryDataSource;
    private ObtainCVDataSource obtainCVDataSource;

    private ObtainCvFutureJobDataCallback callback;

    public ObtainCvFutureJobDataUseCase(UseCaseExecutor executor,
                                        LegacyDictionaryDataSource dictionaryDataSource, CvFutureJobDataSource dataSource,
                                        DomainErrorHandler errorHandler, ObtainCVDataSource obtainCVDataSource) {
        super(executor, errorHandler);
        this.dataSource = dataSource;
        this.legacyDictionaryDataSource = dictionaryDataSource;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        try {
            // All dictionaries are fetched before the CV, so a dictionary failure ends the run
            // without any CV request.
            DictionaryCollection dictionaryModel = new DictionaryCollection();

            dictionaryModel.put(DictionaryKeys.AVAILABILITY, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.AVAILABILITY));
            dictionaryModel.put(DictionaryKeys.CANDIDATE_EXPERIENCE, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.CANDIDATE_EXPERIENCE));
            // Contract types alone use obtainDictionary rather than
            // obtainDictionaryWithoutNegatives.
            dictionaryModel.put(DictionaryKeys.CONTRACT_TYPE, null, legacyDictionaryDataSource.obtainDictionary(DictionaryKeys.CONTRACT_TYPE));
            dictionaryModel.put(DictionaryKeys.EMPLOYMENT_STATUS, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.EMPLOYMENT_STATUS));

            // Periods are fetched once and used twice: stored as their own dictionary and used
            // below as the keys for grouping salary quantities.
            List<DictionaryItem> periods = legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.SALARY_PERIOD);
            dictionaryModel.put(DictionaryKeys.SALARY_PERIOD, null, periods);

            // Salary quantities go through a different put overload, which takes the map from
            // period id to allowed quantities instead of a plain list.
            dictionaryModel.put(DictionaryKeys.SALARY_QUANTITY, processSalaryQuantityDictionary(periods, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.SALARY_QUANTITY)));
            dictionaryModel.put(DictionaryKeys.REGION, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.REGION));
            dictionaryModel.put(DictionaryKeys.WORKDAY, null, legacyDictionaryDataSource.obtainDictionaryWithoutNegatives(DictionaryKeys.WORKDAY));

            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            EditCvFutureJobModel model = dataSource.obtainCvFutureJobModel(cvModel.getCvcode());
            notifyCvFutureJobDataLoaded(dictionaryModel, model);
        } catch (ApiGeneralErrorException e) {
            notifyError(e);
        }
    }

    /**
     * For each period, keeps the quantities whose key lies within SalaryRange's minimum and
     * maximum for that period, both ends inclusive, after the dots are removed and the key is
     * parsed as an integer. For example, key "1.500" becomes 1500 and would be kept for a range of
     * 1000 to 2000 but dropped for 2000 to 3000. Quantities with id 0 or below skip the check and
     * appear in every period's list. Each list keeps the input order.
     */
    private HashMap<Integer, List<DictionaryItem>> processSalaryQuantityDictionary(List<DictionaryItem> periods, List<DictionaryItem> quantities) {
        HashMap<Integer, List<DictionaryItem>> map = new HashMap<>();

        for (DictionaryItem period : periods) {
            List<DictionaryItem> ranged = new ArrayList<>();
            int minInterval = SalaryRange.getMinimum(period.getId());
            int maxInterval = SalaryRange.getMaximum(period.getId());

            for (DictionaryItem quantity : quantities) {
                if (quantity.getId() > 0) {
                    // A key that is not made of digits and dots makes Integer.valueOf throw
                    // NumberFormatException, which the catch in doRun does not handle.
                    if (Integer.valueOf(quantity.getKey().replace(".", "")) >= minInterval
                            && Integer.valueOf(quantity.getKey().replace(".", "")) <= maxInterval) {
                        ranged.add(quantity);
                    }
                } else {
                    ranged.add(quantity);
                }
            }

            // If two periods share an id, the later list replaces the earlier one. An empty period
            // list yields an empty map.
            map.put(period.getId(), ranged);
        }
        return map;
    }

    private void notifyCvFutureJobDataLoaded(DictionaryCollection dictionaryModel, EditCvFutureJobModel model) {
        sendCallback(() -> {
            ObtainCvFutureJobDataCallback localCallback = callback;
            if (localCallback != null) {
                localCallback.onDataLoaded(dictionaryModel, model);
            }
        });
    }

    /**
     * The callback is stored before background work starts because the result delivery reads this
     * field.
     */
    public void obtainData(ObtainCvFutureJobDataCallback callback) {
        this.callback = callback;
        executeInBackground();
    }
}
