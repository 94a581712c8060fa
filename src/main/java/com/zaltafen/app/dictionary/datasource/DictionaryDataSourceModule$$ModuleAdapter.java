/*
 * Registers the provider methods of DictionaryDataSourceModule with a Dagger 1 object graph
 * through explicit binding classes instead of reflection. getBindings hands the graph one
 * ProvidesBinding per provider method, each keyed by the full generic type string it supplies.
 * While linking, the graph calls attach on each binding so it can request its own dependency by
 * key, then getDependencies to learn that dependency, and only after that get, which resolves the
 * dependency and forwards it to the matching module method. The two cache maps are registered as
 * singletons; every other binding is unscoped, so each get reaches the module method again.
 */
package com.zaltafen.app.dictionary.datasource;

import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi;
import com.zaltafen.app.dictionary.datasource.api.retrofit.ObtainDictionaryApiRetrofit;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryAvailabilityDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCandidateExperienceDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCategoryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCityDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryContractTypeDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCountryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryDrivenLicenseDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryEmploymentStatusDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryIndustryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryLastJobSearchDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryManagerLevelDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProfessionalLevelDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProvinceDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryRegionDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryPeriodDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryQuantityDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySkillLevelDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStaffDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDetailDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionarySubcategoryDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkPermitDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkdayDbModel;
import com.zaltafen.app.dictionary.datasource.impl.DictionaryDataSourceFromApiAndCacheAndDB;
import com.zaltafen.app.dictionary.datasource.mapper.DictionaryDBMapper;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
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

/**
 * A manifest of {@code @Provides} methods for {@link DictionaryDataSourceModule}.
 */
public final class DictionaryDataSourceModule$$ModuleAdapter extends ModuleAdapter<DictionaryDataSourceModule> {
  /**
   * Empty because the module declares no injects entries; with the library flag set, the graph
   * does not expect entry points from this module.
   */
  private static final String[] INJECTS = { 
      
  };

  /**
   * No classes receive static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { 
      
  };

  /**
   * Nothing is included, so dependencies such as DatabaseHelper must come from modules added to
   * the same graph.
   */
  private static final Class<?>[] INCLUDES = {
      
  };

