/*
 * Registers ApiStatusDataModule with Dagger's ObjectGraph through one binding that answers
 * requests for ApiStatusDataSource. During linking, attach asks the Linker for the
 * ApiStatusDataSourceFromValidator binding, and getDependencies reports it so the graph can check
 * and link it. On each get, the provider fetches an instance from that binding and passes it to
 * the module's provide method. attach must run before get, or the dependency field is still null.
 */
package com.zaltafen.app.error.api.data;

import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Module} instance details used by {@link dagger.ObjectGraph}.
 */
public final class ApiStatusDataModule$$ModuleAdapter extends ModuleAdapter<ApiStatusDataModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public ApiStatusDataModule$$ModuleAdapter() {
    // Incomplete lets this module depend on ApiStatusDataSourceFromValidator, which it does not
    // provide itself.
    super(ApiStatusDataModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public ApiStatusDataModule newModule() {
    return new ApiStatusDataModule();
  }

  @Override public void getBindings(BindingsGroup map, ApiStatusDataModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource", new ProvideApiStatusDataSourceProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideApiStatusDataSourceProvidesAdapter extends ProvidesBinding<ApiStatusDataSource> implements Provider<ApiStatusDataSource> {
    private final ApiStatusDataModule module;
    /**
     * Holds the binding resolved in attach; null until the graph links this provider.
     */
    private Binding<ApiStatusDataSourceFromValidator> apiStatusDataSourceFromValidator;

    public ProvideApiStatusDataSourceProvidesAdapter(ApiStatusDataModule module) {
      super("com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource", false, "com.zaltafen.app.error.api.data.ApiStatusDataModule", "provideApiStatusDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The dependency is looked up by fully qualified class name; the module class is passed as
      // the requester for Dagger's error reporting.
      apiStatusDataSourceFromValidator = (Binding<ApiStatusDataSourceFromValidator>) linker.requestBinding("com.zaltafen.app.error.api.data.ApiStatusDataSourceFromValidator", ApiStatusDataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only a construction dependency is reported; there are no members-injection dependencies.
      getBindings.add(apiStatusDataSourceFromValidator);
    }

    @Override public ApiStatusDataSource get() {
      // Whether the returned object is new or shared depends on how the
      // ApiStatusDataSourceFromValidator binding is scoped, not on this provider.
      return module.provideApiStatusDataSource(apiStatusDataSourceFromValidator.get());
    }
  }
}
