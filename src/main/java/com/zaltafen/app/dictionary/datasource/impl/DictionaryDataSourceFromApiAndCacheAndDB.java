/*
 * Serves dictionary lists, each identified by a DictionaryKeys value and optionally narrowed by an
 * integer parent id, from three tiers. The tiers are an injected in-memory map, a database reached
 * through DatabaseDictionaryCommands, and a remote API whose results DictionaryMapper converts. A
 * read checks memory first, then the database, then the network. A network result is persisted to
 * the database, and whichever list was found is stored in memory. Flat and parent-scoped lists are
 * kept in separate maps. updateDictionary calls removeOldDataFromDB and then refetches, from the
 * network, whatever the database no longer holds.
 */
package com.zaltafen.app.dictionary.datasource.impl;

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi;
import com.zaltafen.app.dictionary.datasource.api.model.DictionaryApiModel;
import com.zaltafen.app.dictionary.domain.mapper.DictionaryMapper;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import timber.log.Timber;

public class DictionaryDataSourceFromApiAndCacheAndDB implements DictionaryDataSource {

    private final ObtainDictionaryApi obtainDictionaryApi;
    private final DictionaryMapper dictionaryMapper;
    /**
     * An empty list here counts as a miss, so an empty dictionary is looked up again on every
     * read.
     */
    private final Map<DictionaryKeys, List<DictionaryModel>> dictionaryCache;
    /**
     * The outer key is the dictionary and the inner key is the parent id. Inner maps are created
     * on first use.
     */
    private final Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaryParentCache;
    private final DatabaseDictionaryCommands databaseDictionaryCommands;


    @Inject
    public DictionaryDataSourceFromApiAndCacheAndDB(ObtainDictionaryApi obtainDictionaryApi,
                                                    DictionaryMapper dictionaryMapper,
                                                    Map<DictionaryKeys, List<DictionaryModel>> dictionaryCache,
                                                    Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaryParentCache,
                                                    DatabaseDictionaryCommands databaseDictionaryCommands) {
        this.obtainDictionaryApi = obtainDictionaryApi;
        this.dictionaryMapper = dictionaryMapper;
        this.dictionaryCache = dictionaryCache;
        this.dictionaryParentCache = dictionaryParentCache;
        this.databaseDictionaryCommands = databaseDictionaryCommands;
    }

    @Override
    public DictionaryModel obtainDictionaryItemByKey(DictionaryKeys dictionaryKey, String key) {
        // Lookup by key always drops entries whose id is zero or negative, so such an entry is
        // never returned here even when its key matches. The scan returns the first match.
        List<DictionaryModel> dictionaryModels = obtainDictionary(dictionaryKey, true);
        for (DictionaryModel model : dictionaryModels) {
            if (model.getKey().equals(key)) {
                return model;
            }
        }
        Timber.e("Not found %s with key %s in dictionary", dictionaryKey.toString(), key);

        // A missing key is logged and yields null rather than an exception.
        return null;
    }

    @Override
    public DictionaryModel obtainDictionaryItemByKeyWithParent(DictionaryKeys dictionaryKey, String key, Integer parent) {
        // Unlike the flat lookup, this one does not filter ids. Because the list is indexed by
        // key, a later duplicate wins: for keys "A" with id 3 and then "A" with id 5, the entry
        // with id 5 is returned.
        List<DictionaryModel> dictionaryModels = obtainDictionaryWithParent(dictionaryKey, parent);
        Map<String, DictionaryModel> dictionaryModelMap = new HashMap<>();
        for (DictionaryModel dictionaryModel : dictionaryModels) {
            dictionaryModelMap.put(dictionaryModel.getKey(), dictionaryModel);
        }
        DictionaryModel dictionaryModel = dictionaryModelMap.get(key);
        // The exception is built only so the log carries a stack trace. It is never thrown, and
        // null is returned.
        if (dictionaryModel == null) {
            NoSuchElementException error = new NoSuchElementException("Not found " + dictionaryKey.toString() + " with key " + key + " and parent " + parent + " in dictionary");
            Timber.e(error, error.getMessage());
        }
        return dictionaryModel;
    }

