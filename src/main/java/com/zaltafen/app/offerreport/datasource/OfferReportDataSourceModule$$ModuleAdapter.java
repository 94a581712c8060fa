/*
 * Exposes OfferReportDataSourceModule's two provider methods to the Dagger 1 runtime as bindings
 * keyed by fully qualified type names. The adapter's constructor declares the module as an
 * incomplete library with no injects, static injections or includes. getBindings registers one
 * ProvidesBinding per provider method. Each binding resolves its single dependency in attach,
 * reports it in getDependencies, and on get passes that dependency's value to the matching module
 * method. The binding fields stay null until attach runs, so attach must come before get.
 */
package com.zaltafen.app.offerreport.datasource;

import com.zaltafen.app.offerreport.datasource.api.OfferReportApi;
import com.zaltafen.app.offerreport.datasource.api.retrofit.OfferReportApiRetrofit;
import com.zaltafen.app.offerreport.datasource.impl.OfferReportDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OfferReportDataSourceModule$$ModuleAdapter extends ModuleAdapter<OfferReportDataSourceModule> {
  /**
   * Empty, so this module names no classes whose members it injects and adds no entry points to
   * the graph.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public OfferReportDataSourceModule$$ModuleAdapter() {
    // complete=false lets the graph accept dependencies (the Retrofit API class and the API-backed
    // data source) that this module does not bind itself. library=true keeps bindings that nothing
    // consumes from being reported.
    super(OfferReportDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public OfferReportDataSourceModule newModule() {
    return new OfferReportDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, OfferReportDataSourceModule module) {
    // The string keys must equal the fully qualified names of the provided types, because
    // consumers look bindings up by those exact strings; a key that differs leaves the type
    // unbound.
    map.contributeProvidesBinding("com.zaltafen.app.offerreport.datasource.api.OfferReportApi", new ProvideOfferReportApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerreport.datasource.OfferReportDataSource", new ProvideOfferreportDatasourceProvidesAdapter(module));
  }

  /**
   * A plugin for the {@link dagger.internal.Binding} that provides {@link OfferReportDataSourceModule#provideOfferReportApi(OfferReportApiRetrofit)}.
   */
  public static final class ProvideOfferReportApiProvidesAdapter extends ProvidesBinding<OfferReportApi> implements Provider<OfferReportApi> {
    private final OfferReportDataSourceModule module;

    private Binding<OfferReportApiRetrofit> offerReportApiRetrofit;

    public ProvideOfferReportApiProvidesAdapter(OfferReportDataSourceModule module) {
      // The second argument, false, marks the binding as unscoped, so every get call invokes the
      // module method again instead of caching a result.
      super("com.zaltafen.app.offerreport.datasource.api.OfferReportApi", false, "com.zaltafen.app.offerreport.datasource.OfferReportDataSourceModule", "provideOfferReportApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the key of the concrete Retrofit class and keeps the returned binding, which each
      // get reads; the field is null until the linker has called this method.
      offerReportApiRetrofit = (Binding<OfferReportApiRetrofit>) linker.requestBinding("com.zaltafen.app.offerreport.datasource.api.retrofit.OfferReportApiRetrofit", OfferReportDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares the one edge to the Retrofit binding so graph validation can detect a missing or
      // cyclic dependency.
      getBindings.add(offerReportApiRetrofit);
    }

    @Override
    public OfferReportApi get() {
      return module.provideOfferReportApi(offerReportApiRetrofit.get());
    }
  }

  /**
   * A plugin for the {@link dagger.internal.Binding} that provides {@link OfferReportDataSourceModule#provideOfferreportDatasource(OfferReportDataSourceFromApi)}.
   */
  public static final class ProvideOfferreportDatasourceProvidesAdapter extends ProvidesBinding<OfferReportDataSource> implements Provider<OfferReportDataSource> {
    private final OfferReportDataSourceModule module;

    private Binding<OfferReportDataSourceFromApi> offerReportDataSourceFromApi;

    public ProvideOfferreportDatasourceProvidesAdapter(OfferReportDataSourceModule module) {
      super("com.zaltafen.app.offerreport.datasource.OfferReportDataSource", false, "com.zaltafen.app.offerreport.datasource.OfferReportDataSourceModule", "provideOfferreportDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      offerReportDataSourceFromApi = (Binding<OfferReportDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.offerreport.datasource.impl.OfferReportDataSourceFromApi", OfferReportDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(offerReportDataSourceFromApi);
    }

    @Override
    public OfferReportDataSource get() {
      // Each call first fetches the dependency's value, then hands it to the module, which returns
      // that same object typed as the interface.
      return module.provideOfferreportDatasource(offerReportDataSourceFromApi.get());
    }
  }
}
