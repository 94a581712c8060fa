/*
 * Registers fifteen provider bindings from GlobalDataSourceModule with the Dagger 1 object graph.
 * Each binding is keyed by a string that joins an optional qualifier annotation with the full
 * generic type name. getBindings hands one nested adapter per key to the BindingsGroup. For
 * adapters that have dependencies, the linker calls attach to resolve the keys they need and
 * getDependencies to report those bindings for validation, and only then calls get. get reads each
 * dependency and passes it into the matching module method, so attach must run before get or the
 * dependency fields are still null. The database bindings form a chain from the application
 * Context to DatabaseManager, then DatabaseHelper, then the offer Dao.
 */
package com.zaltafen.app.base.datasource;

import android.content.Context;

import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource;
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource;
import com.zaltafen.app.appusage.datasource.api.AppUsageTraceDataSourceApi;
import com.zaltafen.app.appusage.datasource.sharedpreferences.AppUsageTraceDateDataSourcePreferences;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationErrorApi;
import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.notifications.retrofit.DeleteRegistrationIdApiRetrofit;
import com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationErrorApiRetrofit;
import com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationIdApiRetrofit;
import com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource;
import com.zaltafen.app.base.datasource.api.oauth.api.AddOauthScopesApiRetrofit;
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.CountryDataSourceSharedPreferences;
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences;
import com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule;
import com.zaltafen.app.base.datasource.dao.DatabaseHelper;
import com.zaltafen.app.base.datasource.dao.DatabaseManager;
import com.zaltafen.app.base.datasource.dao.model.OfferDbModel;
import com.zaltafen.app.base.datasource.impl.OffersDataSourceWithCacheAndDB;
import com.zaltafen.app.base.datasource.prefs.PreferencesModule;
import com.zaltafen.app.base.domain.mapper.OfferDBMapper;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.base.utils.cache.DataCache;
import com.j256.ormlite.dao.Dao;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link GlobalDataSourceModule}.
 */
public final class GlobalDataSourceModule$$ModuleAdapter extends ModuleAdapter<GlobalDataSourceModule> {
  /**
   * Empty, so this module names no entry-point classes for member injection.
   */
  private static final String[] INJECTS = new String[] {
  };
  /**
   * Empty, so no class gets static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * These modules are loaded together with this one when the graph is built; the same two classes
   * appear in the includes of the annotation on GlobalDataSourceModule.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      RetrofitModule.class,
      PreferencesModule.class,
  };

  public GlobalDataSourceModule$$ModuleAdapter() {
    // The flags mirror the module annotation. Overrides false means these bindings cannot replace
    // others with the same key. Complete false allows keys requested here, such as the application
    // Context and the zulu_with_millis date format, to come from other modules. Library true means
    // bindings that nothing injects are not reported as errors.
    super(GlobalDataSourceModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * Used when the graph needs a module instance it was not given; the module has no fields, so a
   * fresh instance is enough.
   */
  @Override public GlobalDataSourceModule newModule() {
    return new GlobalDataSourceModule();
  }

