/*
 * Dagger 1 adapter for ApplicationsListDataSourceModule that tells the object graph what the
 * module provides. getBindings registers one ProvidesBinding per @Provides method under the fully
 * qualified name of its return type. The graph first calls attach on each binding, which asks the
 * Linker for the binding of the parameter type, then reads getDependencies for validation, and
 * finally calls get, which passes the resolved dependency into the module's method. The module
 * instance from newModule is shared by both bindings. The constants and flags passed to the
 * constructors repeat the module's annotation settings, so changing one without the other makes
 * them disagree.
 */
package com.zaltafen.app.applicationslist.datasource;

import com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi;
import com.zaltafen.app.applicationslist.datasource.api.retrofit.ApplicationsListApiRetrofit;
import com.zaltafen.app.applicationslist.datasource.impl.ApplicationsListDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link Module}s in our dependency graph.
 */
public final class ApplicationsListDataSourceModule$$ModuleAdapter extends ModuleAdapter<ApplicationsListDataSourceModule> {
  /**
   * The "members/" prefix is Dagger 1's key form for members injection, so the graph can inject
   * the fields of ApplicationsListDataSourceFromApi, matching the module's injects list.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.applicationslist.datasource.impl.ApplicationsListDataSourceFromApi", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ApplicationsListDataSourceModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, static injections, overrides=false,
    // includes, complete=false, library=true, matching the @Module annotation.
    super(ApplicationsListDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ApplicationsListDataSourceModule newModule() {
    return new ApplicationsListDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, ApplicationsListDataSourceModule module) {
    // Keys are plain fully qualified type names with no qualifier, so any other binding under the
    // same name in the graph would clash with these.
    map.contributeProvidesBinding("com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource", new ProvideApplicationsDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi", new ProvideApplicacionsListApiProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated transitive binding.
   */
  public static final class ProvideApplicacionsListApiProvidesAdapter extends ProvidesBinding<ApplicationsListApi> implements Provider<ApplicationsListApi> {
    /**
     * Shared module instance whose provideApplicacionsListApi method builds the value.
     */
    private final ApplicationsListDataSourceModule module;
    /**
     * Null until attach runs; get dereferences it, so calling get before linking throws a
     * NullPointerException.
     */
    private Binding<ApplicationsListApiRetrofit> applicationsListApiRetrofit;

    public ProvideApplicacionsListApiProvidesAdapter(ApplicationsListDataSourceModule module) {
      // The second argument is false because the module's method has no @Singleton, so each get
      // calls the module method again.
      super("com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi", false, "com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSourceModule", "provideApplicacionsListApi");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph asks for them.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The unchecked cast relies on the Linker returning a binding for the requested key's type;
      // the module class and class loader tell the Linker where the request came from and how to
      // load the type.
      applicationsListApiRetrofit = (Binding<ApplicationsListApiRetrofit>) linker.requestBinding("com.zaltafen.app.applicationslist.datasource.api.retrofit.ApplicationsListApiRetrofit", ApplicationsListDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the parameter binding is listed, since the provider injects no members itself.
      getBindings.add(applicationsListApiRetrofit);
    }

    @Override public ApplicationsListApi get() {
      // Each call resolves ApplicationsListApiRetrofit afresh, so whether callers share an
      // instance depends on how that type itself is bound.
      return module.provideApplicacionsListApi(applicationsListApiRetrofit.get());
    }
  }

  /**
   * A {@code @Provides}-annotated transitive binding.
   */
  public static final class ProvideApplicationsDataSourceProvidesAdapter extends ProvidesBinding<ApplicationsListDataSource> implements Provider<ApplicationsListDataSource> {
    private final ApplicationsListDataSourceModule module;
    /**
     * Resolved in attach; like the field above it stays null until linking.
     */
    private Binding<ApplicationsListDataSourceFromApi> dataSource;

    public ProvideApplicationsDataSourceProvidesAdapter(ApplicationsListDataSourceModule module) {
      // The second argument is true to mirror @Singleton, so the graph keeps the first result and
      // get on the scoped wrapper does not call the module again.
      super("com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource", true, "com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSourceModule", "provideApplicationsDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      dataSource = (Binding<ApplicationsListDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.applicationslist.datasource.impl.ApplicationsListDataSourceFromApi", ApplicationsListDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override public ApplicationsListDataSource get() {
      // Hands back the injected ApplicationsListDataSourceFromApi as the interface type, with no
      // wrapping.
      return module.provideApplicationsDataSource(dataSource.get());
    }
  }
}