    @Override
    public List<DictionaryModel> obtainDictionary(DictionaryKeys dictionaryKey) {
        return obtainDictionary(dictionaryKey, false);
    }

    @Override
    public List<DictionaryModel> obtainDictionary(DictionaryKeys dictionaryKey, boolean filterNonPositiveIds) {
        boolean isDatabaseEmpty = false;
        // Only a non-empty cached list counts as a hit.
        List<DictionaryModel> dictionaryModels = dictionaryCache.get(dictionaryKey);
        if (dictionaryModels == null || dictionaryModels.isEmpty()) {

            dictionaryModels = databaseDictionaryCommands.obtainDictionaryFromDB(dictionaryKey);
            if (dictionaryModels == null|| dictionaryModels.isEmpty()) {
                isDatabaseEmpty = true;
            }

            // The network is contacted only when the database has nothing for this key, and its
            // result is written back so the next cold read is served from the database.
            if (isDatabaseEmpty) {
                dictionaryModels = obtainDictionaryFromNet(dictionaryKey);
                databaseDictionaryCommands.persistToDB(dictionaryKey, dictionaryModels);
            }

            // The list is cached whether it came from the database or the network. If it is empty,
            // the next call goes through the lookup chain again.
            dictionaryCache.put(dictionaryKey, dictionaryModels);
        }

        // Filtering returns a new list, so the cached list keeps all entries. For example, ids [0,
        // 2, -1, 5] come back as [2, 5].
        if (filterNonPositiveIds && dictionaryModels != null && !dictionaryModels.isEmpty()) {
            dictionaryModels = filterNonPositiveIds(dictionaryModels);
        }

        return dictionaryModels;
    }

    private List<DictionaryModel> filterNonPositiveIds(List<DictionaryModel> originalDictionaries) {
        List<DictionaryModel> filteredDictionaries = new ArrayList<>();
        for (DictionaryModel dictionary : originalDictionaries) {
            // Only ids strictly above zero are kept, in their original order.
            if (dictionary.getId() > 0) {
                filteredDictionaries.add(dictionary);
            }
        }
        return filteredDictionaries;
    }


    @Override
    public List<DictionaryModel> obtainDictionaryWithParent(DictionaryKeys dictionaryKey, Integer parent) {

        return obtainDictionaryWithParent(dictionaryKey, parent, false);
    }

    @Override
    public List<DictionaryModel> obtainDictionaryWithParent(DictionaryKeys dictionaryKey, Integer parent, boolean removeDictionaryModelsWithIdZeroOrNegative) {
        // The new inner map is registered before it is filled, so the puts made on listMap below
        // land in the shared cache.
        Map<Integer, List<DictionaryModel>> listMap = dictionaryParentCache.get(dictionaryKey);
        if (listMap == null) {
            listMap = new HashMap<>();
            dictionaryParentCache.put(dictionaryKey, listMap);
        }

        List<DictionaryModel> dictionaryModels = listMap.get(parent);
        if (dictionaryModels == null || dictionaryModels.isEmpty()) {
            dictionaryModels = databaseDictionaryCommands.obtainDictionaryFromDB(dictionaryKey, parent);
            if (dictionaryModels == null || dictionaryModels.isEmpty()) {
                dictionaryModels = obtainDictionaryFromNet(dictionaryKey, parent);
                databaseDictionaryCommands.persistToDB(dictionaryKey, dictionaryModels, parent);
            }

            listMap.put(parent, dictionaryModels);
            dictionaryParentCache.put(dictionaryKey, listMap);
        }
        // The same filter as the flat read, applied to a copy so the cached list keeps all
        // entries.
        if (removeDictionaryModelsWithIdZeroOrNegative && dictionaryModels != null && !dictionaryModels.isEmpty()) {
            dictionaryModels = filterNonPositiveIds(dictionaryModels);
        }

        return dictionaryModels;
    }

