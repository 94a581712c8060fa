/*
 * Connects DictionaryTypeDataSourceModule to Dagger's object graph by turning each of its five
 * provider methods into a binding keyed by the full type name. getBindings contributes all five.
 * For the three methods that take a parameter, the adapter first resolves that parameter's binding
 * in attach and reports it in getDependencies so the graph can check it. Only after that does it
 * call the module method from get. The two parameterless adapters simply delegate get to the
 * module instance they share.
 */
package com.zaltafen.app.dictionaryType.datasource;

import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.dictionaryType.datasource.api.ObtainDictionaryTypeApi;
import com.zaltafen.app.dictionaryType.datasource.api.retrofit.ObtainDictionaryTypeApiRetrofit;
import com.zaltafen.app.dictionaryType.datasource.dao.model.DictionaryTypeSkillDbModel;
import com.zaltafen.app.dictionaryType.datasource.impl.DictionaryTypeDataSourceFromApiAndCacheAndDB;
import com.zaltafen.app.dictionaryType.datasource.mapper.DictionaryTypeDBMapper;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;
import com.j256.ormlite.dao.Dao;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DictionaryTypeDataSourceModule$$ModuleAdapter extends ModuleAdapter<DictionaryTypeDataSourceModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public DictionaryTypeDataSourceModule$$ModuleAdapter() {
    // The module is not complete and is a library, mirroring its annotation. The retrofit API
    // class, the concrete data source and DatabaseHelper must therefore be bound elsewhere in the
    // graph, and unused bindings here raise no error.
    super(DictionaryTypeDataSourceModule.class, INJECTS, STATIC_INJECTIONS,
        false /* overrides */,
        INCLUDES,
        false /* complete */,
        true /* library */);
  }

  @Override public DictionaryTypeDataSourceModule newModule() {
    // The graph calls this when no module instance was supplied; the module keeps no state, so a
    // fresh one is equivalent.
    return new DictionaryTypeDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, DictionaryTypeDataSourceModule module) {
    // Each key must match the provider's return type written out in full, generics included,
    // because injection points are resolved by this exact string.
    map.contributeProvidesBinding("java.util.Map<com.zaltafen.app.dictionaryType.datasource.DictionaryTypeKeys, java.util.List<com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel>>", new ProvideDictionaryTypeModelCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.dictionaryType.datasource.api.ObtainDictionaryTypeApi", new ProvideObtainDictionaryTypeApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource", new ProvideDictionaryTypeDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.dictionaryType.datasource.mapper.DictionaryTypeDBMapper", new ProvideDictionaryTypeDBMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionaryType.datasource.dao.model.DictionaryTypeSkillDbModel, java.lang.Long>", new ProvideDaoDictionaryTypeProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link DictionaryTypeDataSourceModule#provideDictionaryTypeModelCache()}.
   */
  public static final class ProvideDictionaryTypeModelCacheProvidesAdapter extends ProvidesBinding<Map<DictionaryTypeKeys, List<DictionaryTypeModel>>> implements Provider<Map<DictionaryTypeKeys, List<DictionaryTypeModel>>> {
    /**
     * getBindings hands this same module instance to all five adapters.
     */
    private final DictionaryTypeDataSourceModule module;

    public ProvideDictionaryTypeModelCacheProvidesAdapter(DictionaryTypeDataSourceModule module) {
      // Only this binding passes true for singleton, so every consumer of the map receives the
      // same HashMap and sees the entries the others put there.
      super("java.util.Map<com.zaltafen.app.dictionaryType.datasource.DictionaryTypeKeys, java.util.List<com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel>>", true, "com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSourceModule", "provideDictionaryTypeModelCache");
      this.module = module;
      setLibrary(true);
    }

    @Override public Map<DictionaryTypeKeys, List<DictionaryTypeModel>> get() {
      return module.provideDictionaryTypeModelCache();
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link DictionaryTypeDataSourceModule#provideObtainDictionaryTypeApi(ObtainDictionaryTypeApiRetrofit)}.
   */
  public static final class ProvideObtainDictionaryTypeApiProvidesAdapter extends ProvidesBinding<ObtainDictionaryTypeApi> implements Provider<ObtainDictionaryTypeApi> {
    private final DictionaryTypeDataSourceModule module;
    /**
     * This field stays null until attach runs, and get reads it, so get depends on the graph
     * having linked this binding first.
     */
    private Binding<ObtainDictionaryTypeApiRetrofit> obtainDictionaryTypeApiRetrofit;

    public ProvideObtainDictionaryTypeApiProvidesAdapter(DictionaryTypeDataSourceModule module) {
      super("com.zaltafen.app.dictionaryType.datasource.api.ObtainDictionaryTypeApi", false, "com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSourceModule", "provideObtainDictionaryTypeApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Asks the linker for the retrofit class's binding, naming the module as the one that
      // requires it and loading through this class's loader.
      obtainDictionaryTypeApiRetrofit = (Binding<ObtainDictionaryTypeApiRetrofit>) linker.requestBinding("com.zaltafen.app.dictionaryType.datasource.api.retrofit.ObtainDictionaryTypeApiRetrofit", DictionaryTypeDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph link it and check for missing bindings before any
      // get is made.
      getBindings.add(obtainDictionaryTypeApiRetrofit);
    }

    @Override public ObtainDictionaryTypeApi get() {
      // Each call takes the retrofit instance from its binding and passes it through the module,
      // which returns it unchanged as the interface. This binding is not a singleton, so this
      // adapter caches nothing.
      return module.provideObtainDictionaryTypeApi(obtainDictionaryTypeApiRetrofit.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link DictionaryTypeDataSourceModule#provideDictionaryTypeDataSource(DictionaryTypeDataSourceFromApiAndCacheAndDB)}.
   */
  public static final class ProvideDictionaryTypeDataSourceProvidesAdapter extends ProvidesBinding<DictionaryTypeDataSource> implements Provider<DictionaryTypeDataSource> {
    private final DictionaryTypeDataSourceModule module;
    /**
     * Holds the binding for the concrete data source; attach sets it and every get reads it.
     */
    private Binding<DictionaryTypeDataSourceFromApiAndCacheAndDB> dictionaryDataSourceFromApiAndCache;

    public ProvideDictionaryTypeDataSourceProvidesAdapter(DictionaryTypeDataSourceModule module) {
      super("com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource", false, "com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSourceModule", "provideDictionaryTypeDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      dictionaryDataSourceFromApiAndCache = (Binding<DictionaryTypeDataSourceFromApiAndCacheAndDB>) linker.requestBinding("com.zaltafen.app.dictionaryType.datasource.impl.DictionaryTypeDataSourceFromApiAndCacheAndDB", DictionaryTypeDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dictionaryDataSourceFromApiAndCache);
    }

    @Override public DictionaryTypeDataSource get() {
      // Requests for DictionaryTypeDataSource thus receive the concrete implementation, with the
      // module only narrowing its static type.
      return module.provideDictionaryTypeDataSource(dictionaryDataSourceFromApiAndCache.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link DictionaryTypeDataSourceModule#provideDictionaryTypeDBMapper()}.
   */
  public static final class ProvideDictionaryTypeDBMapperProvidesAdapter extends ProvidesBinding<DictionaryTypeDBMapper> implements Provider<DictionaryTypeDBMapper> {
    private final DictionaryTypeDataSourceModule module;

    public ProvideDictionaryTypeDBMapperProvidesAdapter(DictionaryTypeDataSourceModule module) {
      super("com.zaltafen.app.dictionaryType.datasource.mapper.DictionaryTypeDBMapper", false, "com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSourceModule", "provideDictionaryTypeDBMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public DictionaryTypeDBMapper get() {
      // Produces a new mapper on each request, because this binding is not a singleton and the
      // module constructs one on every call.
      return module.provideDictionaryTypeDBMapper();
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link DictionaryTypeDataSourceModule#provideDaoDictionaryType(DatabaseHelper)}.
   */
  public static final class ProvideDaoDictionaryTypeProvidesAdapter extends ProvidesBinding<Dao<DictionaryTypeSkillDbModel, Long>> implements Provider<Dao<DictionaryTypeSkillDbModel, Long>> {
    private final DictionaryTypeDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoDictionaryTypeProvidesAdapter(DictionaryTypeDataSourceModule module) {
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionaryType.datasource.dao.model.DictionaryTypeSkillDbModel, java.lang.Long>", false, "com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSourceModule", "provideDaoDictionaryType");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // DatabaseHelper has no provider in this module, so its binding must come from elsewhere in
      // the graph.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryTypeDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override public Dao<DictionaryTypeSkillDbModel, Long> get() {
      // If the helper cannot create the DAO, the module throws IllegalStateException at this
      // point, when the dependency is resolved, rather than during graph validation.
      return module.provideDaoDictionaryType(dbHelper.get());
    }
  }
}
