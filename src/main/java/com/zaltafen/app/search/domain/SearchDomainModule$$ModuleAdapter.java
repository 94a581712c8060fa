/*
 * Registers the ten bindings that SearchDomainModule declares with a Dagger 1 object graph, each
 * as a nested ProvidesBinding keyed by the fully qualified name of the type it supplies. The graph
 * calls getBindings to collect the adapters, then attach on each so it can request its
 * dependencies from the Linker, then getDependencies so the graph can check them. get is only
 * valid after attach, because the dependency fields stay null until then. Each get passes the
 * resolved dependencies to the matching module method and returns that method's result.
 */
package com.zaltafen.app.search.domain;

import com.zaltafen.app.search.datasource.mapper.UnsavedOfferSearchMapper;
import com.zaltafen.app.search.domain.mapper.FacetsMapper;
import com.zaltafen.app.search.domain.mapper.OffersMapper;
import com.zaltafen.app.search.domain.mapper.SearchOffersMapper;
import com.zaltafen.app.search.domain.usecase.DeleteSearch;
import com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsage;
import com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearches;
import com.zaltafen.app.search.domain.usecase.ObtainPreLastSearch;
import com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocation;
import com.zaltafen.app.search.domain.usecase.ObtainValidSearchParams;
import com.zaltafen.app.search.domain.usecase.SearchAllNewOffers;
import com.zaltafen.app.search.domain.usecase.SearchOffers;
import com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob;
import com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainProvinceFromLocationJob;
import com.zaltafen.app.search.domain.usecase.impl.ObtainValidSearchParamsJob;
import com.zaltafen.app.search.domain.usecase.impl.SearchAllNewOffersJob;
import com.zaltafen.app.search.domain.usecase.impl.SearchOffersJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * Fits SearchDomainModule to the ModuleAdapter contract by supplying its metadata, a factory for
 * new module instances and its list of bindings.
 */
public final class SearchDomainModule$$ModuleAdapter extends ModuleAdapter<SearchDomainModule> {
  /**
   * Empty, so the module declares no injects entry points; its bindings are reached only when
   * other parts of the graph request them.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No static injections and no included modules, so every dependency the adapters request (the
   * job types, both mappers' inputs and the named date format) has to be bound outside this
   * module.
   */
  private static final Class<?>[] INCLUDES = { };