  public DictionaryDataSourceModule$$ModuleAdapter() {
    // complete false lets the graph accept this module although DatabaseHelper,
    // ObtainDictionaryApiRetrofit and DictionaryDataSourceFromApiAndCacheAndDB are not bound here;
    // library true keeps bindings that nothing injects from being reported as errors.
    super(
        DictionaryDataSourceModule.class,
        INJECTS,
        STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * Used when the graph is built without a supplied module instance; the module holds no fields,
   * so a new instance behaves like any other.
   */
  @Override
  public DictionaryDataSourceModule newModule() {
    // Every adapter created in getBindings receives the instance passed to that call, not
    // necessarily this one.
    return new DictionaryDataSourceModule();
  }

  /**
   * Contributes each provider binding under its key string. A key must match exactly the string
   * another binding passes to requestBinding, including generic arguments and the space after each
   * comma, or that dependency is reported as missing when the graph links.
   */
  @Override
  public void getBindings(BindingsGroup map, DictionaryDataSourceModule module) {
    // The two cache maps share the outer DictionaryKeys type and differ only in their value type;
    // that difference in the key string is what keeps them separate bindings.
    map.contributeProvidesBinding("java.util.Map<com.zaltafen.app.dictionary.datasource.DictionaryKeys, java.util.List<com.zaltafen.app.dictionary.domain.model.DictionaryModel>>", new ProvideDictionaryModelCacheProvidesAdapter(module));
    // Registered next to the flat cache; a consumer picks one or the other purely by the declared
    // field or parameter type.
    map.contributeProvidesBinding("java.util.Map<com.zaltafen.app.dictionary.datasource.DictionaryKeys, java.util.Map<java.lang.Integer, java.util.List<com.zaltafen.app.dictionary.domain.model.DictionaryModel>>>", new DictionaryParentCacheProvidesAdapter(module));
    // Binding the interface key here is what lets consumers ask for ObtainDictionaryApi while the
    // concrete class stays hidden behind it.
    map.contributeProvidesBinding("com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi", new ProvideObtainDictionaryApiProvidesAdapter(module));
    // Consumers asking for the DictionaryDataSource interface receive whatever the graph's binding
    // for DictionaryDataSourceFromApiAndCacheAndDB yields.
    map.contributeProvidesBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", new ProvideDictionaryDataSourceProvidesAdapter(module));
    // The mapper needs nothing from the graph, so its adapter has no attach step.
    map.contributeProvidesBinding("com.zaltafen.app.dictionary.datasource.mapper.DictionaryDBMapper", new ProvideDictionaryDBMapperProvidesAdapter(module));
    // The Dao bindings from here down differ only in the entity type parameter; all use Integer
    // ids and all depend on the same DatabaseHelper key.
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCountryDbModel, java.lang.Integer>", new ProvideDaoPdCountryProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCategoryDbModel, java.lang.Integer>", new ProvideDaoPdCategoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDbModel, java.lang.Integer>", new ProvideDaoPdStudyProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySkillLevelDbModel, java.lang.Integer>", new ProvideDaoPdSkillLevelProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkPermitDbModel, java.lang.Integer>", new ProvideDaoPdWorkPermitProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProvinceDbModel, java.lang.Integer>", new ProvideDaoPdProvinceProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCityDbModel, java.lang.Integer>", new ProvideDaoPdCityProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryDrivenLicenseDbModel, java.lang.Integer>", new ProvideDaoPdDrivenLicenseProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDetailDbModel, java.lang.Integer>", new ProvideDaoPdStudyDetailProvidesAdapter(module));
    // The key names the entity type, so a consumer injecting Dao<DictionarySubcategoryDbModel,
    // Integer> reaches this adapter regardless of the module method's name.
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySubcategoryDbModel, java.lang.Integer>", new ProvideDaoSubcategoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryIndustryDbModel, java.lang.Integer>", new ProvideDaoIndustryProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProfessionalLevelDbModel, java.lang.Integer>", new ProvideDaoProfessionalLevelProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryPeriodDbModel, java.lang.Integer>", new ProvideDaoSalaryPeriodProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryQuantityDbModel, java.lang.Integer>", new ProvideDaoSalaryQuantityProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStaffDbModel, java.lang.Integer>", new ProvideDaoStaffProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryManagerLevelDbModel, java.lang.Integer>", new ProvideDaoManagerLevelProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryAvailabilityDbModel, java.lang.Integer>", new ProvideDaoAvailabilityProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCandidateExperienceDbModel, java.lang.Integer>", new ProvideDaoCandidateExperienceProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryContractTypeDbModel, java.lang.Integer>", new ProvideDaoContractTypeDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryEmploymentStatusDbModel, java.lang.Integer>", new ProvideDaoEmploymentStatusDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryLastJobSearchDbModel, java.lang.Integer>", new ProvideDaoLastJobSearchProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryRegionDbModel, java.lang.Integer>", new ProvideDaoRegionProvidesAdapter(module));
    // The last contribution; adding a Dao provider to the module also needs a new line here and a
    // matching adapter class, or the new type stays unbound.
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkdayDbModel, java.lang.Integer>", new ProvideDaoWorkdayProvidesAdapter(module));
  }

  /**
   * provideDictionaryModelCache()
   */
  public static final class ProvideDictionaryModelCacheProvidesAdapter extends ProvidesBinding<Map<DictionaryKeys, List<DictionaryModel>>>
      implements Provider<Map<DictionaryKeys, List<DictionaryModel>>> {
    /**
     * The module instance given to getBindings; get calls the provider method on it.
     */
    private final DictionaryDataSourceModule module;

    public ProvideDictionaryModelCacheProvidesAdapter(DictionaryDataSourceModule module) {
      // The true flag marks this binding as singleton, matching @Singleton on the module method,
      // so the graph calls get once and hands the same HashMap to every consumer.
      super("java.util.Map<com.zaltafen.app.dictionary.datasource.DictionaryKeys, java.util.List<com.zaltafen.app.dictionary.domain.model.DictionaryModel>>", true, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDictionaryModelCache");
      this.module = module;
      // A library binding is not flagged when nothing in the graph injects it.
      setLibrary(true);
    }

    /**
     * No dependencies, so attach and getDependencies are not overridden; the module returns a new
     * empty HashMap on each call, and the singleton scoping keeps only the first.
     */
    @Override
    public Map<DictionaryKeys, List<DictionaryModel>> get() {
      return module.provideDictionaryModelCache();
    }
  }

  /**
   * dictionaryParentCache()
   */
  public static final class DictionaryParentCacheProvidesAdapter extends ProvidesBinding<Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>>>
      implements Provider<Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>>> {
    private final DictionaryDataSourceModule module;

    public DictionaryParentCacheProvidesAdapter(DictionaryDataSourceModule module) {
      // Also singleton, so the map keyed by DictionaryKeys, then by Integer, is one instance
      // shared across the graph.
      super("java.util.Map<com.zaltafen.app.dictionary.datasource.DictionaryKeys, java.util.Map<java.lang.Integer, java.util.List<com.zaltafen.app.dictionary.domain.model.DictionaryModel>>>", true, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "dictionaryParentCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> get() {
      // The module method itself creates a fresh map each time; sharing comes only from the
      // singleton flag passed above.
      return module.dictionaryParentCache();
    }
  }

  /**
   * provideObtainDictionaryApi(ObtainDictionaryApiRetrofit)
   */
  public static final class ProvideObtainDictionaryApiProvidesAdapter extends ProvidesBinding<ObtainDictionaryApi>
      implements Provider<ObtainDictionaryApi> {
    private final DictionaryDataSourceModule module;
    /**
     * Filled in by attach; null before linking, so get must not run until the graph has linked
     * this binding.
     */
    private Binding<ObtainDictionaryApiRetrofit> obtainDictionaryApiRetrofit;

    public ProvideObtainDictionaryApiProvidesAdapter(DictionaryDataSourceModule module) {
      // false means unscoped: each get asks the Retrofit binding again and returns whatever it
      // yields.
      super("com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideObtainDictionaryApi");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the dependency by key with this module named as the requester, so a missing
      // binding is reported against DictionaryDataSourceModule; the class loader lets the linker
      // load the adapter for that type.
      obtainDictionaryApiRetrofit = (Binding<ObtainDictionaryApiRetrofit>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.api.retrofit.ObtainDictionaryApiRetrofit", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Must list every binding requested in attach, because the graph uses this set for its
      // dependency analysis.
      getBindings.add(obtainDictionaryApiRetrofit);
    }

    @Override
    public ObtainDictionaryApi get() {
      // Resolves the Retrofit implementation and passes it through the module method, which
      // returns it unchanged as ObtainDictionaryApi.
      return module.provideObtainDictionaryApi(obtainDictionaryApiRetrofit.get());
    }
  }

  /**
   * provideDictionaryDataSource(DictionaryDataSourceFromApiAndCacheAndDB)
   */
  public static final class ProvideDictionaryDataSourceProvidesAdapter extends ProvidesBinding<DictionaryDataSource>
      implements Provider<DictionaryDataSource> {
    private final DictionaryDataSourceModule module;
    /**
     * Resolved in attach; get reads it on every call since this binding is unscoped.
     */
    private Binding<DictionaryDataSourceFromApiAndCacheAndDB> dictionaryDataSourceFromApiAndCache;

    public ProvideDictionaryDataSourceProvidesAdapter(DictionaryDataSourceModule module) {
      // Not a singleton here; whether one data source instance is shared depends on how
      // DictionaryDataSourceFromApiAndCacheAndDB is bound elsewhere in the graph.
      super("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDictionaryDataSource");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the concrete class key; its binding comes from outside this module, which is why
      // the module is declared incomplete.
      dictionaryDataSourceFromApiAndCache = (Binding<DictionaryDataSourceFromApiAndCacheAndDB>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.impl.DictionaryDataSourceFromApiAndCacheAndDB", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The implementation binding is the only dependency, matching the single request in attach.
      getBindings.add(dictionaryDataSourceFromApiAndCache);
    }

    @Override
    public DictionaryDataSource get() {
      // Each call obtains an implementation instance and returns it typed as the
      // DictionaryDataSource interface.
      return module.provideDictionaryDataSource(dictionaryDataSourceFromApiAndCache.get());
    }
  }

  /**
   * provideDictionaryDBMapper()
   */
  public static final class ProvideDictionaryDBMapperProvidesAdapter extends ProvidesBinding<DictionaryDBMapper>
      implements Provider<DictionaryDBMapper> {
    private final DictionaryDataSourceModule module;

    public ProvideDictionaryDBMapperProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped and dependency-free, so every injection point receiving a DictionaryDBMapper gets
      // a new instance from the module.
      super("com.zaltafen.app.dictionary.datasource.mapper.DictionaryDBMapper", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDictionaryDBMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DictionaryDBMapper get() {
      // The module constructs the mapper directly, so nothing needs resolving first.
      return module.provideDictionaryDBMapper();
    }
  }

  /**
   * provideDaoPdCountry(DatabaseHelper)
   */
  public static final class ProvideDaoPdCountryProvidesAdapter extends ProvidesBinding<Dao<DictionaryCountryDbModel, Integer>>
      implements Provider<Dao<DictionaryCountryDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    /**
     * Resolved by attach and read on every get; null before linking.
     */
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdCountryProvidesAdapter(DictionaryDataSourceModule module) {
      // The key carries both entity and id types, so asking for a Dao of another entity reaches a
      // different adapter.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCountryDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdCountry");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Every Dao adapter requests this same DatabaseHelper key, so they all share whatever
      // scoping that binding has.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // DatabaseHelper is the adapter's only dependency.
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryCountryDbModel, Integer> get() {
      // Unscoped: each injection calls getPdCountryDao on the helper again, and a SQLException
      // from it reaches the caller as the RuntimeException thrown by the module method.
      return module.provideDaoPdCountry(dbHelper.get());
    }
  }

  /**
   * provideDaoPdCategory(DatabaseHelper)
   */
  public static final class ProvideDaoPdCategoryProvidesAdapter extends ProvidesBinding<Dao<DictionaryCategoryDbModel, Integer>>
      implements Provider<Dao<DictionaryCategoryDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    /**
     * Holds the same DatabaseHelper binding as every other Dao adapter here.
     */
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdCategoryProvidesAdapter(DictionaryDataSourceModule module) {
      // The last two arguments name the module class and method so the binding can describe where
      // it came from.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCategoryDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdCategory");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Names DictionaryDataSourceModule as requester so a missing DatabaseHelper is attributed to
      // this module.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Without this entry the graph would not see the DatabaseHelper dependency during its
      // analysis.
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryCategoryDbModel, Integer> get() {
      // Delegates to provideDaoPdCategory, which returns the helper's getPdCategoryDao result.
      return module.provideDaoPdCategory(dbHelper.get());
    }
  }

  /**
   * provideDaoPdStudy(DatabaseHelper)
   */
  public static final class ProvideDaoPdStudyProvidesAdapter extends ProvidesBinding<Dao<DictionaryStudyDbModel, Integer>>
      implements Provider<Dao<DictionaryStudyDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    /**
     * Assigned in attach; the adapter keeps no other state besides the module reference.
     */
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdStudyProvidesAdapter(DictionaryDataSourceModule module) {
      // getBindings registers this adapter under the same string, so both must change together if
      // the entity type is renamed.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdStudy");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Called during linking, before any get on this adapter.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryStudyDbModel, Integer> get() {
      // Nothing is cached here, so whether repeated calls return the same Dao is up to
      // DatabaseHelper.
      return module.provideDaoPdStudy(dbHelper.get());
    }
  }

  /**
   * provideDaoPdSkillLevel(DatabaseHelper)
   */
  public static final class ProvideDaoPdSkillLevelProvidesAdapter extends ProvidesBinding<Dao<DictionarySkillLevelDbModel, Integer>>
      implements Provider<Dao<DictionarySkillLevelDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdSkillLevelProvidesAdapter(DictionaryDataSourceModule module) {
      // false for singleton matches the absence of @Singleton on provideDaoPdSkillLevel.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySkillLevelDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdSkillLevel");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because the linker returns a binding typed only by its string key.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionarySkillLevelDbModel, Integer> get() {
      // Delegates to getPdSkillLevelDao through the module.
      return module.provideDaoPdSkillLevel(dbHelper.get());
    }
  }

  /**
   * provideDaoPdWorkPermit(DatabaseHelper)
   */
  public static final class ProvideDaoPdWorkPermitProvidesAdapter extends ProvidesBinding<Dao<DictionaryWorkPermitDbModel, Integer>>
      implements Provider<Dao<DictionaryWorkPermitDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    /**
     * Same helper dependency as its siblings.
     */
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdWorkPermitProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped, so the work-permit Dao is fetched anew for every injection.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkPermitDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdWorkPermit");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests DatabaseHelper by its fully qualified class name, the key under which that
      // binding is registered.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryWorkPermitDbModel, Integer> get() {
      // Yields the work-permit Dao; a SQLException from the helper arrives wrapped in
      // RuntimeException.
      return module.provideDaoPdWorkPermit(dbHelper.get());
    }
  }

  /**
   * provideDaoPdProvince(DatabaseHelper)
   */
  public static final class ProvideDaoPdProvinceProvidesAdapter extends ProvidesBinding<Dao<DictionaryProvinceDbModel, Integer>>
      implements Provider<Dao<DictionaryProvinceDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdProvinceProvidesAdapter(DictionaryDataSourceModule module) {
      // Key and method name follow the pattern of the other Dao adapters; only the entity type
      // differs.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProvinceDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdProvince");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Linking resolves the helper once; later get calls reuse the resolved binding.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryProvinceDbModel, Integer> get() {
      // Delegates to getPdProvinceDao via the module.
      return module.provideDaoPdProvince(dbHelper.get());
    }
  }

  /**
   * provideDaoPdCity(DatabaseHelper)
   */
  public static final class ProvideDaoPdCityProvidesAdapter extends ProvidesBinding<Dao<DictionaryCityDbModel, Integer>>
      implements Provider<Dao<DictionaryCityDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdCityProvidesAdapter(DictionaryDataSourceModule module) {
      // Registered for Dao<DictionaryCityDbModel, Integer>; a consumer declaring another id type
      // would not match this key.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCityDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdCity");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The helper binding must exist somewhere in the graph, or linking fails for this adapter.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryCityDbModel, Integer> get() {
      // Delegates to getPdCityDao; the helper is resolved again on each call.
      return module.provideDaoPdCity(dbHelper.get());
    }
  }

  /**
   * provideDaoPdDrivenLicense(DatabaseHelper)
   */
  public static final class ProvideDaoPdDrivenLicenseProvidesAdapter extends ProvidesBinding<Dao<DictionaryDrivenLicenseDbModel, Integer>>
      implements Provider<Dao<DictionaryDrivenLicenseDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdDrivenLicenseProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped like every Dao adapter in this manifest.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryDrivenLicenseDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdDrivenLicense");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the shared helper binding.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryDrivenLicenseDbModel, Integer> get() {
      // Returns the helper's getPdDrivenLicenseDao result through the module method.
      return module.provideDaoPdDrivenLicense(dbHelper.get());
    }
  }

  /**
   * provideDaoPdStudyDetail(DatabaseHelper)
   */
  public static final class ProvideDaoPdStudyDetailProvidesAdapter extends ProvidesBinding<Dao<DictionaryStudyDetailDbModel, Integer>>
      implements Provider<Dao<DictionaryStudyDetailDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoPdStudyDetailProvidesAdapter(DictionaryDataSourceModule module) {
      // Binds the study-detail Dao type separately from the study Dao, since their entity type
      // arguments differ.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStudyDetailDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoPdStudyDetail");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same helper request as the other Dao adapters.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryStudyDetailDbModel, Integer> get() {
      // Delegates to getPdStudyDetailDao via the module.
      return module.provideDaoPdStudyDetail(dbHelper.get());
    }
  }

  /**
   * provideDaoSubcategory(DatabaseHelper)
   */
  public static final class ProvideDaoSubcategoryProvidesAdapter extends ProvidesBinding<Dao<DictionarySubcategoryDbModel, Integer>>
      implements Provider<Dao<DictionarySubcategoryDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoSubcategoryProvidesAdapter(DictionaryDataSourceModule module) {
      // The module method name carries no Pd prefix, but only this string and the direct call in
      // get depend on it; lookups use the type key.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySubcategoryDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoSubcategory");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves DatabaseHelper for use in get.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionarySubcategoryDbModel, Integer> get() {
      // Calls provideDaoSubcategory, which returns the helper's getPdSubcategoryDao result.
      return module.provideDaoSubcategory(dbHelper.get());
    }
  }

  /**
   * provideDaoIndustry(DatabaseHelper)
   */
  public static final class ProvideDaoIndustryProvidesAdapter extends ProvidesBinding<Dao<DictionaryIndustryDbModel, Integer>>
      implements Provider<Dao<DictionaryIndustryDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoIndustryProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the industry Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryIndustryDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoIndustry");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same shared helper key.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryIndustryDbModel, Integer> get() {
      // Delegates to getPdIndustryDao; a database failure surfaces as RuntimeException.
      return module.provideDaoIndustry(dbHelper.get());
    }
  }

  /**
   * provideDaoProfessionalLevel(DatabaseHelper)
   */
  public static final class ProvideDaoProfessionalLevelProvidesAdapter extends ProvidesBinding<Dao<DictionaryProfessionalLevelDbModel, Integer>>
      implements Provider<Dao<DictionaryProfessionalLevelDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoProfessionalLevelProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the professional-level Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryProfessionalLevelDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoProfessionalLevel");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the helper during linking.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryProfessionalLevelDbModel, Integer> get() {
      // Delegates to getPdProfessionalLevelDao through the module.
      return module.provideDaoProfessionalLevel(dbHelper.get());
    }
  }

  /**
   * provideDaoSalaryPeriod(DatabaseHelper)
   */
  public static final class ProvideDaoSalaryPeriodProvidesAdapter extends ProvidesBinding<Dao<DictionarySalaryPeriodDbModel, Integer>>
      implements Provider<Dao<DictionarySalaryPeriodDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoSalaryPeriodProvidesAdapter(DictionaryDataSourceModule module) {
      // Salary period and salary quantity have separate entity types, hence separate keys and
      // adapters.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryPeriodDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoSalaryPeriod");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the helper binding.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionarySalaryPeriodDbModel, Integer> get() {
      // Delegates to getPdSalaryPeriodDao.
      return module.provideDaoSalaryPeriod(dbHelper.get());
    }
  }

  /**
   * provideDaoSalaryQuantity(DatabaseHelper)
   */
  public static final class ProvideDaoSalaryQuantityProvidesAdapter extends ProvidesBinding<Dao<DictionarySalaryQuantityDbModel, Integer>>
      implements Provider<Dao<DictionarySalaryQuantityDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoSalaryQuantityProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the salary-quantity Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionarySalaryQuantityDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoSalaryQuantity");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same shared helper key.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionarySalaryQuantityDbModel, Integer> get() {
      // Delegates to getPdSalaryQuantityDao via the module.
      return module.provideDaoSalaryQuantity(dbHelper.get());
    }
  }

  /**
   * provideDaoStaff(DatabaseHelper)
   */
  public static final class ProvideDaoStaffProvidesAdapter extends ProvidesBinding<Dao<DictionaryStaffDbModel, Integer>>
      implements Provider<Dao<DictionaryStaffDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoStaffProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the staff Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryStaffDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoStaff");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves DatabaseHelper for get.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryStaffDbModel, Integer> get() {
      // Delegates to getPdStaffDao.
      return module.provideDaoStaff(dbHelper.get());
    }
  }

  /**
   * provideDaoManagerLevel(DatabaseHelper)
   */
  public static final class ProvideDaoManagerLevelProvidesAdapter extends ProvidesBinding<Dao<DictionaryManagerLevelDbModel, Integer>>
      implements Provider<Dao<DictionaryManagerLevelDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoManagerLevelProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the manager-level Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryManagerLevelDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoManagerLevel");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same helper request as the other Dao adapters.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryManagerLevelDbModel, Integer> get() {
      // Delegates to getPdManagerLevelDao through the module.
      return module.provideDaoManagerLevel(dbHelper.get());
    }
  }

  /**
   * provideDaoAvailability(DatabaseHelper)
   */
  public static final class ProvideDaoAvailabilityProvidesAdapter extends ProvidesBinding<Dao<DictionaryAvailabilityDbModel, Integer>>
      implements Provider<Dao<DictionaryAvailabilityDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoAvailabilityProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the availability Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryAvailabilityDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoAvailability");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the helper during linking.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryAvailabilityDbModel, Integer> get() {
      // Delegates to getPdAvailabilityDao.
      return module.provideDaoAvailability(dbHelper.get());
    }
  }

  /**
   * provideDaoCandidateExperience(DatabaseHelper)
   */
  public static final class ProvideDaoCandidateExperienceProvidesAdapter extends ProvidesBinding<Dao<DictionaryCandidateExperienceDbModel, Integer>>
      implements Provider<Dao<DictionaryCandidateExperienceDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoCandidateExperienceProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the candidate-experience Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryCandidateExperienceDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoCandidateExperience");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the shared helper binding.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryCandidateExperienceDbModel, Integer> get() {
      // Delegates to getPdCandidateExperienceDao via the module.
      return module.provideDaoCandidateExperience(dbHelper.get());
    }
  }

  /**
   * provideDaoContractTypeDao(DatabaseHelper)
   */
  public static final class ProvideDaoContractTypeDaoProvidesAdapter extends ProvidesBinding<Dao<DictionaryContractTypeDbModel, Integer>>
      implements Provider<Dao<DictionaryContractTypeDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoContractTypeDaoProvidesAdapter(DictionaryDataSourceModule module) {
      // The method name string must match the module method exactly, including its Dao suffix, for
      // the binding's description to point at the right method.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryContractTypeDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoContractTypeDao");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same helper key.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryContractTypeDbModel, Integer> get() {
      // Delegates to provideDaoContractTypeDao, which returns getPdContractTypeDao.
      return module.provideDaoContractTypeDao(dbHelper.get());
    }
  }

  /**
   * provideDaoEmploymentStatusDao(DatabaseHelper)
   */
  public static final class ProvideDaoEmploymentStatusDaoProvidesAdapter extends ProvidesBinding<Dao<DictionaryEmploymentStatusDbModel, Integer>>
      implements Provider<Dao<DictionaryEmploymentStatusDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoEmploymentStatusDaoProvidesAdapter(DictionaryDataSourceModule module) {
      // Like the contract-type adapter, the method name here ends in Dao; only the type key
      // decides which consumers receive it.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryEmploymentStatusDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoEmploymentStatusDao");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves DatabaseHelper.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryEmploymentStatusDbModel, Integer> get() {
      // Delegates to getPdEmploymentStatusDao through the module.
      return module.provideDaoEmploymentStatusDao(dbHelper.get());
    }
  }

  /**
   * provideDaoLastJobSearch(DatabaseHelper)
   */
  public static final class ProvideDaoLastJobSearchProvidesAdapter extends ProvidesBinding<Dao<DictionaryLastJobSearchDbModel, Integer>>
      implements Provider<Dao<DictionaryLastJobSearchDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoLastJobSearchProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the last-job-search Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryLastJobSearchDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoLastJobSearch");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the shared helper binding.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryLastJobSearchDbModel, Integer> get() {
      // Delegates to getPdLastJobSearchDao.
      return module.provideDaoLastJobSearch(dbHelper.get());
    }
  }

  /**
   * provideDaoRegion(DatabaseHelper)
   */
  public static final class ProvideDaoRegionProvidesAdapter extends ProvidesBinding<Dao<DictionaryRegionDbModel, Integer>>
      implements Provider<Dao<DictionaryRegionDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoRegionProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the region Dao.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryRegionDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoRegion");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same helper request as its siblings.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryRegionDbModel, Integer> get() {
      // Delegates to getPdRegionDao via the module.
      return module.provideDaoRegion(dbHelper.get());
    }
  }

  /**
   * provideDaoWorkday(DatabaseHelper)
   */
  public static final class ProvideDaoWorkdayProvidesAdapter extends ProvidesBinding<Dao<DictionaryWorkdayDbModel, Integer>>
      implements Provider<Dao<DictionaryWorkdayDbModel, Integer>> {
    private final DictionaryDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoWorkdayProvidesAdapter(DictionaryDataSourceModule module) {
      // Unscoped binding for the workday Dao, the last adapter registered in getBindings.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.dictionary.datasource.dao.model.DictionaryWorkdayDbModel, java.lang.Integer>", false, "com.zaltafen.app.dictionary.datasource.DictionaryDataSourceModule", "provideDaoWorkday");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the helper during linking.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", DictionaryDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The only dependency, as with every Dao adapter.
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<DictionaryWorkdayDbModel, Integer> get() {
      // Delegates to getPdWorkdayDao; each injection fetches the Dao again.
      return module.provideDaoWorkday(dbHelper.get());
    }
  }
}