  /**
   * Each key string must match, character for character, both the key passed to the adapter's
   * super constructor and any key another adapter requests. For example, the DatabaseHelper
   * adapter requests "com.zaltafen.app.base.datasource.dao.DatabaseManager", which is the key
   * contributed in the entry just above it.
   */
  @Override public void getBindings(BindingsGroup map, GlobalDataSourceModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.base.domain.mapper.OfferDBMapper", new ProvideOfferDBMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.model.PushVisualizationData", new ProvidePushVisualizationDataProvidesAdapter(module));
    // The Named qualifier is part of the key, so only injection points annotated
    // Named("CacheOffer") on a DataCache<String, Offer> receive this cache; an unqualified request
    // for the same type does not match it.
    map.contributeProvidesBinding("@javax.inject.Named(value=CacheOffer)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, com.zaltafen.app.base.domain.model.Offer>", new ProvideDataCacheOfferProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.OffersDataSource", new ProvideOffersDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource", new ProvideLoginSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", new ProvideCountryDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi", new ProvideAddOauthScopesProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.dao.DatabaseManager", new ProvideDbManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", new ProvideDataBaseHelperProvidesAdapter(module));
    // Both type arguments are part of the key, so only a request for exactly Dao<OfferDbModel,
    // String> matches this binding.
    map.contributeProvidesBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.base.datasource.dao.model.OfferDbModel, java.lang.String>", new ProvideDaoOffersProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi", new ProvideSendRegistrationApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.notifications.SendRegistrationErrorApi", new ProvideSendRegistrationErrorApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi", new ProvideDeleteRegistrationIdApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource", new ProvideAppUsageTraceDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource", new ProvideAppUsageTraceDateDataSourceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<OfferDBMapper>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideOfferDBMapperProvidesAdapter extends ProvidesBinding<OfferDBMapper>
      implements Provider<OfferDBMapper> {
    /**
     * The module object whose provider method get calls; getBindings passes the same instance to
     * all fifteen adapters.
     */
    private final GlobalDataSourceModule module;
    /**
     * Set by attach and null until the linker links this binding.
     */
    private Binding<SimpleDateFormat> simpleDateFormat;

    public ProvideOfferDBMapperProvidesAdapter(GlobalDataSourceModule module) {
      // The second argument, false, marks the binding as not a singleton, so every get builds a
      // new OfferDBMapper. The last two arguments name the declaring module class and method.
      super("com.zaltafen.app.base.domain.mapper.OfferDBMapper", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideOfferDBMapper");
      this.module = module;
      // Marks this binding as a library binding, matching the module, so it is not reported when
      // nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the qualified date format key; because the Named value is part of the key, an
      // unqualified SimpleDateFormat binding would not satisfy it. GlobalDataSourceModule is
      // recorded as the class that requires the key, and the class loader is the one the linker
      // uses to find its binding.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph check, when it validates, that the date format
      // binding exists.
      getBindings.add(simpleDateFormat);
    }

    @Override
    public OfferDBMapper get() {
      // The date format is read on every call, so each new mapper gets whatever instance the date
      // format binding supplies at that time.
      return module.provideOfferDBMapper(simpleDateFormat.get());
    }
  }

  /**
   * A {@code Binding<PushVisualizationData>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvidePushVisualizationDataProvidesAdapter extends ProvidesBinding<PushVisualizationData>
      implements Provider<PushVisualizationData> {
    private final GlobalDataSourceModule module;

    public ProvidePushVisualizationDataProvidesAdapter(GlobalDataSourceModule module) {
      // True makes this a singleton binding, so the graph calls providePushVisualizationData once
      // and returns that same object afterwards. It has no dependencies, so the adapter keeps the
      // default attach and getDependencies.
      super("com.zaltafen.app.base.datasource.api.model.PushVisualizationData", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "providePushVisualizationData");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PushVisualizationData get() {
      return module.providePushVisualizationData();
    }
  }

  /**
   * A {@code Binding<DataCache<String, Offer>>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideDataCacheOfferProvidesAdapter extends ProvidesBinding<DataCache<String, Offer>>
      implements Provider<DataCache<String, Offer>> {
    private final GlobalDataSourceModule module;

    public ProvideDataCacheOfferProvidesAdapter(GlobalDataSourceModule module) {
      // The key carries the Named qualifier and both type arguments. True makes the one cache
      // returned by provideDataCacheOffer shared by every matching injection point.
      super("@javax.inject.Named(value=CacheOffer)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, com.zaltafen.app.base.domain.model.Offer>", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideDataCacheOffer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DataCache<String, Offer> get() {
      return module.provideDataCacheOffer();
    }
  }

  /**
   * A {@code Binding<OffersDataSource>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideOffersDataSourceProvidesAdapter extends ProvidesBinding<OffersDataSource>
      implements Provider<OffersDataSource> {
    private final GlobalDataSourceModule module;
    /**
     * The binding for the concrete class, looked up under its own class key rather than the
     * interface key this adapter provides.
     */
    private Binding<OffersDataSourceWithCacheAndDB> offersDataSourceWithCacheAndDB;

    public ProvideOffersDataSourceProvidesAdapter(GlobalDataSourceModule module) {
      // Singleton on the interface key: the first instance returned is reused for every
      // OffersDataSource request, whatever scope the concrete class binding has for its own
      // instances.
      super("com.zaltafen.app.base.datasource.OffersDataSource", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideOffersDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      offersDataSourceWithCacheAndDB = (Binding<OffersDataSourceWithCacheAndDB>) linker.requestBinding("com.zaltafen.app.base.datasource.impl.OffersDataSourceWithCacheAndDB", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offersDataSourceWithCacheAndDB);
    }

    @Override
    public OffersDataSource get() {
      // The module method returns its argument unchanged, so this binds the interface to the
      // cache-and-database implementation.
      return module.provideOffersDataSource(offersDataSourceWithCacheAndDB.get());
    }
  }

  /**
   * A {@code Binding<OauthAuthorizeDataSource>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideLoginSharedPreferencesProvidesAdapter extends ProvidesBinding<OauthAuthorizeDataSource>
      implements Provider<OauthAuthorizeDataSource> {
    private final GlobalDataSourceModule module;
    private Binding<OauthAuthorizeDataSourceSharedPreferences> storeOauthAuthorize;

    public ProvideLoginSharedPreferencesProvidesAdapter(GlobalDataSourceModule module) {
      // Not a singleton, so each get asks the preferences-backed binding again; whether callers
      // share an instance depends on that binding alone.
      super("com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideLoginSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      storeOauthAuthorize = (Binding<OauthAuthorizeDataSourceSharedPreferences>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(storeOauthAuthorize);
    }

    @Override
    public OauthAuthorizeDataSource get() {
      return module.provideLoginSharedPreferences(storeOauthAuthorize.get());
    }
  }

  /**
   * A {@code Binding<CountryDataSource>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideCountryDataSourceProvidesAdapter extends ProvidesBinding<CountryDataSource>
      implements Provider<CountryDataSource> {
    private final GlobalDataSourceModule module;
    private Binding<CountryDataSourceSharedPreferences> countryDataSourceSharedPreferences;

    public ProvideCountryDataSourceProvidesAdapter(GlobalDataSourceModule module) {
      super("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideCountryDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      countryDataSourceSharedPreferences = (Binding<CountryDataSourceSharedPreferences>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.CountryDataSourceSharedPreferences", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(countryDataSourceSharedPreferences);
    }

    @Override
    public CountryDataSource get() {
      // The same pass-through as the other interface bindings: the preferences implementation is
      // handed back as a CountryDataSource.
      return module.provideCountryDataSource(countryDataSourceSharedPreferences.get());
    }
  }

  /**
   * A {@code Binding<AddOauthScopesApi>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideAddOauthScopesProvidesAdapter extends ProvidesBinding<AddOauthScopesApi>
      implements Provider<AddOauthScopesApi> {
    private final GlobalDataSourceModule module;
    private Binding<AddOauthScopesApiRetrofit> addOauthScopesApiRetrofit;

    public ProvideAddOauthScopesProvidesAdapter(GlobalDataSourceModule module) {
      super("com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideAddOauthScopes");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      addOauthScopesApiRetrofit = (Binding<AddOauthScopesApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.api.AddOauthScopesApiRetrofit", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(addOauthScopesApiRetrofit);
    }

    @Override
    public AddOauthScopesApi get() {
      // The Retrofit-named class is supplied under its own key; this adapter only exposes it again
      // as AddOauthScopesApi, without a singleton flag.
      return module.provideAddOauthScopes(addOauthScopesApiRetrofit.get());
    }
  }

  /**
   * A {@code Binding<DatabaseManager>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideDbManagerProvidesAdapter extends ProvidesBinding<DatabaseManager>
      implements Provider<DatabaseManager> {
    private final GlobalDataSourceModule module;
    private Binding<Context> context;

    public ProvideDbManagerProvidesAdapter(GlobalDataSourceModule module) {
      // Singleton, so one DatabaseManager, and through it one DatabaseHelper, serves the whole
      // graph.
      super("com.zaltafen.app.base.datasource.dao.DatabaseManager", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideDbManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The ForApplication qualifier selects the application Context; an unqualified Context
      // request would not match this key.
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public DatabaseManager get() {
      return module.provideDbManager(context.get());
    }
  }

  /**
   * A {@code Binding<DatabaseHelper>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideDataBaseHelperProvidesAdapter extends ProvidesBinding<DatabaseHelper>
      implements Provider<DatabaseHelper> {
    private final GlobalDataSourceModule module;
    /**
     * Resolved through the DatabaseManager key contributed just before this binding in
     * getBindings, so this binding depends on the singleton manager.
     */
    private Binding<DatabaseManager> dbManager;

    public ProvideDataBaseHelperProvidesAdapter(GlobalDataSourceModule module) {
      // Singleton, so getHelper is called once and its result is cached by the graph.
      super("com.zaltafen.app.base.datasource.dao.DatabaseHelper", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideDataBaseHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dbManager = (Binding<DatabaseManager>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseManager", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbManager);
    }

    @Override
    public DatabaseHelper get() {
      return module.provideDataBaseHelper(dbManager.get());
    }
  }

  /**
   * A {@code Binding<Dao<OfferDbModel, String>>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideDaoOffersProvidesAdapter extends ProvidesBinding<Dao<OfferDbModel, String>>
      implements Provider<Dao<OfferDbModel, String>> {
    private final GlobalDataSourceModule module;
    private Binding<DatabaseHelper> dbHelper;

    public ProvideDaoOffersProvidesAdapter(GlobalDataSourceModule module) {
      // Not a singleton, so each injection of the offer Dao calls provideDaoOffers again, and
      // through it getOfferDao on the shared DatabaseHelper.
      super("com.j256.ormlite.dao.Dao<com.zaltafen.app.base.datasource.dao.model.OfferDbModel, java.lang.String>", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideDaoOffers");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dbHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.zaltafen.app.base.datasource.dao.DatabaseHelper", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbHelper);
    }

    @Override
    public Dao<OfferDbModel, String> get() {
      // The module method turns a SQLException from getOfferDao into an IllegalStateException,
      // which passes through this get to the code that requested the Dao.
      return module.provideDaoOffers(dbHelper.get());
    }
  }

  /**
   * A {@code Binding<SendRegistrationIdApi>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideSendRegistrationApiProvidesAdapter extends ProvidesBinding<SendRegistrationIdApi>
      implements Provider<SendRegistrationIdApi> {
    private final GlobalDataSourceModule module;
    private Binding<SendRegistrationIdApiRetrofit> sendRegistrationIdApiRetrofit;

    public ProvideSendRegistrationApiProvidesAdapter(GlobalDataSourceModule module) {
      // This adapter and the next two bind notification interfaces to their Retrofit-named
      // implementations with the singleton flag false, so each request goes back to the
      // implementation's own binding.
      super("com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideSendRegistrationApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sendRegistrationIdApiRetrofit = (Binding<SendRegistrationIdApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationIdApiRetrofit", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sendRegistrationIdApiRetrofit);
    }

    @Override
    public SendRegistrationIdApi get() {
      return module.provideSendRegistrationApi(sendRegistrationIdApiRetrofit.get());
    }
  }

  /**
   * A {@code Binding<SendRegistrationErrorApi>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideSendRegistrationErrorApiProvidesAdapter extends ProvidesBinding<SendRegistrationErrorApi>
      implements Provider<SendRegistrationErrorApi> {
    private final GlobalDataSourceModule module;
    private Binding<SendRegistrationErrorApiRetrofit> sendRegistrationErrorApiRetrofit;

    public ProvideSendRegistrationErrorApiProvidesAdapter(GlobalDataSourceModule module) {
      super("com.zaltafen.app.base.datasource.api.notifications.SendRegistrationErrorApi", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideSendRegistrationErrorApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sendRegistrationErrorApiRetrofit = (Binding<SendRegistrationErrorApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationErrorApiRetrofit", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sendRegistrationErrorApiRetrofit);
    }

    @Override
    public SendRegistrationErrorApi get() {
      return module.provideSendRegistrationErrorApi(sendRegistrationErrorApiRetrofit.get());
    }
  }

  /**
   * A {@code Binding<DeleteRegistrationIdApi>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideDeleteRegistrationIdApiProvidesAdapter extends ProvidesBinding<DeleteRegistrationIdApi>
      implements Provider<DeleteRegistrationIdApi> {
    private final GlobalDataSourceModule module;
    private Binding<DeleteRegistrationIdApiRetrofit> deleteRegistrationIdApiRetrofit;

    public ProvideDeleteRegistrationIdApiProvidesAdapter(GlobalDataSourceModule module) {
      super("com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi", false, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideDeleteRegistrationIdApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      deleteRegistrationIdApiRetrofit = (Binding<DeleteRegistrationIdApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.notifications.retrofit.DeleteRegistrationIdApiRetrofit", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deleteRegistrationIdApiRetrofit);
    }

    @Override
    public DeleteRegistrationIdApi get() {
      return module.provideDeleteRegistrationIdApi(deleteRegistrationIdApiRetrofit.get());
    }
  }

  /**
   * A {@code Binding<AppUsageTraceDataSource>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideAppUsageTraceDataSourceProvidesAdapter extends ProvidesBinding<AppUsageTraceDataSource>
      implements Provider<AppUsageTraceDataSource> {
    private final GlobalDataSourceModule module;
    private Binding<AppUsageTraceDataSourceApi> appUsageTraceDataSourceApi;

    public ProvideAppUsageTraceDataSourceProvidesAdapter(GlobalDataSourceModule module) {
      // Like OffersDataSource, this interface binding is a singleton, so the first
      // AppUsageTraceDataSourceApi instance it returns is reused for all requests.
      super("com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideAppUsageTraceDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      appUsageTraceDataSourceApi = (Binding<AppUsageTraceDataSourceApi>) linker.requestBinding("com.zaltafen.app.appusage.datasource.api.AppUsageTraceDataSourceApi", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appUsageTraceDataSourceApi);
    }

    @Override
    public AppUsageTraceDataSource get() {
      return module.provideAppUsageTraceDataSource(appUsageTraceDataSourceApi.get());
    }
  }

  /**
   * A {@code Binding<AppUsageTraceDateDataSource>} which was declared on {@link GlobalDataSourceModule}.
   */
  public static final class ProvideAppUsageTraceDateDataSourceProvidesAdapter extends ProvidesBinding<AppUsageTraceDateDataSource>
      implements Provider<AppUsageTraceDateDataSource> {
    private final GlobalDataSourceModule module;
    private Binding<AppUsageTraceDateDataSourcePreferences> appUsageTraceDateDataSourcePreferences;

    public ProvideAppUsageTraceDateDataSourceProvidesAdapter(GlobalDataSourceModule module) {
      // Also a singleton, so the preferences implementation is cached under the
      // AppUsageTraceDateDataSource key after the first get.
      super("com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource", true, "com.zaltafen.app.base.datasource.GlobalDataSourceModule", "provideAppUsageTraceDateDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      appUsageTraceDateDataSourcePreferences = (Binding<AppUsageTraceDateDataSourcePreferences>) linker.requestBinding("com.zaltafen.app.appusage.datasource.sharedpreferences.AppUsageTraceDateDataSourcePreferences", GlobalDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appUsageTraceDateDataSourcePreferences);
    }

    @Override
    public AppUsageTraceDateDataSource get() {
      // The preferences object is returned unchanged by the module method, typed as the date data
      // source interface.
      return module.provideAppUsageTraceDateDataSource(appUsageTraceDateDataSourcePreferences.get());
    }
  }
}
