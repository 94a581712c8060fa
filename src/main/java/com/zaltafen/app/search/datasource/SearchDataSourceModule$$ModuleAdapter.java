/*
 * Builds the runtime binding table for the search data-source module, so the dependency graph can
 * resolve it without reflection. getBindings registers one adapter per provide method, each under
 * a string key naming the type it supplies. The linker calls each adapter's attach to resolve its
 * input bindings and getDependencies to validate the graph. Only after that does get call the
 * matching module method with the resolved inputs. The singleton flag passed to each adapter
 * mirrors the scope of its provide method, and setLibrary(true) on every adapter matches the
 * module's library setting.
 */
package com.zaltafen.app.search.datasource;

import android.content.Context;

import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.search.datasource.api.SearchOffersApi;
import com.zaltafen.app.search.datasource.api.UnsavedSearchApi;
import com.zaltafen.app.search.datasource.api.retrofit.SearchOffersApiRetrofit;
import com.zaltafen.app.search.datasource.api.retrofit.UnsavedSearchApiRetrofit;
import com.zaltafen.app.search.datasource.dao.OfferBySearchDbModel;
import com.zaltafen.app.search.datasource.dao.model.SearchDbModel;
import com.zaltafen.app.search.datasource.impl.NotificationDataSourceFromSharedPreferences;
import com.zaltafen.app.search.datasource.impl.SearchDataSourceFromApi;
import com.zaltafen.app.search.datasource.impl.SearchParamsDataSourceFromApiWithMemCache;
import com.zaltafen.app.search.datasource.mapper.QueryOfferDbMapper;
import com.zaltafen.app.search.domain.mapper.FacetsMapper;
import com.zaltafen.app.search.domain.mapper.OffersMapper;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.j256.ormlite.dao.Dao;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Handles only the module class named as its type parameter, and each adapter holds the one module
 * instance it was built with.
 */
