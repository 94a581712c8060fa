/*
 * Lets Dagger use CompanyOfferListDataSourceModule through its internal ModuleAdapter API.
 * getBindings registers one binding for each provider method, keyed by the fully qualified name of
 * the return type. Each binding resolves its single dependency in attach and reports it in
 * getDependencies so the linker can check the graph. On get, each binding calls the matching
 * module method with the dependency's instance. The linker must call attach before get, otherwise
 * the dependency field is still null.
 */
package com.zaltafen.app.companyofferlist.datasource;

import com.zaltafen.app.companyofferlist.datasource.api.SearchCompanyOffersApi;
import com.zaltafen.app.companyofferlist.datasource.api.retrofit.SearchCompanyOfferApiRetrofit;
import com.zaltafen.app.companyofferlist.datasource.impl.SearchCompanyOfferDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapters that can create bindings for provider methods
 * in {@link CompanyOfferListDataSourceModule}. This class is hidden from documentation in package 'com.zaltafen.app.companyofferlist.datasource' because it is
 * not intended to be referenced by user code.
 */
public final class CompanyOfferListDataSourceModule$$ModuleAdapter extends ModuleAdapter<CompanyOfferListDataSourceModule> {
  /**
   * Empty because the module's injects list is empty.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CompanyOfferListDataSourceModule$$ModuleAdapter() {
    // The last two flags match the module's complete = false and library = true.
    super(CompanyOfferListDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public CompanyOfferListDataSourceModule newModule() {
    return new CompanyOfferListDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, CompanyOfferListDataSourceModule module) {
    // The data source key receives the singleton binding and the API key receives the unscoped
    // one.
    map.contributeProvidesBinding("com.zaltafen.app.companyofferlist.datasource.SearchCompanyOfferDataSource", new ProvideSearchCompanyOfferDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.companyofferlist.datasource.api.SearchCompanyOffersApi", new ProvideSearchCompanyOffersApiProvidesAdapter(module));
  }

  /**
   * A provides adapter from {@link CompanyOfferListDataSourceModule#provideSearchCompanyOfferDataSource(SearchCompanyOfferDataSourceFromApi)}.
   */
  public static final class ProvideSearchCompanyOfferDataSourceProvidesAdapter extends ProvidesBinding<SearchCompanyOfferDataSource> implements Provider<SearchCompanyOfferDataSource> {
    private final CompanyOfferListDataSourceModule module;
    private Binding<SearchCompanyOfferDataSourceFromApi> dataSource;

    public ProvideSearchCompanyOfferDataSourceProvidesAdapter(CompanyOfferListDataSourceModule module) {
      // The true argument marks this binding as singleton, matching @Singleton on the module
      // method, and the last two strings name the module and the method that supply it.
      super("com.zaltafen.app.companyofferlist.datasource.SearchCompanyOfferDataSource", true, "com.zaltafen.app.companyofferlist.datasource.CompanyOfferListDataSourceModule", "provideSearchCompanyOfferDataSource");
      this.module = module;
      // Flags the binding as coming from a library module, matching library = true.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the concrete implementation's binding by its key. The cast is unchecked because
      // requestBinding does not carry the element type.
      dataSource = (Binding<SearchCompanyOfferDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.companyofferlist.datasource.impl.SearchCompanyOfferDataSourceFromApi", CompanyOfferListDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public SearchCompanyOfferDataSource get() {
      // The module method returns the resolved implementation unchanged, exposed as the interface.
      return module.provideSearchCompanyOfferDataSource(dataSource.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only this one dependency is listed, and the second set stays untouched because the binding
      // injects no members.
      getBindings.add(dataSource);
    }
  }

  /**
   * A provides adapter from {@link CompanyOfferListDataSourceModule#provideSearchCompanyOffersApi(SearchCompanyOfferApiRetrofit)}.
   */
  public static final class ProvideSearchCompanyOffersApiProvidesAdapter extends ProvidesBinding<SearchCompanyOffersApi> implements Provider<SearchCompanyOffersApi> {
    private final CompanyOfferListDataSourceModule module;
    private Binding<SearchCompanyOfferApiRetrofit> searchCompanyOfferApiRetrofit;

    public ProvideSearchCompanyOffersApiProvidesAdapter(CompanyOfferListDataSourceModule module) {
      // Unlike the data source, false here leaves the API binding unscoped.
      super("com.zaltafen.app.companyofferlist.datasource.api.SearchCompanyOffersApi", false, "com.zaltafen.app.companyofferlist.datasource.CompanyOfferListDataSourceModule", "provideSearchCompanyOffersApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Retrofit-based implementation's binding in the same way as the data source
      // adapter.
      searchCompanyOfferApiRetrofit = (Binding<SearchCompanyOfferApiRetrofit>) linker.requestBinding("com.zaltafen.app.companyofferlist.datasource.api.retrofit.SearchCompanyOfferApiRetrofit", CompanyOfferListDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public SearchCompanyOffersApi get() {
      // Resolves the Retrofit implementation on each call and passes it to the module method.
      return module.provideSearchCompanyOffersApi(searchCompanyOfferApiRetrofit.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The Retrofit implementation's binding is the single dependency reported.
      getBindings.add(searchCompanyOfferApiRetrofit);
    }
  }
}
