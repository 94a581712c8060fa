/*
 * Runs as a background job that loads dictionaries for a list of requested keys, plus the skills
 * dictionary types, and hands both maps to a callback. obtainDictionaries stores the callback and
 * keys in fields and enqueues the job itself; doRun later reads those fields, builds the maps, and
 * sends the callback through sendCallback. Each requested key takes one of three paths. The
 * salary-quantity key gets quantity and period dictionaries plus salaries filtered per period. A
 * key with a parent gets children fetched on the io scheduler for each parent item. Any other key
 * gets a single plain load.
 */
package com.zaltafen.app.dictionary.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.callback.ObtainDictionariesCallback;
import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.domain.usecase.ObtainDictionaries;
import com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource;
import com.zaltafen.app.dictionaryType.datasource.DictionaryTypeKeys;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ObtainDictionariesJob extends UseCaseJob implements ObtainDictionaries {

    /**
     * May be null, and then the loaded data is dropped without notice (see notifyDataLoaded).
     */
    private ObtainDictionariesCallback callback;

    private final DictionaryDataSource dictionaryDataSource;

    private final DictionaryTypeDataSource dictionaryTypeDataSource;

    /**
     * A null or empty list yields an empty dictionary map, but the dictionary types are still
     * loaded and sent.
     */
    private List<DictionaryKeys> requestedDictionaryKeys;

    private SalaryRangeMinMaxCalculator salaryRangeCalculator;

    @Inject
    public ObtainDictionariesJob(JobManager jobManager, MainThread mainThread, DictionaryDataSource dictionaryDataSource, DictionaryTypeDataSource dictionaryTypeDataSource, DomainErrorHandler domainErrorHandler, SalaryRangeMinMaxCalculator salaryRangeCalculator) {
        // Params(3) sets the job priority, and groupBy puts it in the "needs_dictionary" group,
        // which the job queue runs one job at a time.
        super(jobManager, mainThread, new Params(3).groupBy("needs_dictionary"), domainErrorHandler);

        this.dictionaryDataSource = dictionaryDataSource;
        this.dictionaryTypeDataSource = dictionaryTypeDataSource;
        this.salaryRangeCalculator = salaryRangeCalculator;
    }

    @Override
    public void doRun() throws Throwable {

        // Java evaluates the arguments left to right, so all dictionaries load before the skill
        // types. Both loads finish on the job thread before any callback is sent.
        notifyDataLoaded(getDictionaries(), getDictionaryTypes());
    }

    private Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> getDictionaries() {
        Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries = new HashMap<>();

        if (requestedDictionaryKeys == null || requestedDictionaryKeys.isEmpty()) {

            return dictionaries;
        }

        for (DictionaryKeys requestedKey : requestedDictionaryKeys) {
            // The salary check comes first, so the salary-quantity key takes the salary path even
            // if it reports a parent.
            if (isSalaryQuantityPD(requestedKey)) {
                fillSalaryDictionaries(requestedKey, dictionaries);
            } else if (requestedKey.hasParent()) {
                fillDictionariesWithParent(requestedKey, dictionaries);
            } else {
                fillDictionariesWithoutParent(requestedKey, dictionaries);
            }
        }

        return dictionaries;
    }

    /**
     * The result gets up to three entries. If requestedKey is the same key as SALARY_QUANTITY, the
     * put for requestedKey replaces the raw quantities stored just before with the map from period
     * id to salaries.
     */
    private void fillSalaryDictionaries(DictionaryKeys requestedKey, Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries) {
        Map<Integer, List<DictionaryModel>> salaryQuantities = getDictionaryFromDatastore(DictionaryKeys.SALARY_QUANTITY);
        Map<Integer, List<DictionaryModel>> salaryPeriods = getDictionaryFromDatastore(DictionaryKeys.SALARY_PERIOD);
        dictionaries.put(DictionaryKeys.SALARY_QUANTITY, salaryQuantities);
        dictionaries.put(DictionaryKeys.SALARY_PERIOD, salaryPeriods);
        dictionaries.put(requestedKey, getPeriodsAndSalaries(salaryQuantities, salaryPeriods));
    }

    /**
     * The parent dictionary is stored too, so callers can show parent items next to the child map,
     * which is keyed by parent item id.
     */
    private void fillDictionariesWithParent(DictionaryKeys requestedKey, Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries) {
        DictionaryKeys parentKey = requestedKey.getParent();
        Map<Integer, List<DictionaryModel>> parentDictionary = getDictionaryFromDatastore(parentKey);
        dictionaries.put(parentKey, parentDictionary);
        dictionaries.put(requestedKey, getDictionary(requestedKey, parentDictionary));
    }

    private void fillDictionariesWithoutParent(DictionaryKeys requestedKey, Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries) {
        dictionaries.put(requestedKey, getDictionaryFromDatastore(requestedKey));
    }

    /**
     * Always loads only the SKILLS type, whatever keys were requested, and stores it under the
     * type's name string.
     */
    private Map<String, List<DictionaryTypeModel>> getDictionaryTypes() {

        Map<String, List<DictionaryTypeModel>> dictionaryTypes = new HashMap<>();
        List<DictionaryTypeModel> dictionaryTypeModels = dictionaryTypeDataSource.obtainDictionaryType(DictionaryTypeKeys.SKILLS);
        dictionaryTypes.put(DictionaryTypeKeys.SKILLS.getName(), dictionaryTypeModels);
        return dictionaryTypes;
    }

    private HashMap<Integer, List<DictionaryModel>> getDictionary(final DictionaryKeys requestedKey,
                                                                  Map<Integer, List<DictionaryModel>> parentDictionary) {

        // Flattens every parent item, maps each one to its id, and fetches that id's children on
        // the io scheduler. The one-entry maps are then merged and the job thread blocks for the
        // result. For example, parent ids 1 and 2 give {1: children of 1, 2: children of 2}.
        return Observable
                .from(parentDictionary.entrySet())
                .flatMap(new Func1<Map.Entry<Integer, List<DictionaryModel>>, Observable<DictionaryModel>>() {
                    @Override
                    public Observable<DictionaryModel> call(Map.Entry<Integer, List<DictionaryModel>> parentDictionaryEntry) {
                        return Observable.from(parentDictionaryEntry.getValue());
                    }
                })
                .map(new Func1<DictionaryModel, Integer>() {
                    @Override
                    public Integer call(DictionaryModel parentDictionaryItem) {
                        return parentDictionaryItem.getId();
                    }
                })
                .flatMap(new Func1<Integer, Observable<HashMap<Integer, List<DictionaryModel>>>>() {
                    @Override
                    public Observable<HashMap<Integer, List<DictionaryModel>>> call(Integer parentDictionaryItemId) {
                        // Each fetch subscribes on the io scheduler, so fetches can overlap and
                        // finish in any order. Merging by parent id makes that order irrelevant,
                        // unless two parent items share an id, in which case the last one to
                        // finish wins.
                        return obtainDictionary(parentDictionaryItemId, requestedKey);
                    }
                })
                .reduce(new Func2<HashMap<Integer, List<DictionaryModel>>, HashMap<Integer, List<DictionaryModel>>, HashMap<Integer, List<DictionaryModel>>>() {
                    @Override
                    public HashMap<Integer, List<DictionaryModel>> call(HashMap<Integer, List<DictionaryModel>> dictionaryAcumulator, HashMap<Integer, List<DictionaryModel>> dictionary) {
                        // The first emitted map becomes the accumulator and is changed in place,
                        // so no new map is made per step.
                        dictionaryAcumulator.putAll(dictionary);
                        return dictionaryAcumulator;
                    }
                })
                .toBlocking()
                .single();
    }

    private Observable<HashMap<Integer, List<DictionaryModel>>> obtainDictionary(final Integer parentDictionaryItemId, final DictionaryKeys requestedKey) {
        return Observable
                .defer(new Func0<Observable<List<DictionaryModel>>>() {
                    @Override
                    public Observable<List<DictionaryModel>> call() {
                        return Observable.just(dictionaryDataSource.obtainDictionaryWithParent(requestedKey,
                                parentDictionaryItemId));
                    }
                })
                .subscribeOn(Schedulers.io())
                .reduce(new HashMap<Integer, List<DictionaryModel>>(), new Func2<HashMap<Integer, List<DictionaryModel>>, List<DictionaryModel>, HashMap<Integer, List<DictionaryModel>>>() {
                    @Override
                    public HashMap<Integer, List<DictionaryModel>> call(HashMap<Integer, List<DictionaryModel>> requestedDictionary, List<DictionaryModel> childDictionary) {

                        requestedDictionary.put(parentDictionaryItemId, childDictionary);
                        return requestedDictionary;
                    }
                });
    }

    private HashMap<Integer, List<DictionaryModel>> getPeriodsAndSalaries(Map<Integer, List<DictionaryModel>> salaryQuantities, Map<Integer, List<DictionaryModel>> salaryPeriods) {
        HashMap<Integer, List<DictionaryModel>> periodsAndSalaries = new HashMap<>();

        // Keys the result by each period item's id. For example, period items with ids 1 and 2
        // give {1: salaries within period 1's bounds, 2: salaries within period 2's bounds}.
        for (Map.Entry<Integer, List<DictionaryModel>> salaryPeriod : salaryPeriods.entrySet()) {
            for (DictionaryModel salaryPeriodItem : salaryPeriod.getValue()) {
                int period = salaryPeriodItem.getId();
                periodsAndSalaries.put(period, getPeriodSalaries(period, salaryQuantities));
            }
        }

        return periodsAndSalaries;
    }

    private List<DictionaryModel> getPeriodSalaries(int period, Map<Integer, List<DictionaryModel>> salaryQuantities) {

        // Both bounds are inclusive in isSalaryInRange.
        int min = salaryRangeCalculator.getMinimum(period);
        int max = salaryRangeCalculator.getMaximum(period);

        return getSalariesInRange(salaryQuantities, min, max);
    }

    private List<DictionaryModel> getSalariesInRange(Map<Integer, List<DictionaryModel>> salaryQuantities, int min, int max) {
        List<DictionaryModel> salariesInRange = new ArrayList<>();

        for (Map.Entry<Integer, List<DictionaryModel>> salaryQuantity : salaryQuantities.entrySet()) {
            for (DictionaryModel salaryQuantityItem : salaryQuantity.getValue()) {
                // Entries with id 0 bypass the range check, so they appear in every period's list.
                // Every other entry goes through key parsing.
                if (isSeleccionarDictionary(salaryQuantityItem) || isSalaryInRange(salaryQuantityItem, min, max)) {
                    salariesInRange.add(salaryQuantityItem);
                }
            }
        }

        return salariesInRange;
    }

    // The placeholder "select" entry has id 0 and is always kept
    private boolean isSeleccionarDictionary(DictionaryModel salaryQuantityItem) {
        return salaryQuantityItem.getId() == 0;
    }

    private boolean isSalaryInRange(DictionaryModel salaryQuantityItem, int min, int max) {
        Integer parsedSalaryValue = getParsedSalaryValue(salaryQuantityItem);
        // With the key "1.500", the parsed value is 1500. For min 1000 and max 2000 it is kept,
        // and for min 2000 it is dropped.
        return parsedSalaryValue >= min && parsedSalaryValue <= max;
    }

    // Keys are formatted with '.' as thousands separator
    private Integer getParsedSalaryValue(DictionaryModel salaryQuantityItem) {
        // A key that is still not numeric after the dots are removed throws NumberFormatException,
        // which ends the job run.
        return Integer.valueOf(salaryQuantityItem.getKey().replace(".", ""));
    }

    /**
     * Matches by name string, so the DictionaryKeys overload below treats any key whose name
     * equals SALARY_QUANTITY's name as the salary key.
     */
    boolean isSalaryQuantityPD(String key) {
        return key.equals(DictionaryKeys.SALARY_QUANTITY.getName());
    }

    boolean isSalaryQuantityPD(DictionaryKeys key) {
        return isSalaryQuantityPD(key.getName());
    }

    // Dictionaries without a parent are stored under the null key
    private HashMap<Integer, List<DictionaryModel>> getDictionaryFromDatastore(DictionaryKeys key) {

        // HashMap allows a null key. This single entry is what getDictionary and
        // getPeriodsAndSalaries iterate to reach the items.
        HashMap<Integer, List<DictionaryModel>> result = new HashMap<>();
        result.put(null, dictionaryDataSource.obtainDictionary(key));
        return result;
    }

    private void notifyDataLoaded(final Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaryParentCache,
                                  final Map<String, List<DictionaryTypeModel>> dictionaryTypeCache) {

        // The callback field is read when the runnable runs, not when it is queued. A callback set
        // in between is therefore the one that receives the data.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onDataLoaded(dictionaryParentCache, dictionaryTypeCache);
                }
            }
        });
    }

    @Override
    public void obtainDictionaries(List<DictionaryKeys> requestedDictionaryKeys, ObtainDictionariesCallback callback) {
        // Both fields must be set before the job is enqueued so doRun can see them. Calling this
        // again on the same instance replaces the keys and callback used by any pending run.
        this.callback = callback;
        this.requestedDictionaryKeys = requestedDictionaryKeys;
        jobManager.addJob(this);
    }
}
