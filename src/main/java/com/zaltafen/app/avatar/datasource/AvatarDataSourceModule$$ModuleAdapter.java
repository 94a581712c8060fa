/*
 * Makes the two bindings of AvatarDataSourceModule known to Dagger's runtime: AvatarDataSource,
 * backed by AvatarDataSourceImpl, and AvatarApi, backed by AvatarApiRetrofit. getBindings files
 * one adapter per type under its fully qualified name. For each adapter, the linker calls attach
 * to resolve the implementation's binding, getDependencies to report it, and finally get, which
 * hands the resolved instance to the matching module method. attach must run before get, because
 * the dependency fields are filled only there.
 */
package com.zaltafen.app.avatar.datasource;

import com.zaltafen.app.avatar.datasource.api.AvatarApi;
import com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit;
import com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and a factory for method bindings.
 *
 * @see AvatarDataSourceModule
 */
public final class AvatarDataSourceModule$$ModuleAdapter extends ModuleAdapter<AvatarDataSourceModule> {
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[] {
  };
  private static final Class<?>[] INCLUDES = new Class[] {
  };

  public AvatarDataSourceModule$$ModuleAdapter() {
    // The flags match the module annotation: not an override module, not complete, and a library.
    // The arrays are empty because the module declares no entry points, static injections or
    // includes.
    super(AvatarDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
    );
  }

  @Override public AvatarDataSourceModule newModule() {
    return new AvatarDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, AvatarDataSourceModule module) {
    // Each key is a plain class name. A consumer's requestBinding string must match it exactly, or
    // the lookup fails at link time.
    map.contributeProvidesBinding("com.zaltafen.app.avatar.datasource.AvatarDataSource", new ProvideAvatarDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.avatar.datasource.api.AvatarApi", new ProvideAvatarApiProvidesAdapter(module));
  }

  /**
   * A factory for {@code @Provides} bindings.
   *
   * @see AvatarDataSourceModule#provideAvatarApi(com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit)
   */
  public static final class ProvideAvatarApiProvidesAdapter extends ProvidesBinding<AvatarApi> implements javax.inject.Provider<AvatarApi> {
    private final AvatarDataSourceModule module;
    /**
     * Filled by attach. It holds the AvatarApiRetrofit binding whose instance is returned as the
     * AvatarApi.
     */
    private Binding<AvatarApiRetrofit> api;

    public ProvideAvatarApiProvidesAdapter(AvatarDataSourceModule module) {
      super("com.zaltafen.app.avatar.datasource.api.AvatarApi", false, "com.zaltafen.app.avatar.datasource.AvatarDataSourceModule", "provideAvatarApi");
      this.module = module;
      // Library bindings that no consumer uses do not fail graph validation.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      api = (Binding<AvatarApiRetrofit>) linker.requestBinding("com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit", AvatarDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override public AvatarApi get() {
      // Because the adapter is unscoped, each call asks the AvatarApiRetrofit binding for an
      // instance and returns it through the module.
      return module.provideAvatarApi(api.get());
    }
  }

  /**
   * A factory for {@code @Provides @Singleton} bindings.
   *
   * @see AvatarDataSourceModule#provideAvatarDataSource(com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl)
   */
  public static final class ProvideAvatarDataSourceProvidesAdapter extends ProvidesBinding<AvatarDataSource> implements javax.inject.Provider<AvatarDataSource> {
    private final AvatarDataSourceModule module;
    /**
     * Null until attach resolves it. get depends on this having happened first.
     */
    private Binding<AvatarDataSourceImpl> dataSource;

    public ProvideAvatarDataSourceProvidesAdapter(AvatarDataSourceModule module) {
      // The true argument makes this a singleton binding, so Dagger calls provideAvatarDataSource
      // at most once per graph and reuses the result.
      super("com.zaltafen.app.avatar.datasource.AvatarDataSource", true, "com.zaltafen.app.avatar.datasource.AvatarDataSourceModule", "provideAvatarDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      dataSource = (Binding<AvatarDataSourceImpl>) linker.requestBinding("com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl", AvatarDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override public AvatarDataSource get() {
      // The result is whatever the AvatarDataSourceImpl binding supplies, returned unchanged by
      // the module method.
      return module.provideAvatarDataSource(dataSource.get());
    }
  }
}
