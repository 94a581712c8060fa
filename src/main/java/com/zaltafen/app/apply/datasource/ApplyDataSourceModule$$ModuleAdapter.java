/*
 * Registers each @Provides method of ApplyDataSourceModule with Dagger's object graph under a
 * string key, using one nested binding class per method. Dagger calls getBindings with a module
 * instance, taken from newModule when none was supplied, and every binding keeps that shared
 * instance. For a method with a parameter, Dagger first calls attach to look up the parameter's
 * binding by key. It then calls getDependencies to report that binding for graph validation, and
 * only after that calls get, which fetches the parameter value and forwards it to the module
 * method. The six cache bindings are marked singleton, so their get runs once per graph.
 */
package com.zaltafen.app.apply.datasource;

import com.zaltafen.app.apply.datasource.api.CoverLetterApi;
import com.zaltafen.app.apply.datasource.api.CurriculumListApi;
import com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi;
import com.zaltafen.app.apply.datasource.api.OfferApplyApi;
import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit;
import com.zaltafen.app.apply.datasource.api.retrofit.CurriculumListApiRetrofit;
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplicationDataApiRetrofit;
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit;
import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel;
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel;
import com.zaltafen.app.apply.datasource.impl.AnswerDataSourceWithCacheAndDB;
import com.zaltafen.app.apply.datasource.impl.CoverLetterDataSourceFromApiWithCache;
import com.zaltafen.app.apply.datasource.impl.CurriculumsDataSourceFromApiWithCache;
import com.zaltafen.app.apply.datasource.impl.OfferApplicationDataSourceFromApiWithCacheAndDB;
import com.zaltafen.app.apply.datasource.impl.OfferApplyDataSourceWithCacheAndDB;
import com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper;
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper;
import com.zaltafen.app.apply.datasource.sharedPreferences.LastApplyDataSourceSharedPreferences;
import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper;
import com.zaltafen.app.apply.domain.mapper.CurriculumsMapper;
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper;
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper;
import com.zaltafen.app.apply.domain.model.CoverLetter;
import com.zaltafen.app.apply.domain.model.Curriculum;
import com.zaltafen.app.apply.domain.model.LegalNotice;
import com.zaltafen.app.apply.domain.model.OfferApplication;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.base.utils.cache.DataCache;
import com.j256.ormlite.dao.Dao;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for ApplyDataSourceModule.
 */
public final class ApplyDataSourceModule$$ModuleAdapter extends ModuleAdapter<ApplyDataSourceModule> {
  /**
   * Empty because the module names no injects types, so no entry points of the graph come from
   * here. Its bindings are reached only through other modules' entry points.
   */
  private static final String[] INJECTS = {

  };
  /**
   * Empty: this module asks for no static field injection on any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };
  /**
   * Empty: no other modules are included. Parameters this module needs but does not provide, such
   * as the Retrofit classes, the data-source implementations and DatabaseHelper, must be bound by
   * another module in the graph or bound just-in-time through their own injectable constructors.
   */
  private static final Class<?>[] INCLUDES = {

  };

