/*
 * Registers SignupDataSourceModule's two provider methods with the dependency graph under string
 * keys. Each method is wrapped in a binding that resolves its argument through the Linker and then
 * calls the module method. The graph first calls getBindings to collect the bindings, then attach
 * on each to look up its dependency, then getDependencies for validation, and only then get.
 * Calling get before attach fails because the dependency field is still null. Neither binding is a
 * singleton, so every get calls the module method again.
 */
package com.zaltafen.app.signup.datasource;

import com.zaltafen.app.signup.datasource.api.SignupApi;
import com.zaltafen.app.signup.datasource.api.retrofit.SignupApiRetrofit;
import com.zaltafen.app.signup.datasource.impl.SignUpDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SignupDataSourceModule$$ModuleAdapter extends ModuleAdapter<SignupDataSourceModule> {
  /**
   * The module injects no classes, needs no static injection and includes no other modules, so all
   * three arrays are empty.
   */
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public SignupDataSourceModule$$ModuleAdapter() {
    // complete=false lets SignupApiRetrofit and SignUpDataSourceFromApi be supplied by other
    // modules, and library=true means these bindings need not all be used.
    super(SignupDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public SignupDataSourceModule newModule() {
    return new SignupDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, SignupDataSourceModule module) {
    // Keys are fully qualified type names, so any request for SignupApi or SignUpDataSource
    // resolves to these adapters.
    map.contributeProvidesBinding("com.zaltafen.app.signup.datasource.api.SignupApi", new ProvideSignUpApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.signup.datasource.SignUpDataSource", new ProvidesSignUpDataSourceProvidesAdapter(module));
  }

  public static final class ProvideSignUpApiProvidesAdapter extends ProvidesBinding<SignupApi> implements Provider<SignupApi> {
    private final SignupDataSourceModule module;
    private Binding<SignupApiRetrofit> signupApiRetrofit;

    public ProvideSignUpApiProvidesAdapter(SignupDataSourceModule module) {
      // false marks the binding as non-singleton, and the module class and method name identify
      // the provider method.
      super("com.zaltafen.app.signup.datasource.api.SignupApi", false, "com.zaltafen.app.signup.datasource.SignupDataSourceModule", "provideSignUpApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the SignupApiRetrofit binding by its type-name key, with the module class given
      // as the requester.
      signupApiRetrofit = (Binding<SignupApiRetrofit>) linker.requestBinding("com.zaltafen.app.signup.datasource.api.retrofit.SignupApiRetrofit", SignupDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the binding here lets graph validation check that it exists before get is ever
      // called.
      getBindings.add(signupApiRetrofit);
    }

    @Override public SignupApi get() {
      // Gets a SignupApiRetrofit from its binding and passes it to the module, which returns it as
      // the SignupApi.
      return module.provideSignUpApi(signupApiRetrofit.get());
    }
  }

  public static final class ProvidesSignUpDataSourceProvidesAdapter extends ProvidesBinding<SignUpDataSource> implements Provider<SignUpDataSource> {
    private final SignupDataSourceModule module;
    private Binding<SignUpDataSourceFromApi> signUpDataSourceFromApi;

    public ProvidesSignUpDataSourceProvidesAdapter(SignupDataSourceModule module) {
      super("com.zaltafen.app.signup.datasource.SignUpDataSource", false, "com.zaltafen.app.signup.datasource.SignupDataSourceModule", "providesSignUpDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same lookup pattern as the SignupApi adapter, this time for the concrete
      // SignUpDataSourceFromApi.
      signUpDataSourceFromApi = (Binding<SignUpDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.signup.datasource.impl.SignUpDataSourceFromApi", SignupDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(signUpDataSourceFromApi);
    }

    @Override public SignUpDataSource get() {
      return module.providesSignUpDataSource(signUpDataSourceFromApi.get());
    }
  }
}