  public SearchDomainModule$$ModuleAdapter() {
    // After the arrays the arguments are overrides=false, complete=false and library=true,
    // matching the @Module annotation. Incomplete lets dependencies go unresolved within this
    // module alone, and library keeps unused bindings from being reported as errors.
    super(SearchDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SearchDomainModule newModule() {
    // The module has no fields, so any fresh instance yields the same bindings.
    return new SearchDomainModule();
  }

  /**
   * Every key is a plain fully qualified class name with no qualifier, the same form the adapters
   * below pass to requestBinding. Only one adapter is created per key, and all of them share the
   * given module instance.
   */
  @Override
  public void getBindings(BindingsGroup map, SearchDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.SearchOffers", new ProvideSearchOffersProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.ObtainValidSearchParams", new ProvideObtainValidSearchParamsProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.SearchAllNewOffers", new ProvideSearchAllNewOffersProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.mapper.SearchOffersMapper", new ProvideSearchOffersMapperProvidesAdapter(module));
    // The key names ObtainLastCommonSearches while the adapter and module method are named
    // provideObtainLastSearchs; consumers are matched by the key, not by the method name.
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearches", new ProvideObtainLastSearchsProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.ObtainPreLastSearch", new ProvideObtainPreLastSearchProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocation", new ProvideObtainProvinceFromLocationProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsage", new ProvideIncreaseQueryOfferUsageProvidesAdapter(module));
    // This key is in the datasource.mapper package although the module sits in the domain package;
    // only the key string is used for lookup.
    map.contributeProvidesBinding("com.zaltafen.app.search.datasource.mapper.UnsavedOfferSearchMapper", new ProvideUnsavedOffersearchMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.search.domain.usecase.DeleteSearch", new ProvideDeleteSearchProvidesAdapter(module));
  }

  /**
   * Binds SearchOffers by resolving a SearchOffersJob through the Linker and handing it to
   * provideSearchOffers. The single-dependency adapters that follow use the same attach,
   * getDependencies and get steps.
   */
  public static final class ProvideSearchOffersProvidesAdapter extends ProvidesBinding<SearchOffers> implements Provider<SearchOffers> {
    /**
     * The shared module instance passed in from getBindings; get calls its provider method.
     */
    private final SearchDomainModule module;
    /**
     * Null until attach runs, then set once and read on every get.
     */
    private Binding<SearchOffersJob> searchOffersJob;

    public ProvideSearchOffersProvidesAdapter(SearchDomainModule module) {
      // singleton=false, so nothing is cached here and each get calls the module method again. The
      // module class and method names describe where the binding comes from.
      super("com.zaltafen.app.search.domain.usecase.SearchOffers", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideSearchOffers");
      this.module = module;
      // Marks this as a library binding, so the graph does not flag it when nothing injects
      // SearchOffers.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requesting class and this class loader tell the Linker who needs the job and how to
      // load it. The unchecked cast holds because the key names SearchOffersJob.
      searchOffersJob = (Binding<SearchOffersJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.SearchOffersJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the job binding lets the graph validate and link it before get is used.
      // injectMembersBindings is left untouched because nothing here is member-injected.
      getBindings.add(searchOffersJob);
    }

    @Override
    public SearchOffers get() {
      // Fetches the job on every call and passes it through. Whether the same job instance comes
      // back depends on the job's own binding.
      return module.provideSearchOffers(searchOffersJob.get());
    }
  }

  public static final class ProvideObtainValidSearchParamsProvidesAdapter extends ProvidesBinding<ObtainValidSearchParams> implements Provider<ObtainValidSearchParams> {
    private final SearchDomainModule module;
    private Binding<ObtainValidSearchParamsJob> obtainValidSearchParamsJob;

    public ProvideObtainValidSearchParamsProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.ObtainValidSearchParams", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideObtainValidSearchParams");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      obtainValidSearchParamsJob = (Binding<ObtainValidSearchParamsJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.ObtainValidSearchParamsJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainValidSearchParamsJob);
    }

    @Override
    public ObtainValidSearchParams get() {
      return module.provideObtainValidSearchParams(obtainValidSearchParamsJob.get());
    }
  }

  public static final class ProvideSearchAllNewOffersProvidesAdapter extends ProvidesBinding<SearchAllNewOffers> implements Provider<SearchAllNewOffers> {
    private final SearchDomainModule module;
    private Binding<SearchAllNewOffersJob> searchAllNewOffersJob;

    public ProvideSearchAllNewOffersProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.SearchAllNewOffers", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideSearchAllNewOffers");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      searchAllNewOffersJob = (Binding<SearchAllNewOffersJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.SearchAllNewOffersJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchAllNewOffersJob);
    }

