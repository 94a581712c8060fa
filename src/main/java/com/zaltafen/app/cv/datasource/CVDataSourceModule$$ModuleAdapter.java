/*
 * Dagger adapter for CVDataSourceModule. getBindings() registers three provides bindings in the
 * graph, keyed by the fully qualified names of CVApi, ObtainCVDataSource and CVAccessDataSource.
 * Each nested adapter follows the same pattern. attach() resolves the binding for the module
 * method's single parameter. getDependencies() reports that binding. get() passes the resolved
 * instance to the matching module method. attach() must run before get(), because the dependency
 * field is null until then.
 */
package com.zaltafen.app.cv.datasource;

import com.zaltafen.app.cv.datasource.api.CVApi;
import com.zaltafen.app.cv.datasource.api.retrofit.CVApiRetrofit;
import com.zaltafen.app.cv.datasource.impl.ObtainCVDataSourceFromApi;
import com.zaltafen.app.cv.datasource.sharedPreferences.CVAccessSharedPreferences;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CVDataSourceModule$$ModuleAdapter extends ModuleAdapter<CVDataSourceModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CVDataSourceModule$$ModuleAdapter() {
    // The flags match the module annotation: overrides false, complete false, library true.
    super(CVDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public CVDataSourceModule newModule() {
    return new CVDataSourceModule();
  }

  /**
   * Each key must equal the fully qualified name of the type that injection sites ask for, or the
   * binding is never found.
   */
  @Override public void getBindings(BindingsGroup map, CVDataSourceModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.cv.datasource.api.CVApi", new ProvideCVApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cv.datasource.ObtainCVDataSource", new ProvideObtainCVDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cv.datasource.CVAccessDataSource", new ProvideCVAccessDataSourceProvidesAdapter(module));
  }

  /**
   * A binding which delegates to injectable constructor calls to the enclosing  module
   * and its variants to satisfy the injection of type com.zaltafen.app.cv.datasource.api.CVApi
   */
  public static final class ProvideCVApiProvidesAdapter extends ProvidesBinding<CVApi> implements Provider<CVApi> {
    private final CVDataSourceModule module;
    private Binding<CVApiRetrofit> cvApiRetrofit;

    public ProvideCVApiProvidesAdapter(CVDataSourceModule module) {
      // The arguments are the key, singleton false, and the module class and method names, so each
      // get() calls provideCVApi again.
      super("com.zaltafen.app.cv.datasource.api.CVApi", false, "com.zaltafen.app.cv.datasource.CVDataSourceModule", "provideCVApi");
      this.module = module;
      // Marks the binding as coming from a library module, so the graph does not report it as an
      // error if nothing uses it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      cvApiRetrofit = (Binding<CVApiRetrofit>) linker.requestBinding("com.zaltafen.app.cv.datasource.api.retrofit.CVApiRetrofit", CVDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvApiRetrofit);
    }

    @Override public CVApi get() {
      // Passes the Retrofit-backed instance to the module, which returns it as the CVApi.
      return module.provideCVApi(cvApiRetrofit.get());
    }
  }

  /**
   * A binding which delegates to injectable constructor calls to the enclosing  module
   * and its variants to satisfy the injection of type com.zaltafen.app.cv.datasource.ObtainCVDataSource
   */
  public static final class ProvideObtainCVDataSourceProvidesAdapter extends ProvidesBinding<ObtainCVDataSource> implements Provider<ObtainCVDataSource> {
    private final CVDataSourceModule module;
    private Binding<ObtainCVDataSourceFromApi> obtainCVDataSourceFromApi;

    public ProvideObtainCVDataSourceProvidesAdapter(CVDataSourceModule module) {
      // Here the singleton flag is true, matching @Singleton on the module method, so the graph
      // keeps one ObtainCVDataSource.
      super("com.zaltafen.app.cv.datasource.ObtainCVDataSource", true, "com.zaltafen.app.cv.datasource.CVDataSourceModule", "provideObtainCVDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      obtainCVDataSourceFromApi = (Binding<ObtainCVDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cv.datasource.impl.ObtainCVDataSourceFromApi", CVDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainCVDataSourceFromApi);
    }

    @Override public ObtainCVDataSource get() {
      // Delegates to provideObtainCVDataSource with the API-backed implementation resolved in
      // attach().
      return module.provideObtainCVDataSource(obtainCVDataSourceFromApi.get());
    }
  }

  /**
   * A binding which delegates to injectable constructor calls to the enclosing  module
   * and its variants to satisfy the injection of type com.zaltafen.app.cv.datasource.CVAccessDataSource
   */
  public static final class ProvideCVAccessDataSourceProvidesAdapter extends ProvidesBinding<CVAccessDataSource> implements Provider<CVAccessDataSource> {
    private final CVDataSourceModule module;
    private Binding<CVAccessSharedPreferences> cvAccessSharedPreferences;

    public ProvideCVAccessDataSourceProvidesAdapter(CVDataSourceModule module) {
      // Not a singleton: each get() goes back to provideCVAccessDataSource.
      super("com.zaltafen.app.cv.datasource.CVAccessDataSource", false, "com.zaltafen.app.cv.datasource.CVDataSourceModule", "provideCVAccessDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      cvAccessSharedPreferences = (Binding<CVAccessSharedPreferences>) linker.requestBinding("com.zaltafen.app.cv.datasource.sharedPreferences.CVAccessSharedPreferences", CVDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvAccessSharedPreferences);
    }

    @Override public CVAccessDataSource get() {
      // Hands the shared-preferences implementation to the module, which returns it under the
      // CVAccessDataSource interface.
      return module.provideCVAccessDataSource(cvAccessSharedPreferences.get());
    }
  }
}