public final class SearchDataSourceModule$$ModuleAdapter extends ModuleAdapter<SearchDataSourceModule> {
  /**
   * All three arrays are empty: the module lists no injection entry points, no static injections
   * and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SearchDataSourceModule$$ModuleAdapter() {
    // In Dagger 1 the flags after the arrays are overrides=false, complete=false and library=true,
    // so inputs such as DatabaseHelper may come from other modules and unused bindings are not
    // reported.
    super(SearchDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SearchDataSourceModule newModule() {
    // Gives the graph a fresh module instance when it is not handed one; getBindings then shares
    // that instance with every adapter.
    return new SearchDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SearchDataSourceModule module) {
    // Each key must equal, character for character, the key that consumers request, including any
    // qualifier prefix and the generic parameters spelled out in full.
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.SearchDataSource", new ProvideSearchDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.SearchParamsDataSource", new ProvideSearchParamsDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.GeocoderDataSource", new ProvideGeocoderDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.api.SearchOffersApi", new ProvideSearchoffOffersApiProvidesAdapter(module));
    // The two Map bindings differ only in their value type, and that type is the only thing that
    // keeps their keys apart.
    map.contributeProvidesBinding("java.util.Map<com.zaltafen.app.search.domain.model.QueryOffer, com.zaltafen.app.search.domain.model.QueryOffer>", new ProvideSearchOffersCacheProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.Map<com.zaltafen.app.search.domain.model.QueryOffer, java.lang.Long>", new ProvideLastSearchTimestampProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.search.datasource.dao.model.SearchDbModel, java.lang.Long>", new ProvideSearchDbDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.search.datasource.dao.OfferBySearchDbModel, java.lang.Long>", new ProvideOfferBySearchDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.mapper.QueryOfferDbMapper", new ProvideQueryOfferMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.mapper.OffersMapper", new ProvideSearchOffersMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.mapper.FacetsMapper", new ProvideFacetsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.api.UnsavedSearchApi", new ProvideUnsavedSearchApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.NotificationDatasource", new ProvideNotificationDataSourceProvidesAdapter(module));
  }

  /**
   * Binds the SearchDataSource interface to whatever the SearchDataSourceFromApi binding produces,
   * by way of the module method.
   */
  public static final class ProvideSearchDataSourceProvidesAdapter extends ProvidesBinding<SearchDataSource>
      implements Provider<SearchDataSource> {
    private final SearchDataSourceModule module;
    /**
     * Null until attach runs, so get must not be called before the linker has attached this
     * binding.
     */
    private Binding<SearchDataSourceFromApi> searchDataSource;

    public ProvideSearchDataSourceProvidesAdapter(SearchDataSourceModule module) {
      // The arguments are the provided key, the singleton flag (true here, from @Singleton), the
      // module class, and the method name used in error messages.
      super("com.zaltafen.app.search.datasource.SearchDataSource", true, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideSearchDataSource");
      this.module = module;
      // Marks the binding as library so the graph does not flag it when nothing in the app
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requester so that a missing binding is reported against
      // this module.
      searchDataSource = (Binding<SearchDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.search.datasource.impl.SearchDataSourceFromApi", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the input here lets the graph check that it can be satisfied and detect cycles
      // before any object is built.
      getBindings.add(searchDataSource);
    }

    @Override
    public SearchDataSource get() {
      // The input's get may itself build a new object or return a cached one, depending on how
      // that binding is scoped.
      return module.provideSearchDataSource(searchDataSource.get());
    }
  }

  public static final class ProvideSearchParamsDataSourceProvidesAdapter extends ProvidesBinding<SearchParamsDataSource>
      implements Provider<SearchParamsDataSource> {
    private final SearchDataSourceModule module;
    private Binding<SearchParamsDataSourceFromApiWithMemCache> searchParamsDataSourceFromApiWithMemCache;

    public ProvideSearchParamsDataSourceProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.datasource.SearchParamsDataSource", true, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideSearchParamsDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete implementation by its own class name, so the graph needs a binding
      // for that class itself and not only for the interface.
      searchParamsDataSourceFromApiWithMemCache = (Binding<SearchParamsDataSourceFromApiWithMemCache>) linker.requestBinding("com.zaltafen.app.search.datasource.impl.SearchParamsDataSourceFromApiWithMemCache", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchParamsDataSourceFromApiWithMemCache);
    }

    @Override
    public SearchParamsDataSource get() {
      return module.provideSearchParamsDataSource(searchParamsDataSourceFromApiWithMemCache.get());
    }
  }

  public static final class ProvideGeocoderDataSourceProvidesAdapter extends ProvidesBinding<GeocoderDataSource>
      implements Provider<GeocoderDataSource> {
    private final SearchDataSourceModule module;
    private Binding<Context> context;

    public ProvideGeocoderDataSourceProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.datasource.GeocoderDataSource", true, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideGeocoderDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the ForApplication qualifier, so only a Context bound with that exact
      // qualifier satisfies it; a plain Context binding would not.
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public GeocoderDataSource get() {
      return module.provideGeocoderDataSource(context.get());
    }
  }

  public static final class ProvideSearchoffOffersApiProvidesAdapter extends ProvidesBinding<SearchOffersApi>
      implements Provider<SearchOffersApi> {
    private final SearchDataSourceModule module;
    private Binding<SearchOffersApiRetrofit> searchOffersApiRetrofit;

    public ProvideSearchoffOffersApiProvidesAdapter(SearchDataSourceModule module) {
      // The singleton flag is false because the provide method has no @Singleton, so each get
      // calls the module method again.
      super("com.zaltafen.app.search.datasource.api.SearchOffersApi", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideSearchoffOffersApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      searchOffersApiRetrofit = (Binding<SearchOffersApiRetrofit>) linker.requestBinding("com.zaltafen.app.search.datasource.api.retrofit.SearchOffersApiRetrofit", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchOffersApiRetrofit);
    }

    @Override
    public SearchOffersApi get() {
      return module.provideSearchoffOffersApi(searchOffersApiRetrofit.get());
    }
  }

  /**
   * Takes no inputs, so it overrides neither attach nor getDependencies and relies on the base
   * class defaults.
   */
  public static final class ProvideSearchOffersCacheProvidesAdapter extends ProvidesBinding<Map<QueryOffer, QueryOffer>>
      implements Provider<Map<QueryOffer, QueryOffer>> {
    private final SearchDataSourceModule module;

    public ProvideSearchOffersCacheProvidesAdapter(SearchDataSourceModule module) {
      super("java.util.Map<com.zaltafen.app.search.domain.model.QueryOffer, com.zaltafen.app.search.domain.model.QueryOffer>", true, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideSearchOffersCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Map<QueryOffer, QueryOffer> get() {
      // Marked singleton, so the graph caches the first map and every consumer of this key shares
      // that one instance.
      return module.provideSearchOffersCache();
    }
  }

  public static final class ProvideLastSearchTimestampProvidesAdapter extends ProvidesBinding<Map<QueryOffer, Long>>
      implements Provider<Map<QueryOffer, Long>> {
    private final SearchDataSourceModule module;

    public ProvideLastSearchTimestampProvidesAdapter(SearchDataSourceModule module) {
      super("java.util.Map<com.zaltafen.app.search.domain.model.QueryOffer, java.lang.Long>", true, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideLastSearchTimestamp");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Map<QueryOffer, Long> get() {
      // Also singleton, so all consumers of this key share one timestamp map.
      return module.provideLastSearchTimestamp();
    }
  }

  public static final class ProvideSearchDbDaoProvidesAdapter extends ProvidesBinding<Dao<SearchDbModel, Long>>
      implements Provider<Dao<SearchDbModel, Long>> {
    private final SearchDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideSearchDbDaoProvidesAdapter(SearchDataSourceModule module) {
      // Not singleton, so every injection asks the DatabaseHelper for the DAO again, and any
      // SQLException becomes an exception thrown from get.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.search.datasource.dao.model.SearchDbModel, java.lang.Long>", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideSearchDbDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<SearchDbModel, Long> get() {
      return module.provideSearchDbDao(dbHelper.get());
    }
  }

  public static final class ProvideOfferBySearchDaoProvidesAdapter extends ProvidesBinding<Dao<OfferBySearchDbModel, Long>>
      implements Provider<Dao<OfferBySearchDbModel, Long>> {
    private final SearchDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideOfferBySearchDaoProvidesAdapter(SearchDataSourceModule module) {
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.search.datasource.dao.OfferBySearchDbModel, java.lang.Long>", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideOfferBySearchDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same DatabaseHelper key as the search DAO adapter, so both DAOs come from
      // whichever helper instance that binding supplies.
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<OfferBySearchDbModel, Long> get() {
      return module.provideOfferBySearchDao(dbHelper.get());
    }
  }

  public static final class ProvideQueryOfferMapperProvidesAdapter extends ProvidesBinding<QueryOfferDbMapper>
      implements Provider<QueryOfferDbMapper> {
    private final SearchDataSourceModule module;

    public ProvideQueryOfferMapperProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.datasource.mapper.QueryOfferDbMapper", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideQueryOfferMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public QueryOfferDbMapper get() {
      // Returns a new mapper on each call because the binding is not singleton.
      return module.provideQueryOfferMapper();
    }
  }

  public static final class ProvideSearchOffersMapperProvidesAdapter extends ProvidesBinding<OffersMapper>
      implements Provider<OffersMapper> {
    private final SearchDataSourceModule module;
    private Binding<SimpleDateFormat> simpleDateFormat;

    public ProvideSearchOffersMapperProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.domain.mapper.OffersMapper", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideSearchOffersMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Named qualifier value is part of the key; it has to match the qualifier on the
      // formatter binding defined elsewhere exactly.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
    }

    @Override
    public OffersMapper get() {
      // Not singleton, so each get builds a new OffersMapper around whatever formatter instance
      // the formatter binding returns.
      return module.provideSearchOffersMapper(simpleDateFormat.get());
    }
  }

  public static final class ProvideFacetsMapperProvidesAdapter extends ProvidesBinding<FacetsMapper>
      implements Provider<FacetsMapper> {
    private final SearchDataSourceModule module;

    public ProvideFacetsMapperProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.domain.mapper.FacetsMapper", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideFacetsMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public FacetsMapper get() {
      // No inputs; each call builds a fresh FacetsMapper.
      return module.provideFacetsMapper();
    }
  }

  public static final class ProvideUnsavedSearchApiProvidesAdapter extends ProvidesBinding<UnsavedSearchApi>
      implements Provider<UnsavedSearchApi> {
    private final SearchDataSourceModule module;
    private Binding<UnsavedSearchApiRetrofit> unsavedSearchApiRetrofit;

    public ProvideUnsavedSearchApiProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.datasource.api.UnsavedSearchApi", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideUnsavedSearchApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Not singleton here, so any sharing of the API object depends on how the implementation's
      // own binding is scoped.
      unsavedSearchApiRetrofit = (Binding<UnsavedSearchApiRetrofit>) linker.requestBinding("com.zaltafen.app.search.datasource.api.retrofit.UnsavedSearchApiRetrofit", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(unsavedSearchApiRetrofit);
    }

    @Override
    public UnsavedSearchApi get() {
      return module.provideUnsavedSearchApi(unsavedSearchApiRetrofit.get());
    }
  }

  public static final class ProvideNotificationDataSourceProvidesAdapter extends ProvidesBinding<NotificationDatasource>
      implements Provider<NotificationDatasource> {
    private final SearchDataSourceModule module;
    private Binding<NotificationDataSourceFromSharedPreferences> notificationDataSourceFromSharedPreferences;

    public ProvideNotificationDataSourceProvidesAdapter(SearchDataSourceModule module) {
      super("com.zaltafen.app.search.datasource.NotificationDatasource", false, "com.zaltafen.app.search.datasource.SearchDataSourceModule", "provideNotificationDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      notificationDataSourceFromSharedPreferences = (Binding<NotificationDataSourceFromSharedPreferences>) linker.requestBinding("com.zaltafen.app.search.datasource.impl.NotificationDataSourceFromSharedPreferences", SearchDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(notificationDataSourceFromSharedPreferences);
    }

    @Override
    public NotificationDatasource get() {
      // Not singleton, so this adapter just passes through whatever the SharedPreferences-backed
      // implementation's binding returns.
      return module.provideNotificationDataSource(notificationDataSourceFromSharedPreferences.get());
    }
  }
}
