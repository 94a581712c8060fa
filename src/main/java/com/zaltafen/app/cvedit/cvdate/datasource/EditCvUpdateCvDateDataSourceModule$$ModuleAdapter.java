/*
 * Dagger's runtime uses this adapter to build EditCvUpdateCvDateDataSourceModule and register two
 * provider bindings, keyed by the fully qualified interface names. Each nested adapter follows the
 * same three steps. attach asks the Linker for the binding of its concrete dependency,
 * getDependencies reports that binding, and get resolves it and hands it to the matching module
 * method. The Linker must call attach before get, because the dependency field stays null until
 * then.
 */
package com.zaltafen.app.cvedit.cvdate.datasource;

import com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi;
import com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApiRetrofit;
import com.zaltafen.app.cvedit.cvdate.datasource.impl.CvUpdateCvDateDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that registers the bindings of {@link EditCvUpdateCvDateDataSourceModule}.
 */
public final class EditCvUpdateCvDateDataSourceModule$$ModuleAdapter
    extends ModuleAdapter<EditCvUpdateCvDateDataSourceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditCvUpdateCvDateDataSourceModule$$ModuleAdapter() {
    // The flags match the module's @Module annotation: it overrides nothing, it is incomplete
    // because its concrete classes are bound elsewhere in the graph, and as a library module its
    // unused bindings are not reported.
    super(EditCvUpdateCvDateDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public EditCvUpdateCvDateDataSourceModule newModule() {
    return new EditCvUpdateCvDateDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EditCvUpdateCvDateDataSourceModule module) {
    // Each key is the interface's fully qualified name, so a request for CvUpdateCvDateApi is
    // served by ProvideCVApiProvidesAdapter. A request for CvUpdateCvDateDataSource goes to the
    // other adapter.
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi", new ProvideCVApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource", new ProvideCvUpdateCvDateDataSourceProvidesAdapter(module));
  }

  public static final class ProvideCvUpdateCvDateDataSourceProvidesAdapter extends ProvidesBinding<CvUpdateCvDateDataSource>
      implements Provider<CvUpdateCvDateDataSource> {
    private final EditCvUpdateCvDateDataSourceModule module;
    /**
     * Null until attach runs; it points at the binding of the concrete class, not the interface.
     */
    private Binding<CvUpdateCvDateDataSourceFromApi> cvCvUpdateCvDateDataSourceFromApi;

    public ProvideCvUpdateCvDateDataSourceProvidesAdapter(EditCvUpdateCvDateDataSourceModule module) {
      // The false argument marks the binding as not a singleton, so get calls the module method
      // again on every request.
      super("com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource", false, "com.zaltafen.app.cvedit.cvdate.datasource.EditCvUpdateCvDateDataSourceModule", "provideCvUpdateCvDateDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key is a string that must match the concrete class name exactly. The unchecked cast
      // relies on the Linker returning the binding registered under that key.
      cvCvUpdateCvDateDataSourceFromApi = (Binding<CvUpdateCvDateDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.cvdate.datasource.impl.CvUpdateCvDateDataSourceFromApi", EditCvUpdateCvDateDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the dependency lets the Linker check that it is bound before this binding is used.
      getBindings.add(cvCvUpdateCvDateDataSourceFromApi);
    }

    @Override
    public CvUpdateCvDateDataSource get() {
      // Resolves the concrete data source through its binding, then the module returns that same
      // object typed as CvUpdateCvDateDataSource.
      return module.provideCvUpdateCvDateDataSource(cvCvUpdateCvDateDataSourceFromApi.get());
    }
  }

  public static final class ProvideCVApiProvidesAdapter extends ProvidesBinding<CvUpdateCvDateApi>
      implements Provider<CvUpdateCvDateApi> {
    private final EditCvUpdateCvDateDataSourceModule module;
    /**
     * Null until attach links it.
     */
    private Binding<CvUpdateCvDateApiRetrofit> cvUpdateCvDateApiRetrofit;

    public ProvideCVApiProvidesAdapter(EditCvUpdateCvDateDataSourceModule module) {
      super("com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi", false, "com.zaltafen.app.cvedit.cvdate.datasource.EditCvUpdateCvDateDataSourceModule", "provideCVApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the Retrofit-backed class by name, using this adapter's class loader.
      cvUpdateCvDateApiRetrofit = (Binding<CvUpdateCvDateApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApiRetrofit", EditCvUpdateCvDateDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvUpdateCvDateApiRetrofit);
    }

    @Override
    public CvUpdateCvDateApi get() {
      // The module method returns the resolved object unchanged, typed as CvUpdateCvDateApi.
      return module.provideCVApi(cvUpdateCvDateApiRetrofit.get());
    }
  }
}
