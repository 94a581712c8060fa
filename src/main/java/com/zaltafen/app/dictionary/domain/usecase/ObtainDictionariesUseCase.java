/*
 * Loads the requested dictionaries and the skills dictionary types as a queued job and passes both
 * to a callback. obtainDictionaries() stores the keys and the callback in fields and queues this
 * job. doRun() later reads those fields, builds the dictionary map and the type map, and posts
 * them through the inherited sendCallback(). Top-level dictionaries sit under a null parent key,
 * child dictionaries sit under each parent item id, and salary quantities are regrouped by salary
 * period id and filtered to each period's range.
 */
package com.zaltafen.app.dictionary.domain.usecase;

import android.support.annotation.NonNull;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.callback.ObtainDictionariesCallback;
import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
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

/**
 * This class obtains the requested dictionaries and the skills dictionary types.
 * The dictionaries are grouped by key. e.g. places, skills...
 * Once the dictionaries are loaded, notifies the results to the callback.
 */
public class ObtainDictionariesUseCase extends UseCaseJob {
    /**
     * Set by obtainDictionaries() and read only when the job runs, so a second call on this
     * instance before then replaces both.
     */
    private ObtainDictionariesCallback callback;
    private List<DictionaryKeys> requestedDictionaryKeys;

    private final DictionaryDataSource dictionaryDataSource;
    private final DictionaryTypeDataSource dictionaryTypeDataSource;
    private SalaryRangeMinMaxCalculator salaryRangeCalculator;

    @Inject
    public ObtainDictionariesUseCase(JobManager jobManager, MainThread mainThread, DictionaryDataSource dictionaryDataSource, DictionaryTypeDataSource dictionaryTypeDataSource, DomainErrorHandler reportHandler, SalaryRangeMinMaxCalculator salaryRangeCalculator) {
		// Priority 3 and group "needs_dictionary"; the job queue runs jobs of the same group one
		// after another.
		super(jobManager, mainThread, new Params(3).groupBy("needs_dictionary"), reportHandler);
		this.dictionaryDataSource = dictionaryDataSource;
		this.dictionaryTypeDataSource = dictionaryTypeDataSource;
        this.salaryRangeCalculator = salaryRangeCalculator;
    }

	@Override
	public void doRun() throws Throwable {
        // Dictionaries load before types, and delivery waits for both; an exception from either
        // leaves doRun() before any callback is sent.
        Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries = getDictionaries();
        Map<String, List<DictionaryTypeModel>> dictionaryTypes = getDictionaryTypes();
        notifyDataLoaded(dictionaries, dictionaryTypes);
	}

    @NonNull
    private Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> getDictionaries() {
        Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries = new HashMap<>();
        // Null or empty keys give an empty map, and the callback still receives it. Keys are
        // handled in list order, so a later key can overwrite an entry an earlier one put.
        if( requestedDictionaryKeys != null && !requestedDictionaryKeys.isEmpty() ) {
            for (DictionaryKeys requestedKey : requestedDictionaryKeys) {
                if (isSalaryQuantityPD(requestedKey))
                    fillSalaryDictionaries(requestedKey, dictionaries);
                else if (requestedKey.hasParent())
                    fillDictionariesWithParent(requestedKey, dictionaries);
                else
                    fillDictionariesWithoutParent(requestedKey, dictionaries);
            }
        }
        return dictionaries;
    }

    /**
     * Loads and stores both salary dictionaries unchanged, then puts the quantities grouped by
     * period under the requested key. When the requested key is SALARY_QUANTITY itself, that last
     * put replaces the unchanged quantities, so that entry ends up keyed by period id.
     */
    private void fillSalaryDictionaries(DictionaryKeys requestedKey, Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries) {
        Map<Integer, List<DictionaryModel>> salaryQuantities = getDictionaryFromDatastore(DictionaryKeys.SALARY_QUANTITY);
        Map<Integer, List<DictionaryModel>> salaryPeriods = getDictionaryFromDatastore(DictionaryKeys.SALARY_PERIOD);
        dictionaries.put(DictionaryKeys.SALARY_QUANTITY, salaryQuantities);
        dictionaries.put(DictionaryKeys.SALARY_PERIOD, salaryPeriods);
        dictionaries.put(requestedKey, getPeriodsAndSalaries(salaryQuantities, salaryPeriods));
    }

    /**
     * The parent loads first because its item ids drive the child lookups; the parent goes in
     * under a null key and the children under each parent id.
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
     * Only the skills type is loaded, whatever keys were requested, and it is stored under that
     * type's name.
     */
    @NonNull
    private Map<String,List<DictionaryTypeModel>> getDictionaryTypes() {
        Map<String,List<DictionaryTypeModel>> dictionaryTypes = new HashMap<>();
        List<DictionaryTypeModel> dictionaryTypeModels = dictionaryTypeDataSource.obtainDictionaryType(DictionaryTypeKeys.SKILLS);
        dictionaryTypes.put(DictionaryTypeKeys.SKILLS.getName(), dictionaryTypeModels);
        return dictionaryTypes;
    }

