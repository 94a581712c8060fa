/*
 * Registers the two provider methods of CompanyDescriptionDataSourceModule with Dagger 1's object
 * graph, so requests for ObtainCompanyProfileDataSource or CompanyProfileApi are served by the
 * module. getBindings contributes one adapter per method. When the linker calls attach, each
 * adapter requests the binding for its concrete input and reports that binding from
 * getDependencies. Its get then takes an instance from that binding and passes it to the module
 * method. attach must run before get, because the dependency field stays null until then.
 */
package com.zaltafen.app.company.description.datasource;

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi;
import com.zaltafen.app.company.description.datasource.api.retrofit.CompanyProfileApiRetrofit;
import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager for a specific module's bindings and static injections.
 */
public final class CompanyDescriptionDataSourceModule$$ModuleAdapter extends ModuleAdapter<CompanyDescriptionDataSourceModule> {
  /**
   * All three arrays are empty: the module declares no injection entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CompanyDescriptionDataSourceModule$$ModuleAdapter() {
    // The trailing flags are overrides=false, complete=false and library=true, matching the
    // @Module annotation. The module may therefore depend on bindings it does not provide itself,
    // and the graph does not report its bindings as unused.
    super(CompanyDescriptionDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public CompanyDescriptionDataSourceModule newModule() {
    return new CompanyDescriptionDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CompanyDescriptionDataSourceModule module) {
    // Keys are fully qualified interface names, so a consumer asking for either interface gets
    // whatever the matching module method returns.
    map.contributeProvidesBinding("com.zaltafen.app.company.description.datasource.ObtainCompanyProfileDataSource", new ProvideCompanyProfileDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.company.description.datasource.api.CompanyProfileApi", new ProvideCompanyProfileApiProvidesAdapter(module));
  }

  /**
   * Provides {@code com.zaltafen.app.company.description.datasource.api.CompanyProfileApi}. 
   */
  public static final class ProvideCompanyProfileApiProvidesAdapter extends ProvidesBinding<CompanyProfileApi> implements Provider<CompanyProfileApi> {
    private final CompanyDescriptionDataSourceModule module;
    /**
     * Null until attach resolves it through the linker.
     */
    private Binding<CompanyProfileApiRetrofit> companyProfileApiRetrofit;

    public ProvideCompanyProfileApiProvidesAdapter(CompanyDescriptionDataSourceModule module) {
      // The false argument marks the binding as not a singleton, so every get call runs
      // provideCompanyProfileApi again. The last two strings name the module class and method
      // behind this binding.
      super("com.zaltafen.app.company.description.datasource.api.CompanyProfileApi", false, "com.zaltafen.app.company.description.datasource.CompanyDescriptionDataSourceModule", "provideCompanyProfileApi");
      this.module = module;
      // Library bindings are left out of the graph's unused-binding check.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requester, so an unresolved key is attributed to the
      // module.
      companyProfileApiRetrofit = (Binding<CompanyProfileApiRetrofit>) linker.requestBinding("com.zaltafen.app.company.description.datasource.api.retrofit.CompanyProfileApiRetrofit", CompanyDescriptionDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(companyProfileApiRetrofit);
    }

    @Override
    public CompanyProfileApi get() {
      // Obtains a CompanyProfileApiRetrofit from its binding and hands it to the module, which
      // returns it typed as the interface.
      return module.provideCompanyProfileApi(companyProfileApiRetrofit.get());
    }
  }

  /**
   * Provides {@code com.zaltafen.app.company.description.datasource.ObtainCompanyProfileDataSource}. 
   */
  public static final class ProvideCompanyProfileDataSourceProvidesAdapter extends ProvidesBinding<ObtainCompanyProfileDataSource> implements Provider<ObtainCompanyProfileDataSource> {
    private final CompanyDescriptionDataSourceModule module;
    private Binding<ObtainCompanyProfileDataSourceFromApi> obtainCompanyProfileDataSourceFromApi;

    public ProvideCompanyProfileDataSourceProvidesAdapter(CompanyDescriptionDataSourceModule module) {
      super("com.zaltafen.app.company.description.datasource.ObtainCompanyProfileDataSource", false, "com.zaltafen.app.company.description.datasource.CompanyDescriptionDataSourceModule", "provideCompanyProfileDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      obtainCompanyProfileDataSourceFromApi = (Binding<ObtainCompanyProfileDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileDataSourceFromApi", CompanyDescriptionDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainCompanyProfileDataSourceFromApi);
    }

    @Override
    public ObtainCompanyProfileDataSource get() {
      // Same path as the API adapter: obtain the concrete data source, then let the module return
      // it as ObtainCompanyProfileDataSource.
      return module.provideCompanyProfileDataSource(obtainCompanyProfileDataSourceFromApi.get());
    }
  }
}
