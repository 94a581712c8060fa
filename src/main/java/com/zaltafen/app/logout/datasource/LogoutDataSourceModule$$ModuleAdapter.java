/*
 * Registers LogoutDataSourceModule's single @Provides method with a Dagger 1 object graph, binding
 * LogoutDataSource to the LogoutDataSourceFromSharedPreferencesAndBDAndCache instance the graph
 * supplies. The binding is marked singleton, so the graph keeps the first result and reuses it.
 * attach must run before get, since get reads the dependency binding that attach stores.
 */
package com.zaltafen.app.logout.datasource;

import com.zaltafen.app.logout.datasource.impl.LogoutDataSourceFromSharedPreferencesAndBDAndCache;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate injectable members.
 */
public final class LogoutDataSourceModule$$ModuleAdapter extends ModuleAdapter<LogoutDataSourceModule> {
  /**
   * Empty, so this module injects no class's fields and only contributes a binding.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS =  {

  };

  private static final Class<?>[] INCLUDES = {
  };

  public LogoutDataSourceModule$$ModuleAdapter() {
    // Same argument order as every ModuleAdapter: no overrides, incomplete, library.
    super(LogoutDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public LogoutDataSourceModule newModule() {
    return new LogoutDataSourceModule();
  }
  /**
   * Associates each {@link Binding} with its key in the {@link BindingsGroup}.
   *
   * @param map the map of bindings
   * @param module the module
   */
  @Override
  public void getBindings(BindingsGroup map, LogoutDataSourceModule module) {

    // Any request for LogoutDataSource is matched by this key string.
    map.contributeProvidesBinding("com.zaltafen.app.logout.datasource.LogoutDataSource", new ProvideLogoutDataSourceProvidesAdapter(module));
  }

  /**
   * Introspects {@code LogoutDataSourceModule's} {@code @Provides} method and provides it as a binding
   * to {@code com.zaltafen.app.logout.datasource.LogoutDataSource}
   */
  public static final class ProvideLogoutDataSourceProvidesAdapter extends ProvidesBinding<LogoutDataSource>
      implements Provider<LogoutDataSource> {
    private final LogoutDataSourceModule module;
    /**
     * Null until attach resolves the concrete data source binding.
     */
    private Binding<LogoutDataSourceFromSharedPreferencesAndBDAndCache> logoutDataSource;

    public ProvideLogoutDataSourceProvidesAdapter(LogoutDataSourceModule module) {
      // The second argument true makes the binding singleton, matching @Singleton on the provider
      // method.
      super("com.zaltafen.app.logout.datasource.LogoutDataSource", true, "com.zaltafen.app.logout.datasource.LogoutDataSourceModule", "provideLogoutDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The implementation is resolved by its own key, so it needs a binding of its own, such as
      // an injectable constructor or another module.
      logoutDataSource = (Binding<LogoutDataSourceFromSharedPreferencesAndBDAndCache>) linker.requestBinding("com.zaltafen.app.logout.datasource.impl.LogoutDataSourceFromSharedPreferencesAndBDAndCache", LogoutDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the dependency lets the graph validate and link it before get is used.
      getBindings.add(logoutDataSource);
    }

    @Override
    public LogoutDataSource get() {
      // Passes the concrete instance through the module, which returns it unchanged as the
      // interface.
      return module.provideLogoutDataSource(logoutDataSource.get());
    }
  }
}