    /**
     * Flattens every parent item and looks up the children of each item id on the io scheduler,
     * where the lookups may run concurrently. It then merges the one-entry maps and blocks until
     * done. For example, parents 4 and 7 give {4: children of 4, 7: children of 7}. An empty
     * parent yields the seed map, so single() does not fail.
     */
    @NonNull
    private HashMap<Integer, List<DictionaryModel>> getDictionary(final DictionaryKeys requestedKey, Map<Integer, List<DictionaryModel>> parentDictionary) {
        return Observable.from(parentDictionary.entrySet())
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
                       return obtainDictionary(parentDictionaryItemId, requestedKey);
                    }
                })
                .reduce(new HashMap<Integer, List<DictionaryModel>>(), new Func2<HashMap<Integer, List<DictionaryModel>>, HashMap<Integer, List<DictionaryModel>>, HashMap<Integer, List<DictionaryModel>>>() {
                    @Override
                    public HashMap<Integer, List<DictionaryModel>> call(HashMap<Integer, List<DictionaryModel>> dictionaryAcumulator, HashMap<Integer, List<DictionaryModel>> dictionary) {
                        dictionaryAcumulator.putAll(dictionary);
                        return dictionaryAcumulator;
                    }
                })
                .toBlocking().single();
    }

    @NonNull
    private Observable<HashMap<Integer, List<DictionaryModel>>> obtainDictionary(final Integer parentDictionaryItemId, final DictionaryKeys requestedKey) {
        // defer postpones the data source query until subscription, so with subscribeOn it runs on
        // an io thread rather than on the caller's thread.
        return Observable.defer(new Func0<Observable<List<DictionaryModel>>>() {
            @Override
            public Observable<List<DictionaryModel>> call() {
                return Observable.just(dictionaryDataSource.obtainDictionaryWithParent(requestedKey, parentDictionaryItemId));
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

    @NonNull
    private HashMap<Integer, List<DictionaryModel>> getPeriodsAndSalaries(Map<Integer, List<DictionaryModel>> salaryQuantities, Map<Integer, List<DictionaryModel>> salaryPeriods) {
        HashMap<Integer, List<DictionaryModel>> periodsAndSalaries = new HashMap<>();

        for (Map.Entry<Integer, List<DictionaryModel>> salaryPeriod : salaryPeriods.entrySet()) {
            for (DictionaryModel salaryPeriodItem : salaryPeriod.getValue()) {
                int period = salaryPeriodItem.getId();
                periodsAndSalaries.put(period, getPeriodSalaries(period, salaryQuantities));
            }
        }
        return periodsAndSalaries;
    }

    @NonNull
    private List<DictionaryModel> getPeriodSalaries(int period, Map<Integer, List<DictionaryModel>> salaryQuantities) {
        int min = salaryRangeCalculator.getMinimum(period);
        int max = salaryRangeCalculator.getMaximum(period);
        return getSalariesInRange(salaryQuantities, min, max);
    }

    @NonNull
    private List<DictionaryModel> getSalariesInRange(Map<Integer, List<DictionaryModel>> salaryQuantities, int min, int max) {
        List<DictionaryModel> salariesInRange = new ArrayList<>();
        for (Map.Entry<Integer, List<DictionaryModel>> salaryQuantity : salaryQuantities.entrySet()) {
            for (DictionaryModel salaryQuantityItem : salaryQuantity.getValue()) {
                // Items with id 0 are always kept, and because || short-circuits, their key is
                // never parsed, so it need not be numeric.
                if( isSeleccionarDictionary(salaryQuantityItem) || isSalaryInRange(salaryQuantityItem, min, max))
                    salariesInRange.add(salaryQuantityItem);
            }
        }
        return salariesInRange;
    }

    private boolean isSeleccionarDictionary(DictionaryModel salaryQuantityItem) {
        return salaryQuantityItem.getId() == 0;
    }

    private boolean isSalaryInRange(DictionaryModel salaryQuantityItem, int min, int max) {
        Integer parsedSalaryValue = getParsedSalaryValue(salaryQuantityItem);
        return parsedSalaryValue >= min && parsedSalaryValue <= max;
    }

    /**
     * Removes every dot before parsing, so "1.500" becomes 1500; a key that is still not an
     * integer throws NumberFormatException out of doRun().
     */
    private Integer getParsedSalaryValue(DictionaryModel salaryQuantityItem) {
        return Integer.valueOf(salaryQuantityItem.getKey().replace(".", ""));
    }

    /**
     * Matches by name string rather than by enum identity; the String overload throws
     * NullPointerException on a null name.
     */
    boolean isSalaryQuantityPD(DictionaryKeys key) {
        return isSalaryQuantityPD(key.getName());
    }

    boolean isSalaryQuantityPD(String key) {
        return key.equals(DictionaryKeys.SALARY_QUANTITY.getName());
    }

    /**
     * Wraps the whole flat dictionary in a one-entry map under a null key, which HashMap permits,
     * so top-level and child dictionaries share one shape.
     */
    private HashMap<Integer, List<DictionaryModel>> getDictionaryFromDatastore(DictionaryKeys key) {
        HashMap<Integer, List<DictionaryModel>> result = new HashMap<>();
        result.put(null, dictionaryDataSource.obtainDictionary(key));
        return result;
    }

    /**
     * callback is read when the Runnable runs, not when it is built, so a callback that is null at
     * that moment means nothing is delivered.
     */
    private void notifyDataLoaded(final Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaryParentCache, final Map<String,List<DictionaryTypeModel>> dictionaryTypeCache) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onDataLoaded(dictionaryParentCache, dictionaryTypeCache);
            }
        });
    }

    /**
     * Keys and callback must be stored before queueing, because doRun() reads them from fields.
     */
    public void obtainDictionaries(List<DictionaryKeys> requestedDictionaryKeys, ObtainDictionariesCallback callback) {
        this.callback = callback;
        this.requestedDictionaryKeys = requestedDictionaryKeys;
        jobManager.addJob(this);
    }

}