    @Override
    public void updateDictionary(DictionaryKeys dictionaryKey) {
        databaseDictionaryCommands.removeOldDataFromDB(dictionaryKey);
        databaseDictionaryCommands.removeOldDataFromDB(dictionaryKey);

        // A flat dictionary is refetched only if the database is now empty for it. In that path
        // the memory cache is refreshed too; otherwise the memory cache is left as it was.
        if (!dictionaryKey.hasParent()) {
            updateDictionaryIfNotExistInBD(dictionaryKey);
        } else {
            // A dictionary with a parent first refreshes its parent dictionary, because the parent
            // entries' ids decide which child lists are loaded.
            databaseDictionaryCommands.removeOldDataFromDB(dictionaryKey.getParent());
            List<DictionaryModel> dictionaryParentModels = updateDictionaryIfNotExistInBD(dictionaryKey.getParent());

            if (dictionaryParentModels != null && !dictionaryParentModels.isEmpty()) {
                for (DictionaryModel dictionaryParentModel : dictionaryParentModels) {
                    // Each parent entry is handled on its own. For parent ids 1 and 2, the child
                    // list for parent 1 and the child list for parent 2 are each read from the
                    // database and fetched from the network only if missing.
                    List<DictionaryModel> dictionaryModels = databaseDictionaryCommands.obtainDictionaryFromDB(dictionaryKey, dictionaryParentModel.getId());
                    if (dictionaryModels == null || dictionaryModels.isEmpty()) {
                        dictionaryModels = obtainDictionaryFromNet(dictionaryKey, dictionaryParentModel.getId());
                        databaseDictionaryCommands.persistToDB(dictionaryKey, dictionaryModels, dictionaryParentModel.getId());

                        // Only child lists fetched from the network are put into the parent cache.
                        // Lists found in the database are not added here.
                        Map<Integer, List<DictionaryModel>> listMap = dictionaryParentCache.get(dictionaryKey);
                        if (listMap == null) {
                            listMap = new HashMap<>();
                        }
                        listMap.put(dictionaryParentModel.getId(), dictionaryModels);
                        dictionaryParentCache.put(dictionaryKey, listMap);
                    }
                }
            }
        }
    }


    /**
     * Returns the database list when one exists; otherwise it returns the network list. The memory
     * cache is updated only on the network path.
     */
    private List<DictionaryModel> updateDictionaryIfNotExistInBD(DictionaryKeys dictionaryKey) {
        List<DictionaryModel> dictionaryModels = databaseDictionaryCommands.obtainDictionaryFromDB(dictionaryKey);
        if (dictionaryModels == null|| dictionaryModels.isEmpty()) {
            dictionaryModels = obtainDictionaryFromNet(dictionaryKey);
            databaseDictionaryCommands.persistToDB(dictionaryKey, dictionaryModels);
            dictionaryCache.put(dictionaryKey, dictionaryModels);
        }
        return dictionaryModels;
    }

    private List<DictionaryModel> obtainDictionaryFromNet(DictionaryKeys dictionaryKey) {
        // The key's string form is what the API receives as the dictionary name.
        List<DictionaryApiModel> dictionaryApiModels = obtainDictionaryApi.obtainDictionary(dictionaryKey.toString());
        return dictionaryMapper.convert(dictionaryApiModels);
    }

    private List<DictionaryModel> obtainDictionaryFromNet(DictionaryKeys dictionaryKey, Integer parent) {
        // Same as the flat fetch, with the parent id passed through to the API.
        List<DictionaryApiModel> dictionaryApiModels = obtainDictionaryApi.obtainDictionary(dictionaryKey.toString(), parent);
        return dictionaryMapper.convert(dictionaryApiModels);
    }


}