    @Override
    public SearchAllNewOffers get() {
      return module.provideSearchAllNewOffers(searchAllNewOffersJob.get());
    }
  }

  /**
   * One of two adapters whose module method builds a new object, and the only one with two
   * dependencies. Both must be attached before get.
   */
  public static final class ProvideSearchOffersMapperProvidesAdapter extends ProvidesBinding<SearchOffersMapper> implements Provider<SearchOffersMapper> {
    private final SearchDomainModule module;
    private Binding<OffersMapper> offersMapper;
    private Binding<FacetsMapper> facetsMapper;

    public ProvideSearchOffersMapperProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.mapper.SearchOffersMapper", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideSearchOffersMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      offersMapper = (Binding<OffersMapper>) linker.requestBinding("com.zaltafen.app.search.domain.mapper.OffersMapper", SearchDomainModule.class, getClass().getClassLoader());
      facetsMapper = (Binding<FacetsMapper>) linker.requestBinding("com.zaltafen.app.search.domain.mapper.FacetsMapper", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offersMapper);
      getBindings.add(facetsMapper);
    }

    @Override
    public SearchOffersMapper get() {
      // Arguments follow the module method's parameter order, offersMapper then facetsMapper, and
      // a new SearchOffersMapper results from each call.
      return module.provideSearchOffersMapper(offersMapper.get(), facetsMapper.get());
    }
  }

  /**
   * The class and the module method keep the spelling ObtainLastSearchs, while the bound type is
   * ObtainLastCommonSearches.
   */
  public static final class ProvideObtainLastSearchsProvidesAdapter extends ProvidesBinding<ObtainLastCommonSearches> implements Provider<ObtainLastCommonSearches> {
    private final SearchDomainModule module;
    private Binding<ObtainLastCommonSearchesJob> job;

    public ProvideObtainLastSearchsProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearches", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideObtainLastSearchs");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<ObtainLastCommonSearchesJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public ObtainLastCommonSearches get() {
      return module.provideObtainLastSearchs(job.get());
    }
  }

  public static final class ProvideObtainPreLastSearchProvidesAdapter extends ProvidesBinding<ObtainPreLastSearch> implements Provider<ObtainPreLastSearch> {
    private final SearchDomainModule module;
    private Binding<ObtainPreLastSearchJob> job;

    public ProvideObtainPreLastSearchProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.ObtainPreLastSearch", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideObtainPreLastSearch");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<ObtainPreLastSearchJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public ObtainPreLastSearch get() {
      return module.provideObtainPreLastSearch(job.get());
    }
  }

  /**
   * Pass-through binding from ObtainProvinceFromLocation to its job, in the same form as
   * SearchOffers above.
   */
  public static final class ProvideObtainProvinceFromLocationProvidesAdapter extends ProvidesBinding<ObtainProvinceFromLocation> implements Provider<ObtainProvinceFromLocation> {
    private final SearchDomainModule module;
    private Binding<ObtainProvinceFromLocationJob> job;

    public ProvideObtainProvinceFromLocationProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocation", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideObtainProvinceFromLocation");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<ObtainProvinceFromLocationJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.ObtainProvinceFromLocationJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public ObtainProvinceFromLocation get() {
      return module.provideObtainProvinceFromLocation(job.get());
    }
  }

  /**
   * Pass-through binding from IncreaseQueryOfferUsage to its job.
   */
  public static final class ProvideIncreaseQueryOfferUsageProvidesAdapter extends ProvidesBinding<IncreaseQueryOfferUsage> implements Provider<IncreaseQueryOfferUsage> {
    private final SearchDomainModule module;
    private Binding<IncreaseQueryOfferUsageJob> job;

    public ProvideIncreaseQueryOfferUsageProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsage", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideIncreaseQueryOfferUsage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<IncreaseQueryOfferUsageJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public IncreaseQueryOfferUsage get() {
      return module.provideIncreaseQueryOfferUsage(job.get());
    }
  }

  /**
   * Binds UnsavedOfferSearchMapper using a SimpleDateFormat that carries the Named qualifier
   * zulu_with_millis, rather than a job.
   */
  public static final class ProvideUnsavedOffersearchMapperProvidesAdapter extends ProvidesBinding<UnsavedOfferSearchMapper> implements Provider<UnsavedOfferSearchMapper> {
    private final SearchDomainModule module;
    private Binding<SimpleDateFormat> simpleDateFormat;

    public ProvideUnsavedOffersearchMapperProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.datasource.mapper.UnsavedOfferSearchMapper", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideUnsavedOffersearchMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The qualifier is written into the key as the annotation text, a slash, then the type. An
      // unqualified SimpleDateFormat binding does not match this key.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
    }

    @Override
    public UnsavedOfferSearchMapper get() {
      // Each get builds a new mapper around the format instance that the named binding returns.
      return module.provideUnsavedOffersearchMapper(simpleDateFormat.get());
    }
  }

  /**
   * Binds DeleteSearch to DeleteSearchJob in the same pass-through form as the other use-case
   * adapters.
   */
  public static final class ProvideDeleteSearchProvidesAdapter extends ProvidesBinding<DeleteSearch> implements Provider<DeleteSearch> {
    private final SearchDomainModule module;
    private Binding<DeleteSearchJob> job;

    public ProvideDeleteSearchProvidesAdapter(SearchDomainModule module) {
      super("com.zaltafen.app.search.domain.usecase.DeleteSearch", false, "com.zaltafen.app.search.domain.SearchDomainModule", "provideDeleteSearch");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<DeleteSearchJob>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob", SearchDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public DeleteSearch get() {
      // Like the others, this fails with a null dereference if attach has not run first.
      return module.provideDeleteSearch(job.get());
    }
  }
}
