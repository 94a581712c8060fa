/*
 * Builds DictionaryDataSourceFromApiAndCacheAndDB instances for Dagger's linker-driven object
 * graph. The linker calls attach first, which looks up a binding for each of the five constructor
 * arguments by its type key string. getDependencies then reports those same bindings to the graph,
 * and get builds an instance from their current values. get depends on attach having run, because
 * until then every dependency field is null.
 */
package com.zaltafen.app.dictionary.datasource.impl;

import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi;
import com.zaltafen.app.dictionary.domain.mapper.DictionaryMapper;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DictionaryDataSourceFromApiAndCacheAndDB$$InjectAdapter extends Binding<DictionaryDataSourceFromApiAndCacheAndDB> implements Provider<DictionaryDataSourceFromApiAndCacheAndDB> {
  private Binding<ObtainDictionaryApi> obtainDictionaryApi;
  private Binding<DictionaryMapper> dictionaryMapper;
  private Binding<Map<DictionaryKeys, List<DictionaryModel>>> dictionaryCache;
  private Binding<Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>>> dictionaryParentCache;
  private Binding<DatabaseDictionaryCommands> databaseDictionaryCommands;

  public DictionaryDataSourceFromApiAndCacheAndDB$$InjectAdapter() {
    // The first key is what callers request to get an instance, and the "members/" key is for
    // member injection. The false flag marks the binding as not singleton.
    super("com.zaltafen.app.dictionary.datasource.impl.DictionaryDataSourceFromApiAndCacheAndDB", "members/com.zaltafen.app.dictionary.datasource.impl.DictionaryDataSourceFromApiAndCacheAndDB", false, DictionaryDataSourceFromApiAndCacheAndDB.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    obtainDictionaryApi = (Binding<ObtainDictionaryApi>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi", DictionaryDataSourceFromApiAndCacheAndDB.class, getClass().getClassLoader());
    dictionaryMapper = (Binding<DictionaryMapper>) linker.requestBinding("com.zaltafen.app.dictionary.domain.mapper.DictionaryMapper", DictionaryDataSourceFromApiAndCacheAndDB.class, getClass().getClassLoader());
    // Both cache maps are requested by their full generic type text, so the two maps are separate
    // bindings. Each string must match, character for character, the key under which a provider
    // registered that map.
    dictionaryCache = (Binding<Map<DictionaryKeys, List<DictionaryModel>>>) linker.requestBinding("java.util.Map<com.zaltafen.app.dictionary.datasource.DictionaryKeys, java.util.List<com.zaltafen.app.dictionary.domain.model.DictionaryModel>>", DictionaryDataSourceFromApiAndCacheAndDB.class, getClass().getClassLoader());
    dictionaryParentCache = (Binding<Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>>>) linker.requestBinding("java.util.Map<com.zaltafen.app.dictionary.datasource.DictionaryKeys, java.util.Map<java.lang.Integer, java.util.List<com.zaltafen.app.dictionary.domain.model.DictionaryModel>>>", DictionaryDataSourceFromApiAndCacheAndDB.class, getClass().getClassLoader());
    databaseDictionaryCommands = (Binding<DatabaseDictionaryCommands>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.impl.DatabaseDictionaryCommands", DictionaryDataSourceFromApiAndCacheAndDB.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings are constructor arguments, so all go into getBindings. Nothing is injected
    // into fields afterwards, so injectMembersBindings stays untouched.
    getBindings.add(obtainDictionaryApi);
    getBindings.add(dictionaryMapper);
    getBindings.add(dictionaryCache);
    getBindings.add(dictionaryParentCache);
    getBindings.add(databaseDictionaryCommands);
  }

  @Override
  public DictionaryDataSourceFromApiAndCacheAndDB get() {
    // The arguments are passed in the constructor's parameter order, and each get call fetches
    // fresh values from the bindings.
    DictionaryDataSourceFromApiAndCacheAndDB result = new DictionaryDataSourceFromApiAndCacheAndDB(obtainDictionaryApi.get(), dictionaryMapper.get(), dictionaryCache.get(), dictionaryParentCache.get(), databaseDictionaryCommands.get());
    return result;
  }
}
