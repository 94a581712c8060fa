/*
 * Connects the signup-personal-data module to the Dagger 1 object graph. ModuleAdapter receives
 * the module's flags, newModule supplies the instance, and getBindings registers two provider
 * bindings keyed by interface name. In each binding, attach asks the linker for the concrete
 * dependency, getDependencies exposes it for validation, and get passes its current value through
 * the module's @Provides method. Calling get before attach would dereference a null binding field.
 */
package com.zaltafen.app.signuppersonaldata.datasource;

import com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi;
import com.zaltafen.app.signuppersonaldata.datasource.api.retrofit.SignupPersonalDataApiRetrofit;
import com.zaltafen.app.signuppersonaldata.datasource.impl.SignupPersonalDataDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SignupPersonalDataDataSourceModule$$ModuleAdapter extends ModuleAdapter<SignupPersonalDataDataSourceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SignupPersonalDataDataSourceModule$$ModuleAdapter() {
    // The flags mirror the annotation: overrides false, complete false so that outside bindings
    // may satisfy dependencies, library true so that unused bindings are tolerated.
    super(SignupPersonalDataDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SignupPersonalDataDataSourceModule newModule() {
    return new SignupPersonalDataDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SignupPersonalDataDataSourceModule module) {
    // The string keys must match the requested type names exactly, for example the
    // SignupPersonalDataApi interface's full name, or the lookup misses this provider.
    map.contributeProvidesBinding("com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi", new ProvideSignupPersonalDataApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSource", new ProvideSignupPersonalDataDataSourceProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideSignupPersonalDataApiProvidesAdapter extends ProvidesBinding<SignupPersonalDataApi> implements Provider<SignupPersonalDataApi> {
    private final SignupPersonalDataDataSourceModule module;
    private Binding<SignupPersonalDataApiRetrofit> signupPersonalDataApiRetrofit;

    public ProvideSignupPersonalDataApiProvidesAdapter(SignupPersonalDataDataSourceModule module) {
      // The false means not singleton, so each get runs provideSignupPersonalDataApi again; the
      // last two strings name the declaring module and method.
      super("com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi", false, "com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSourceModule", "provideSignupPersonalDataApi");
      this.module = module;
      // Library bindings can remain unrequested without causing a graph validation error.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the Retrofit-typed dependency by key, with the module class recorded as the
      // requester and this class's loader used for the lookup.
      signupPersonalDataApiRetrofit = (Binding<SignupPersonalDataApiRetrofit>) linker.requestBinding("com.zaltafen.app.signuppersonaldata.datasource.api.retrofit.SignupPersonalDataApiRetrofit", SignupPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Recording the dependency here lets graph validation detect it when it is missing or
      // circular.
      getBindings.add(signupPersonalDataApiRetrofit);
    }

    @Override
    public SignupPersonalDataApi get() {
      // Fetches a value from the dependency on every call; whether that value is shared depends on
      // how the SignupPersonalDataApiRetrofit binding is scoped.
      return module.provideSignupPersonalDataApi(signupPersonalDataApiRetrofit.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideSignupPersonalDataDataSourceProvidesAdapter extends ProvidesBinding<SignupPersonalDataDataSource> implements Provider<SignupPersonalDataDataSource> {
    private final SignupPersonalDataDataSourceModule module;
    private Binding<SignupPersonalDataDataSourceFromApi> dataSourceFromApi;

    public ProvideSignupPersonalDataDataSourceProvidesAdapter(SignupPersonalDataDataSourceModule module) {
      super("com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSource", false, "com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSourceModule", "provideSignupPersonalDataDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same lookup pattern as above, for the data source implementation's key.
      dataSourceFromApi = (Binding<SignupPersonalDataDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.signuppersonaldata.datasource.impl.SignupPersonalDataDataSourceFromApi", SignupPersonalDataDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSourceFromApi);
    }

    @Override
    public SignupPersonalDataDataSource get() {
      // Passes the implementation through the module, which returns it unchanged as the interface
      // type.
      return module.provideSignupPersonalDataDataSource(dataSourceFromApi.get());
    }
  }
}
