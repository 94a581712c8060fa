/*
 * Registers two Dagger 1 provider bindings with the object graph, one for the CVFutureJobApi key
 * and one for the CvFutureJobDataSource key, and each delegates to a method of
 * CvFutureJobDataSourceModule. getBindings wraps the same module instance in both adapters. The
 * linker then calls attach on each adapter so it can look up the binding of its implementation
 * class, getDependencies reports that binding, and get passes the resolved implementation to the
 * module method. attach must run before get, because get reads the binding field that attach
 * fills.
 */
package com.zaltafen.app.cvedit.futurejob.datasource;

import com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi;
import com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApiRetrofit;
import com.zaltafen.app.cvedit.futurejob.datasource.impl.CvFutureJobDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CvFutureJobDataSourceModule$$ModuleAdapter extends ModuleAdapter<CvFutureJobDataSourceModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CvFutureJobDataSourceModule$$ModuleAdapter() {
    // The arguments mirror the module annotation: no entry points, no static injections, no
    // overrides and no includes. Complete is false, so the implementation bindings it needs may
    // come from elsewhere in the graph, and library is true.
    super(CvFutureJobDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public CvFutureJobDataSourceModule newModule() {
    return new CvFutureJobDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CvFutureJobDataSourceModule module) {
    // Keys are fully qualified type names, so any request for either interface is routed to the
    // matching adapter below.
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi", new ProvideCVFutureJobApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource", new ProvideCvFutureJobDataSourceProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.Binding} of type {@code javax.inject.Provider<CvFutureJobDataSource>}.
   */
  public static final class ProvideCvFutureJobDataSourceProvidesAdapter extends ProvidesBinding<CvFutureJobDataSource> implements Provider<CvFutureJobDataSource> {
    private final CvFutureJobDataSourceModule module;
    private Binding<CvFutureJobDataSourceFromApi> dataSourceFromApi;

    public ProvideCvFutureJobDataSourceProvidesAdapter(CvFutureJobDataSourceModule module) {
      super("com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource", false, "com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSourceModule", "provideCvFutureJobDataSource");
      this.module = module;
      // Library mode keeps graph validation from flagging this binding when nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The request is keyed by the concrete class, so CvFutureJobDataSourceFromApi must be
      // bindable elsewhere in the graph; the module class is passed as the requester named in
      // resolution errors.
      dataSourceFromApi = (Binding<CvFutureJobDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.futurejob.datasource.impl.CvFutureJobDataSourceFromApi", CvFutureJobDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSourceFromApi);
    }

    @Override
    public CvFutureJobDataSource get() {
      // No scoping is applied here, so each call returns whatever the implementation binding
      // yields, typed as the interface.
      return module.provideCvFutureJobDataSource(dataSourceFromApi.get());
    }
  }

  /**
   * A {@code dagger.internal.Binding} of type {@code javax.inject.Provider<CVFutureJobApi>}.
   */
  public static final class ProvideCVFutureJobApiProvidesAdapter extends ProvidesBinding<CVFutureJobApi> implements Provider<CVFutureJobApi> {
    private final CvFutureJobDataSourceModule module;
    private Binding<CVFutureJobApiRetrofit> cvFutureJobApiRetrofit;

    public ProvideCVFutureJobApiProvidesAdapter(CvFutureJobDataSourceModule module) {
      super("com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi", false, "com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSourceModule", "provideCVFutureJobApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same pattern as the data source adapter: the API interface is satisfied by whatever the
      // CVFutureJobApiRetrofit binding supplies.
      cvFutureJobApiRetrofit = (Binding<CVFutureJobApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApiRetrofit", CvFutureJobDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvFutureJobApiRetrofit);
    }

    @Override
    public CVFutureJobApi get() {
      return module.provideCVFutureJobApi(cvFutureJobApiRetrofit.get());
    }
  }
}
