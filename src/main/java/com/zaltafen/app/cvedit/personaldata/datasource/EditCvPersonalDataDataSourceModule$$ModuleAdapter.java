/*
 * Registers the six provider methods of the personal-data data-source module with a Dagger 1
 * object graph without reflection. getBindings files one nested ProvidesBinding per interface key,
 * and all six share the module instance passed in. Linking then runs in order for each binding:
 * attach resolves the concrete class it depends on, getDependencies reports that edge for graph
 * checks, and get calls the matching module method with the resolved instance.
 */
package com.zaltafen.app.cvedit.personaldata.datasource;

import com.zaltafen.app.cvedit.personaldata.datasource.api.CvPersonalDataApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.FotocasaCitiesApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.ProvincesApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.CVPersonalDataApiRetrofit;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.FotocasaCitiesApiRetrofit;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApiRetrofit;
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CityDataSourceFromApi;
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CvPersonalDataDataSourceFromApi;
import com.zaltafen.app.cvedit.personaldata.datasource.impl.ProvincesDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditCvPersonalDataDataSourceModule$$ModuleAdapter extends ModuleAdapter<EditCvPersonalDataDataSourceModule> {
  /**
   * All three arrays are empty, so the module declares no entry points, static injections or
   * included modules and only contributes bindings.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditCvPersonalDataDataSourceModule$$ModuleAdapter() {
    // Arguments mirror the @Module annotation: overrides is false, complete is false so the
    // concrete classes requested below may be resolved outside this module, and library is true so
    // bindings nobody uses are not reported.
    super(EditCvPersonalDataDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used by the graph when no module instance is supplied; the module's implicit no-argument
   * constructor is enough.
   */
  @Override public EditCvPersonalDataDataSourceModule newModule() {
    return new EditCvPersonalDataDataSourceModule();
  }

  /**
   * Each key is the fully qualified interface name and must equal the string that injection sites
   * request, or that interface stays unbound.
   */
  @Override public void getBindings(BindingsGroup map, EditCvPersonalDataDataSourceModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.datasource.api.CvPersonalDataApi", new ProvideCVPersonalDataApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource", new ProvideCvExperienceDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.datasource.api.FotocasaCitiesApi", new ProvideFotocasaCitiesApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.datasource.api.ProvincesApi", new ProvideProvincesApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource", new ProvideFotocasaCitiesDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource", new ProvideProvincesDataSourceProvidesAdapter(module));
  }

  /**
   * Binding that provides {@link CvPersonalDataApi} through the module.
   */
  public static final class ProvideCVPersonalDataApiProvidesAdapter extends ProvidesBinding<CvPersonalDataApi> implements Provider<CvPersonalDataApi> {
    /**
     * Shared module instance whose provider method get delegates to.
     */
    private final EditCvPersonalDataDataSourceModule module;
    /**
     * Null until attach runs, so get is only valid after the graph has linked this binding.
     */
    private Binding<CVPersonalDataApiRetrofit> cvPersonalDataApiRetrofit;

    public ProvideCVPersonalDataApiProvidesAdapter(EditCvPersonalDataDataSourceModule module) {
      // Arguments: the key, false for not singleton so every get calls the module again, and the
      // module and method names that Dagger uses when reporting problems.
      super("com.zaltafen.app.cvedit.personaldata.datasource.api.CvPersonalDataApi", false, "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule", "provideCVPersonalDataApi");
      this.module = module;
      // Library bindings are exempt from the unused-binding check, matching library = true on the
      // module.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the concrete Retrofit-backed class by its own key; the returned binding may not
      // be linked yet, so it is only stored here, and the cast is unchecked.
      cvPersonalDataApiRetrofit = (Binding<CVPersonalDataApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.CVPersonalDataApiRetrofit", EditCvPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph validate it and link it before this binding is
      // used.
      getBindings.add(cvPersonalDataApiRetrofit);
    }

    @Override public CvPersonalDataApi get() {
      // Nothing is cached: each call asks the dependency binding for an instance and passes it
      // through the module, which hands it back typed as the interface.
      return module.provideCVPersonalDataApi(cvPersonalDataApiRetrofit.get());
    }
  }

  /**
   * Binding that provides {@link CvPersonalDataDataSource} through the module.
   */
  public static final class ProvideCvExperienceDataSourceProvidesAdapter extends ProvidesBinding<CvPersonalDataDataSource> implements Provider<CvPersonalDataDataSource> {
    private final EditCvPersonalDataDataSourceModule module;
    private Binding<CvPersonalDataDataSourceFromApi> dataSourceFromApi;

    public ProvideCvExperienceDataSourceProvidesAdapter(EditCvPersonalDataDataSourceModule module) {
      // The key names the personal-data data-source interface while the module method is
      // provideCvExperienceDataSource; both strings are used exactly as written.
      super("com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource", false, "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule", "provideCvExperienceDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Depends on the API-backed implementation rather than on the interface, so the interface
      // binding cannot resolve to itself.
      dataSourceFromApi = (Binding<CvPersonalDataDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.impl.CvPersonalDataDataSourceFromApi", EditCvPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Same dependency report as the other bindings; without it graph validation would miss this
      // edge.
      getBindings.add(dataSourceFromApi);
    }

    @Override public CvPersonalDataDataSource get() {
      // Returns whatever instance the implementation's binding supplies, fresh or shared according
      // to how that class is bound.
      return module.provideCvExperienceDataSource(dataSourceFromApi.get());
    }
  }

  /**
   * Binding that provides {@link FotocasaCitiesApi} through the module.
   */
  public static final class ProvideFotocasaCitiesApiProvidesAdapter extends ProvidesBinding<FotocasaCitiesApi> implements Provider<FotocasaCitiesApi> {
    private final EditCvPersonalDataDataSourceModule module;
    /**
     * Field name differs from its siblings but holds the same kind of unlinked-until-attach
     * binding.
     */
    private Binding<FotocasaCitiesApiRetrofit> cvFotocasaCitiesApiRetrofit;

    public ProvideFotocasaCitiesApiProvidesAdapter(EditCvPersonalDataDataSourceModule module) {
      // Keyed by the cities API interface and tied to provideFotocasaCitiesApi for diagnostics.
      super("com.zaltafen.app.cvedit.personaldata.datasource.api.FotocasaCitiesApi", false, "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule", "provideFotocasaCitiesApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the Retrofit-backed cities client by its fully qualified class name.
      cvFotocasaCitiesApiRetrofit = (Binding<FotocasaCitiesApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.FotocasaCitiesApiRetrofit", EditCvPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvFotocasaCitiesApiRetrofit);
    }

    @Override public FotocasaCitiesApi get() {
      // Pass-through to the module, which returns the client unchanged.
      return module.provideFotocasaCitiesApi(cvFotocasaCitiesApiRetrofit.get());
    }
  }

  /**
   * Binding that provides {@link ProvincesApi} through the module.
   */
  public static final class ProvideProvincesApiProvidesAdapter extends ProvidesBinding<ProvincesApi> implements Provider<ProvincesApi> {
    private final EditCvPersonalDataDataSourceModule module;
    private Binding<ProvincesApiRetrofit> cvProvincesApiRetrofit;

    public ProvideProvincesApiProvidesAdapter(EditCvPersonalDataDataSourceModule module) {
      // Keyed by the provinces API interface; not singleton, like every binding here.
      super("com.zaltafen.app.cvedit.personaldata.datasource.api.ProvincesApi", false, "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule", "provideProvincesApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the Retrofit-backed provinces client by its fully qualified class name.
      cvProvincesApiRetrofit = (Binding<ProvincesApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApiRetrofit", EditCvPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cvProvincesApiRetrofit);
    }

    @Override public ProvincesApi get() {
      // Each call delegates to the module with the current client instance.
      return module.provideProvincesApi(cvProvincesApiRetrofit.get());
    }
  }

  /**
   * Binding that provides {@link CityDataSource} through the module.
   */
  public static final class ProvideFotocasaCitiesDataSourceProvidesAdapter extends ProvidesBinding<CityDataSource> implements Provider<CityDataSource> {
    private final EditCvPersonalDataDataSourceModule module;
    private Binding<CityDataSourceFromApi> dataSourceFromApi;

    public ProvideFotocasaCitiesDataSourceProvidesAdapter(EditCvPersonalDataDataSourceModule module) {
      // The city data-source interface is keyed here, while the module method keeps its own name
      // provideFotocasaCitiesDataSource.
      super("com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource", false, "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule", "provideFotocasaCitiesDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the API-backed city data source; that class may in turn need the cities API bound
      // above.
      dataSourceFromApi = (Binding<CityDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.impl.CityDataSourceFromApi", EditCvPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSourceFromApi);
    }

    @Override public CityDataSource get() {
      // Delegates to the module, which returns the implementation as the interface.
      return module.provideFotocasaCitiesDataSource(dataSourceFromApi.get());
    }
  }

  /**
   * Binding that provides {@link ProvincesDataSource} through the module.
   */
  public static final class ProvideProvincesDataSourceProvidesAdapter extends ProvidesBinding<ProvincesDataSource> implements Provider<ProvincesDataSource> {
    private final EditCvPersonalDataDataSourceModule module;
    private Binding<ProvincesDataSourceFromApi> dataSourceFromApi;

    public ProvideProvincesDataSourceProvidesAdapter(EditCvPersonalDataDataSourceModule module) {
      // Last of the six keys filed by getBindings, for the provinces data-source interface.
      super("com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource", false, "com.zaltafen.app.cvedit.personaldata.datasource.EditCvPersonalDataDataSourceModule", "provideProvincesDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the API-backed provinces implementation by its fully qualified class name.
      dataSourceFromApi = (Binding<ProvincesDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.impl.ProvincesDataSourceFromApi", EditCvPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSourceFromApi);
    }

    @Override public ProvincesDataSource get() {
      // Like the others, this creates nothing itself; instance creation belongs to the
      // implementation's binding.
      return module.provideProvincesDataSource(dataSourceFromApi.get());
    }
  }
}