  public ApplyDataSourceModule$$ModuleAdapter() {
    super(ApplyDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph is built without a ready module instance. The module has a no-argument
   * constructor and no fields, so any instance behaves the same.
   */
  @Override public ApplyDataSourceModule newModule() {
    return new ApplyDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, ApplyDataSourceModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi", new ProvideOfferQuestionsApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.api.OfferApplyApi", new ProvideOfferApplyApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.OfferApplicationDataSource", new ProvideOfferQuestionsDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.AnswerDataSource", new ProvideAnswerDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.OfferApplyDataSource", new ProvideOfferApplyDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.api.CurriculumListApi", new ProvideCurriculumListApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.api.CoverLetterApi", new ProvideCoverLetterApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.CurriculumsDataSource", new ProviderCurriculumsDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.CoverLetterDataSource", new ProviderCoverLetterDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper", new ProvideOfferQuestionsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper", new ProvideOfferApplicationMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper", new ProvideAnswerDbMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper", new ProvideOfferApplicationDbMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.domain.mapper.CurriculumsMapper", new ProvideCurriculumsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.domain.mapper.CoverLetterMapper", new ProvideCoverLetterMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.apply.datasource.LastApplyDataSource", new ProvideLastApplyDataSourceProvidesAdapter(module));
    // The Named prefix is part of the key, so a consumer that asks for DataCache<String,
    // List<Question>> without @Named("CacheOfferQuestion") does not match this binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheOfferQuestion)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, java.util.List<com.zaltafen.app.apply.domain.model.Question>>", new ProvideDataCacheOfferOpenQuestionsProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheOfferLegalNotice)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, com.zaltafen.app.apply.domain.model.LegalNotice>", new ProvideDataCacheOfferLegalNoticeProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheOfferApplication)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, com.zaltafen.app.apply.domain.model.OfferApplication>", new ProvideDataCacheOfferApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheAnswers)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, java.util.List<com.zaltafen.app.apply.domain.model.SavedAnswer>>", new ProvideDataCacheAnswerProvidesAdapter(module));
    // Here the value is a plain List, not a DataCache. A consumer must therefore request
    // List<Curriculum> together with the CacheCurriculums qualifier to get this shared instance.
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheCurriculums)/java.util.List<com.zaltafen.app.apply.domain.model.Curriculum>", new ProvideDataCacheCurriculumsProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheCoverLetters)/java.util.List<com.zaltafen.app.apply.domain.model.CoverLetter>", new ProvideDataCacheCoverLettersProvidesAdapter(module));
    // The DAO keys carry no qualifier, so any unqualified injection of
    // Dao<OfferApplicationDbModel, String> resolves to this binding.
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel, java.lang.String>", new ProvideDaoOfferApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel, java.lang.String>", new ProvideDaoAnswerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferQuestionsApi}.
   */
  public static final class ProvideOfferQuestionsApiProvidesAdapter extends ProvidesBinding<OfferApplicationDataApi> implements Provider<OfferApplicationDataApi> {
    /**
     * The module instance passed to getBindings; get calls its method.
     */
    private final ApplyDataSourceModule module;
    /**
     * Null until attach runs. getDependencies and get both read it, so Dagger's linking must call
     * attach before either of them.
     */
    private Binding<OfferApplicationDataApiRetrofit> offerApplicationDataApiRetrofit;

    /**
     * Super arguments: the key, which is the same as in getBindings; singleton = false, so every
     * get calls the module again; and the module class and method name, which Dagger uses to name
     * this binding in its messages.
     */
    public ProvideOfferQuestionsApiProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferQuestionsApi");
      this.module = module;
      // Marks the binding as library, so validation does not report it when no entry point uses
      // it. This matches library = true on the module.
      setLibrary(true);
    }

    /**
     * Requests the parameter by its concrete class key. ApplyDataSourceModule.class is given as
     * the requiring object for error reports, and this class's loader is used if the type has to
     * be bound just-in-time.
     */
    @Override public void attach(Linker linker) {
      offerApplicationDataApiRetrofit = (Binding<OfferApplicationDataApiRetrofit>) linker.requestBinding("com.zaltafen.app.apply.datasource.api.retrofit.OfferApplicationDataApiRetrofit", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    /**
     * Reporting the parameter binding lets validation find a missing or circular dependency before
     * any get. Nothing is added to injectMembersBindings, because the module method receives its
     * value as an argument and not by member injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offerApplicationDataApiRetrofit);
    }

    /**
     * Gets the Retrofit-backed instance from the parameter binding and passes it to the module,
     * which returns it unchanged typed as the interface.
     */
    @Override public OfferApplicationDataApi get() {
      return module.provideOfferQuestionsApi(offerApplicationDataApiRetrofit.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferApplyApi}.
   */
  public static final class ProvideOfferApplyApiProvidesAdapter extends ProvidesBinding<OfferApplyApi> implements Provider<OfferApplyApi> {
    private final ApplyDataSourceModule module;
    /**
     * Holds the binding for OfferApplyApiRetrofit once attach has run; until then it is null.
     */
    private Binding<OfferApplyApiRetrofit> offerApplyApiRetrofit;

    /**
     * Unscoped like the previous adapter: each request for OfferApplyApi calls the module again.
     */
    public ProvideOfferApplyApiProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.api.OfferApplyApi", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferApplyApi");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Same lookup pattern as the previous adapter, with OfferApplyApiRetrofit as the only
     * dependency.
     */
    @Override public void attach(Linker linker) {
      offerApplyApiRetrofit = (Binding<OfferApplyApiRetrofit>) linker.requestBinding("com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offerApplyApiRetrofit);
    }

    /**
     * Each call fetches a value from the OfferApplyApiRetrofit binding and returns it as
     * OfferApplyApi. Whether that value is a fresh object depends on that binding's own scope.
     */
    @Override public OfferApplyApi get() {
      return module.provideOfferApplyApi(offerApplyApiRetrofit.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferQuestionsDataSource}.
   */
  public static final class ProvideOfferQuestionsDataSourceProvidesAdapter extends ProvidesBinding<OfferApplicationDataSource> implements Provider<OfferApplicationDataSource> {
    private final ApplyDataSourceModule module;
    /**
     * The field name says questions, but the key requested in attach is
     * OfferApplicationDataSourceFromApiWithCacheAndDB. Only the key string decides which binding
     * is found.
     */
    private Binding<OfferApplicationDataSourceFromApiWithCacheAndDB> offerQuestionsDataSourceFromApiWithCacheAndDB;

    public ProvideOfferQuestionsDataSourceProvidesAdapter(ApplyDataSourceModule module) {
      // Provides the OfferApplicationDataSource key even though the module method is named
      // provideOfferQuestionsDataSource. The key comes from the return type.
      super("com.zaltafen.app.apply.datasource.OfferApplicationDataSource", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferQuestionsDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The implementation class has no module method of its own in this module, so it must be
      // bound elsewhere or just-in-time.
      offerQuestionsDataSourceFromApiWithCacheAndDB = (Binding<OfferApplicationDataSourceFromApiWithCacheAndDB>) linker.requestBinding("com.zaltafen.app.apply.datasource.impl.OfferApplicationDataSourceFromApiWithCacheAndDB", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offerQuestionsDataSourceFromApiWithCacheAndDB);
    }

    /**
     * Hands the implementation instance to the module, which returns it as the data-source
     * interface.
     */
    @Override public OfferApplicationDataSource get() {
      return module.provideOfferQuestionsDataSource(offerQuestionsDataSourceFromApiWithCacheAndDB.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideAnswerDataSource}.
   */
  public static final class ProvideAnswerDataSourceProvidesAdapter extends ProvidesBinding<AnswerDataSource> implements Provider<AnswerDataSource> {
    private final ApplyDataSourceModule module;
    /**
     * Binding for the implementation behind AnswerDataSource; it is null until attach runs.
     */
    private Binding<AnswerDataSourceWithCacheAndDB> answerDataSourceWithCacheAndDB;

    public ProvideAnswerDataSourceProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.AnswerDataSource", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideAnswerDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the answer implementation by its class key.
      answerDataSourceWithCacheAndDB = (Binding<AnswerDataSourceWithCacheAndDB>) linker.requestBinding("com.zaltafen.app.apply.datasource.impl.AnswerDataSourceWithCacheAndDB", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(answerDataSourceWithCacheAndDB);
    }

    /**
     * Delegates to the module after resolving the implementation, so consumers of AnswerDataSource
     * receive an AnswerDataSourceWithCacheAndDB.
     */
    @Override public AnswerDataSource get() {
      return module.provideAnswerDataSource(answerDataSourceWithCacheAndDB.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferApplyDataSource}.
   */
  public static final class ProvideOfferApplyDataSourceProvidesAdapter extends ProvidesBinding<OfferApplyDataSource> implements Provider<OfferApplyDataSource> {
    private final ApplyDataSourceModule module;
    /**
     * Binding for the implementation behind OfferApplyDataSource; it is null until attach runs.
     */
    private Binding<OfferApplyDataSourceWithCacheAndDB> offerApplyDataSourceWithCacheAndDB;

    public ProvideOfferApplyDataSourceProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.OfferApplyDataSource", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferApplyDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the offer-apply implementation by its class key.
      offerApplyDataSourceWithCacheAndDB = (Binding<OfferApplyDataSourceWithCacheAndDB>) linker.requestBinding("com.zaltafen.app.apply.datasource.impl.OfferApplyDataSourceWithCacheAndDB", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offerApplyDataSourceWithCacheAndDB);
    }

    /**
     * Resolves the implementation and passes it through the module unchanged.
     */
    @Override public OfferApplyDataSource get() {
      return module.provideOfferApplyDataSource(offerApplyDataSourceWithCacheAndDB.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideCurriculumListApi}.
   */
  public static final class ProvideCurriculumListApiProvidesAdapter extends ProvidesBinding<CurriculumListApi> implements Provider<CurriculumListApi> {
    private final ApplyDataSourceModule module;
    /**
     * Binding for the Retrofit class that backs CurriculumListApi.
     */
    private Binding<CurriculumListApiRetrofit> curriculumListApiRetrofit;

    public ProvideCurriculumListApiProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.api.CurriculumListApi", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideCurriculumListApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests CurriculumListApiRetrofit by its class key.
      curriculumListApiRetrofit = (Binding<CurriculumListApiRetrofit>) linker.requestBinding("com.zaltafen.app.apply.datasource.api.retrofit.CurriculumListApiRetrofit", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(curriculumListApiRetrofit);
    }

    /**
     * Returns the Retrofit instance through the module as CurriculumListApi.
     */
    @Override public CurriculumListApi get() {
      return module.provideCurriculumListApi(curriculumListApiRetrofit.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideCoverLetterApi}.
   */
  public static final class ProvideCoverLetterApiProvidesAdapter extends ProvidesBinding<CoverLetterApi> implements Provider<CoverLetterApi> {
    private final ApplyDataSourceModule module;
    /**
     * Binding for the Retrofit class that backs CoverLetterApi.
     */
    private Binding<CoverLetterApiRetrofit> coverLetterApiRetrofit;

    public ProvideCoverLetterApiProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.api.CoverLetterApi", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideCoverLetterApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests CoverLetterApiRetrofit by its class key.
      coverLetterApiRetrofit = (Binding<CoverLetterApiRetrofit>) linker.requestBinding("com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(coverLetterApiRetrofit);
    }

    /**
     * Returns the Retrofit instance through the module as CoverLetterApi.
     */
    @Override public CoverLetterApi get() {
      return module.provideCoverLetterApi(coverLetterApiRetrofit.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#providerCurriculumsDataSource}.
   */
  public static final class ProviderCurriculumsDataSourceProvidesAdapter extends ProvidesBinding<CurriculumsDataSource> implements Provider<CurriculumsDataSource> {
    private final ApplyDataSourceModule module;
    /**
     * Binding for the curriculum data-source implementation; it is null until attach runs.
     */
    private Binding<CurriculumsDataSourceFromApiWithCache> curriculumsDataSourceFromApiWithCache;

    public ProviderCurriculumsDataSourceProvidesAdapter(ApplyDataSourceModule module) {
      // The method name here is providerCurriculumsDataSource. It must equal the module's method
      // name, because Dagger reports it verbatim, while the key decides matching.
      super("com.zaltafen.app.apply.datasource.CurriculumsDataSource", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "providerCurriculumsDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests CurriculumsDataSourceFromApiWithCache by its class key.
      curriculumsDataSourceFromApiWithCache = (Binding<CurriculumsDataSourceFromApiWithCache>) linker.requestBinding("com.zaltafen.app.apply.datasource.impl.CurriculumsDataSourceFromApiWithCache", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(curriculumsDataSourceFromApiWithCache);
    }

    /**
     * Calls the module method providerCurriculumsDataSource with the resolved implementation.
     */
    @Override public CurriculumsDataSource get() {
      return module.providerCurriculumsDataSource(curriculumsDataSourceFromApiWithCache.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#providerCoverLetterDataSource}.
   */
  public static final class ProviderCoverLetterDataSourceProvidesAdapter extends ProvidesBinding<CoverLetterDataSource> implements Provider<CoverLetterDataSource> {
    private final ApplyDataSourceModule module;
    /**
     * The field is named coverLetterDataSourceFromApi, while the key it is filled from is
     * CoverLetterDataSourceFromApiWithCache.
     */
    private Binding<CoverLetterDataSourceFromApiWithCache> coverLetterDataSourceFromApi;

    public ProviderCoverLetterDataSourceProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.CoverLetterDataSource", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "providerCoverLetterDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the cover-letter implementation by its class key.
      coverLetterDataSourceFromApi = (Binding<CoverLetterDataSourceFromApiWithCache>) linker.requestBinding("com.zaltafen.app.apply.datasource.impl.CoverLetterDataSourceFromApiWithCache", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(coverLetterDataSourceFromApi);
    }

    /**
     * Calls the module method providerCoverLetterDataSource with the resolved implementation.
     */
    @Override public CoverLetterDataSource get() {
      return module.providerCoverLetterDataSource(coverLetterDataSourceFromApi.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferQuestionsMapper}.
   */
  public static final class ProvideOfferQuestionsMapperProvidesAdapter extends ProvidesBinding<OfferQuestionsMapper> implements Provider<OfferQuestionsMapper> {
    private final ApplyDataSourceModule module;

    /**
     * Mapper adapters have no attach or getDependencies overrides, because the module method takes
     * no parameters. The inherited versions, which request nothing, are enough.
     */
    public ProvideOfferQuestionsMapperProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferQuestionsMapper");
      this.module = module;
      setLibrary(true);
    }


    /**
     * Not a singleton, so each call builds a new OfferQuestionsMapper through the module.
     */
    @Override public OfferQuestionsMapper get() {
      return module.provideOfferQuestionsMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferApplicationMapper}.
   */
  public static final class ProvideOfferApplicationMapperProvidesAdapter extends ProvidesBinding<OfferApplicationMapper> implements Provider<OfferApplicationMapper> {
    private final ApplyDataSourceModule module;

    public ProvideOfferApplicationMapperProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferApplicationMapper");
      this.module = module;
      setLibrary(true);
    }


    /**
     * Returns a fresh OfferApplicationMapper on every request.
     */
    @Override public OfferApplicationMapper get() {
      return module.provideOfferApplicationMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideAnswerDbMapper}.
   */
  public static final class ProvideAnswerDbMapperProvidesAdapter extends ProvidesBinding<AnswerDbMapper> implements Provider<AnswerDbMapper> {
    private final ApplyDataSourceModule module;

    public ProvideAnswerDbMapperProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideAnswerDbMapper");
      this.module = module;
      setLibrary(true);
    }


    /**
     * Returns a fresh AnswerDbMapper on every request.
     */
    @Override public AnswerDbMapper get() {
      return module.provideAnswerDbMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideOfferApplicationDbMapper}.
   */
  public static final class ProvideOfferApplicationDbMapperProvidesAdapter extends ProvidesBinding<OfferApplicationDbMapper> implements Provider<OfferApplicationDbMapper> {
    private final ApplyDataSourceModule module;

    public ProvideOfferApplicationDbMapperProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideOfferApplicationDbMapper");
      this.module = module;
      setLibrary(true);
    }


    /**
     * Returns a fresh OfferApplicationDbMapper on every request.
     */
    @Override public OfferApplicationDbMapper get() {
      return module.provideOfferApplicationDbMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideCurriculumsMapper}.
   */
  public static final class ProvideCurriculumsMapperProvidesAdapter extends ProvidesBinding<CurriculumsMapper> implements Provider<CurriculumsMapper> {
    private final ApplyDataSourceModule module;

    public ProvideCurriculumsMapperProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.domain.mapper.CurriculumsMapper", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideCurriculumsMapper");
      this.module = module;
      setLibrary(true);
    }


    /**
     * Returns a fresh CurriculumsMapper on every request.
     */
    @Override public CurriculumsMapper get() {
      return module.provideCurriculumsMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideCoverLetterMapper}.
   */
  public static final class ProvideCoverLetterMapperProvidesAdapter extends ProvidesBinding<CoverLetterMapper> implements Provider<CoverLetterMapper> {
    private final ApplyDataSourceModule module;

    public ProvideCoverLetterMapperProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.domain.mapper.CoverLetterMapper", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideCoverLetterMapper");
      this.module = module;
      setLibrary(true);
    }


    /**
     * Returns a fresh CoverLetterMapper on every request.
     */
    @Override public CoverLetterMapper get() {
      return module.provideCoverLetterMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideLastApplyDataSource}.
   */
  public static final class ProvideLastApplyDataSourceProvidesAdapter extends ProvidesBinding<LastApplyDataSource> implements Provider<LastApplyDataSource> {
    private final ApplyDataSourceModule module;
    /**
     * Binding for the SharedPreferences-backed implementation of LastApplyDataSource.
     */
    private Binding<LastApplyDataSourceSharedPreferences> lastApplyDataSourceSharedPreferences;

    public ProvideLastApplyDataSourceProvidesAdapter(ApplyDataSourceModule module) {
      super("com.zaltafen.app.apply.datasource.LastApplyDataSource", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideLastApplyDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests LastApplyDataSourceSharedPreferences by its class key; it is not bound in this
      // module.
      lastApplyDataSourceSharedPreferences = (Binding<LastApplyDataSourceSharedPreferences>) linker.requestBinding("com.zaltafen.app.apply.datasource.sharedPreferences.LastApplyDataSourceSharedPreferences", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(lastApplyDataSourceSharedPreferences);
    }

    @Override public LastApplyDataSource get() {
      // Passes the implementation through the module unchanged, typed as LastApplyDataSource.
      return module.provideLastApplyDataSource(lastApplyDataSourceSharedPreferences.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDataCacheOfferOpenQuestions}.
   */
  public static final class ProvideDataCacheOfferOpenQuestionsProvidesAdapter extends ProvidesBinding<DataCache<String, List<Question>>> implements Provider<DataCache<String, List<Question>>> {
    private final ApplyDataSourceModule module;

    public ProvideDataCacheOfferOpenQuestionsProvidesAdapter(ApplyDataSourceModule module) {
      // singleton = true mirrors @Singleton on the module method. Dagger wraps this binding so
      // that get runs once per graph and every consumer of this key shares one cache. With false,
      // each consumer would get its own empty cache and would never see entries stored by the
      // others.
      super("@javax.inject.Named(value=CacheOfferQuestion)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, java.util.List<com.zaltafen.app.apply.domain.model.Question>>", true, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDataCacheOfferOpenQuestions");
      this.module = module;
      setLibrary(true);
    }


    @Override public DataCache<String, List<Question>> get() {
      // Takes no parameters, so nothing is attached. The single instance comes from
      // MemoryCacheRegistry.
      return module.provideDataCacheOfferOpenQuestions();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDataCacheOfferLegalNotice}.
   */
  public static final class ProvideDataCacheOfferLegalNoticeProvidesAdapter extends ProvidesBinding<DataCache<String, LegalNotice>> implements Provider<DataCache<String, LegalNotice>> {
    private final ApplyDataSourceModule module;

    public ProvideDataCacheOfferLegalNoticeProvidesAdapter(ApplyDataSourceModule module) {
      // Singleton as well, so every consumer of the CacheOfferLegalNotice key shares one DataCache
      // keyed by String.
      super("@javax.inject.Named(value=CacheOfferLegalNotice)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, com.zaltafen.app.apply.domain.model.LegalNotice>", true, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDataCacheOfferLegalNotice");
      this.module = module;
      setLibrary(true);
    }


    @Override public DataCache<String, LegalNotice> get() {
      return module.provideDataCacheOfferLegalNotice();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDataCacheOfferApplication}.
   */
  public static final class ProvideDataCacheOfferApplicationProvidesAdapter extends ProvidesBinding<DataCache<String, OfferApplication>> implements Provider<DataCache<String, OfferApplication>> {
    private final ApplyDataSourceModule module;

    public ProvideDataCacheOfferApplicationProvidesAdapter(ApplyDataSourceModule module) {
      // Singleton: one shared DataCache<String, OfferApplication> per graph under the
      // CacheOfferApplication key.
      super("@javax.inject.Named(value=CacheOfferApplication)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, com.zaltafen.app.apply.domain.model.OfferApplication>", true, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDataCacheOfferApplication");
      this.module = module;
      setLibrary(true);
    }


    @Override public DataCache<String, OfferApplication> get() {
      return module.provideDataCacheOfferApplication();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDataCacheAnswer}.
   */
  public static final class ProvideDataCacheAnswerProvidesAdapter extends ProvidesBinding<DataCache<String, List<SavedAnswer>>> implements Provider<DataCache<String, List<SavedAnswer>>> {
    private final ApplyDataSourceModule module;

    public ProvideDataCacheAnswerProvidesAdapter(ApplyDataSourceModule module) {
      // Singleton: one shared DataCache<String, List<SavedAnswer>> per graph under the
      // CacheAnswers key.
      super("@javax.inject.Named(value=CacheAnswers)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, java.util.List<com.zaltafen.app.apply.domain.model.SavedAnswer>>", true, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDataCacheAnswer");
      this.module = module;
      setLibrary(true);
    }


    @Override public DataCache<String, List<SavedAnswer>> get() {
      return module.provideDataCacheAnswer();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDataCacheCurriculums}.
   */
  public static final class ProvideDataCacheCurriculumsProvidesAdapter extends ProvidesBinding<List<Curriculum>> implements Provider<List<Curriculum>> {
    private final ApplyDataSourceModule module;

    public ProvideDataCacheCurriculumsProvidesAdapter(ApplyDataSourceModule module) {
      // Singleton: the same List<Curriculum> object is injected everywhere this key is requested.
      super("@javax.inject.Named(value=CacheCurriculums)/java.util.List<com.zaltafen.app.apply.domain.model.Curriculum>", true, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDataCacheCurriculums");
      this.module = module;
      setLibrary(true);
    }


    /**
     * The returned list is itself the cache, so any change one holder makes to it is visible to
     * every other holder of this key.
     */
    @Override public List<Curriculum> get() {
      return module.provideDataCacheCurriculums();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDataCacheCoverLetters}.
   */
  public static final class ProvideDataCacheCoverLettersProvidesAdapter extends ProvidesBinding<List<CoverLetter>> implements Provider<List<CoverLetter>> {
    private final ApplyDataSourceModule module;

    public ProvideDataCacheCoverLettersProvidesAdapter(ApplyDataSourceModule module) {
      // Singleton: the same List<CoverLetter> object is injected everywhere this key is requested.
      super("@javax.inject.Named(value=CacheCoverLetters)/java.util.List<com.zaltafen.app.apply.domain.model.CoverLetter>", true, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDataCacheCoverLetters");
      this.module = module;
      setLibrary(true);
    }


    /**
     * As with curriculums, the list instance itself is the shared cover-letter cache.
     */
    @Override public List<CoverLetter> get() {
      return module.provideDataCacheCoverLetters();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDaoOfferApplication}.
   */
  public static final class ProvideDaoOfferApplicationProvidesAdapter extends ProvidesBinding<Dao<OfferApplicationDbModel, String>> implements Provider<Dao<OfferApplicationDbModel, String>> {
    private final ApplyDataSourceModule module;
    /**
     * DatabaseHelper binding, requested by class key. Both DAO adapters request this same key, so
     * they share whatever scope that binding has.
     */
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoOfferApplicationProvidesAdapter(ApplyDataSourceModule module) {
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel, java.lang.String>", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDaoOfferApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This module does not provide DatabaseHelper, so another module or a just-in-time binding
      // must supply it.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    /**
     * Not a singleton: each request calls the module, which asks the helper for the DAO again. A
     * failure there surfaces from this get as IllegalStateException.
     */
    @Override public Dao<OfferApplicationDbModel, String> get() {
      return module.provideDaoOfferApplication(dbHelper.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.apply.datasource.ApplyDataSourceModule#provideDaoAnswer}.
   */
  public static final class ProvideDaoAnswerProvidesAdapter extends ProvidesBinding<Dao<AnswerDbModel, String>> implements Provider<Dao<AnswerDbModel, String>> {
    private final ApplyDataSourceModule module;
    /**
     * Same DatabaseHelper key as the offer-application DAO adapter.
     */
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoAnswerProvidesAdapter(ApplyDataSourceModule module) {
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel, java.lang.String>", false, "com.zaltafen.app.apply.datasource.ApplyDataSourceModule", "provideDaoAnswer");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests DatabaseHelper by its class key.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", ApplyDataSourceModule.class, getClass().getClassLoader());
    }


    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    /**
     * Each request asks the helper for the answer DAO again through the module.
     */
    @Override public Dao<AnswerDbModel, String> get() {
      return module.provideDaoAnswer(dbHelper.get());
    }
  }
}
