/*
 * Dagger's runtime uses this adapter to create EditCvEducationDataSourceModule and register
 * bindings for CvEducationApi and CvEducationDataSource. Each nested adapter fetches its concrete
 * dependency's binding in attach, reports it in getDependencies, and in get passes the resolved
 * instance through the module method. Calling get before attach fails, because the binding field
 * is still null.
 */
package com.zaltafen.app.cvedit.education.datasource;

import com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi;
import com.zaltafen.app.cvedit.education.datasource.api.retrofit.CvEducationApiRetrofit;
import com.zaltafen.app.cvedit.education.datasource.impl.CvEducationDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that registers the bindings of {@link EditCvEducationDataSourceModule}.
 */
public final class EditCvEducationDataSourceModule$$ModuleAdapter
    extends ModuleAdapter<EditCvEducationDataSourceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditCvEducationDataSourceModule$$ModuleAdapter() {
    // Mirrors the module annotation: it overrides nothing, it is incomplete, and it is a library
    // module, so its providers may rely on bindings declared elsewhere.
    super(EditCvEducationDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public EditCvEducationDataSourceModule newModule() {
    return new EditCvEducationDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EditCvEducationDataSourceModule module) {
    // Both keys are interface names, and each maps to the adapter that wraps the matching module
    // method.
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi", new ProvideCVApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource", new ProvideCvEducationDataSourceProvidesAdapter(module));
  }

  public static final class ProvideCvEducationDataSourceProvidesAdapter extends ProvidesBinding<CvEducationDataSource>
      implements Provider<CvEducationDataSource> {
    private final EditCvEducationDataSourceModule module;
    /**
     * Stays null until attach resolves it through the Linker.
     */
    private Binding<CvEducationDataSourceFromApi> cvEducationDataSourceFromApi;

    public ProvideCvEducationDataSourceProvidesAdapter(EditCvEducationDataSourceModule module) {
      // The false argument makes the binding non-singleton, so each injection runs
      // provideCvEducationDataSource again.
      super("com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource", false, "com.zaltafen.app.cvedit.education.datasource.EditCvEducationDataSourceModule", "provideCvEducationDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The string key has to equal CvEducationDataSourceFromApi's fully qualified name, or the
      // Linker cannot resolve it.
      cvEducationDataSourceFromApi = (Binding<CvEducationDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.education.datasource.impl.CvEducationDataSourceFromApi", EditCvEducationDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the Linker validate the graph before get is used.
      getBindings.add(cvEducationDataSourceFromApi);
    }

    @Override
    public CvEducationDataSource get() {
      // Resolves the concrete data source and returns it, through the module, typed as the
      // interface.
      return module.provideCvEducationDataSource(cvEducationDataSourceFromApi.get());
    }
  }

  public static final class ProvideCVApiProvidesAdapter extends ProvidesBinding<CvEducationApi>
      implements Provider<CvEducationApi> {
    private final EditCvEducationDataSourceModule module;
    /**
     * Null until attach runs.
     */
    private Binding<CvEducationApiRetrofit> cvEducationApiRetrofit;

    public ProvideCVApiProvidesAdapter(EditCvEducationDataSourceModule module) {
      super("com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi", false, "com.zaltafen.app.cvedit.education.datasource.EditCvEducationDataSourceModule", "provideCVApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the Retrofit-backed class by name, with this adapter's class loader.
      cvEducationApiRetrofit = (Binding<CvEducationApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.education.datasource.api.retrofit.CvEducationApiRetrofit", EditCvEducationDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvEducationApiRetrofit);
    }

    @Override
    public CvEducationApi get() {
      // The module returns the resolved Retrofit-backed object unchanged, typed as CvEducationApi.
      return module.provideCVApi(cvEducationApiRetrofit.get());
    }
  }
}
