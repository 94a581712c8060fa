package com.zaltafen.app.signuppreferences.datasource;

import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi;
import com.zaltafen.app.signuppreferences.datasource.api.retrofit.SignupPreferencesApiRetrofit;
import com.zaltafen.app.signuppreferences.datasource.impl.InterestDataSourceFromSharedPrefs;
import com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link SignupPreferencesDataSourceModule}.
 */
public final class SignupPreferencesDataSourceModule$$ModuleAdapter extends ModuleAdapter<SignupPreferencesDataSourceModule> {
  /**
   * Must stay in step with the module annotation; an empty injects list means this module supplies
   * bindings only.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public SignupPreferencesDataSourceModule$$ModuleAdapter() {
    // Arguments follow the annotation: no static injections, not overriding, no includes,
    // complete=false, library=true.
    super(SignupPreferencesDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SignupPreferencesDataSourceModule newModule() {
    return new SignupPreferencesDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SignupPreferencesDataSourceModule module) {
    // Keys are fully qualified type names and must match exactly what consumers request, or
    // linking fails with a missing binding.
    map.contributeProvidesBinding("com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi", new ProvideSignupPreferencesApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSource", new ProvidesSignupPreferencesDataSourceProvidesAdapter(module));
    // Three separate bindings, one per @Provides method; adding a provides method to the module
    // also needs an entry here.
    map.contributeProvidesBinding("com.zaltafen.app.signuppreferences.datasource.InterestDataSource", new ProvideInterestDatasourceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SignupPreferencesApi>} used to inject values into an
   * implementation of the {@code SignupPreferencesApi}.
   *
   * <p>In addition to implementing {@code Binding<SignupPreferencesApi>}, this class
   * exposes dependencies for the binding. This is useful because a binding's
   * dependencies must be linked before the binding can be used.
   *
   * <p>This class is an implementation detail of the {@code SignupPreferencesDataSourceModule}.
   */
  public static final class ProvideSignupPreferencesApiProvidesAdapter extends ProvidesBinding<SignupPreferencesApi> implements Provider<SignupPreferencesApi> {
    private final SignupPreferencesDataSourceModule module;
    private Binding<SignupPreferencesApiRetrofit> signupPreferencesApiRetrofit;

    public ProvideSignupPreferencesApiProvidesAdapter(SignupPreferencesDataSourceModule module) {
      // Second argument false marks the binding as unscoped, so every get() calls the module
      // method again and returns whatever instance the dependency binding gives.
      super("com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi", false, "com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSourceModule", "provideSignupPreferencesApi");
      this.module = module;
      // Library flag stops Dagger from reporting this binding as unused when nothing in the graph
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The binding is resolved here at link time and stays null until attach runs, so get()
      // before linking would throw.
      signupPreferencesApiRetrofit = (Binding<SignupPreferencesApiRetrofit>) linker.requestBinding("com.zaltafen.app.signuppreferences.datasource.api.retrofit.SignupPreferencesApiRetrofit", SignupPreferencesDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the linker attach it and check the graph before this binding
      // is used.
      getBindings.add(signupPreferencesApiRetrofit);
    }

    @Override
    public SignupPreferencesApi get() {
      // Delegates to the module so any logic added to provideSignupPreferencesApi also runs here.
      return module.provideSignupPreferencesApi(signupPreferencesApiRetrofit.get());
    }
  }

  /**
   * A {@code Binding<SignupPreferencesDataSource>} used to inject values into an
   * implementation of the {@code SignupPreferencesDataSource}.
   *
   * <p>In addition to implementing {@code Binding<SignupPreferencesDataSource>}, this class
   * exposes dependencies for the binding. This is useful because a binding's
   * dependencies must be linked before the binding can be used.
   *
   * <p>This class is an implementation detail of the {@code SignupPreferencesDataSourceModule}.
   */
  public static final class ProvidesSignupPreferencesDataSourceProvidesAdapter extends ProvidesBinding<SignupPreferencesDataSource> implements Provider<SignupPreferencesDataSource> {
    private final SignupPreferencesDataSourceModule module;
    private Binding<SignupPreferencesDataSourceFromApi> signupPreferencesDatasourceFromApi;

    public ProvidesSignupPreferencesDataSourceProvidesAdapter(SignupPreferencesDataSourceModule module) {
      // Unscoped like the other adapters; the method name string identifies the @Provides method
      // in error messages.
      super("com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSource", false, "com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSourceModule", "providesSignupPreferencesDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The linker looks up the concrete class through its own inject adapter, which in turn needs
      // the api and mapper bindings.
      signupPreferencesDatasourceFromApi = (Binding<SignupPreferencesDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi", SignupPreferencesDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(signupPreferencesDatasourceFromApi);
    }

    @Override
    public SignupPreferencesDataSource get() {
      return module.providesSignupPreferencesDataSource(signupPreferencesDatasourceFromApi.get());
    }
  }

  /**
   * A {@code Binding<InterestDataSource>} used to inject values into an
   * implementation of the {@code InterestDataSource}.
   *
   * <p>In addition to implementing {@code Binding<InterestDataSource>}, this class
   * exposes dependencies for the binding. This is useful because a binding's
   * dependencies must be linked before the binding can be used.
   *
   * <p>This class is an implementation detail of the {@code SignupPreferencesDataSourceModule}.
   */
  public static final class ProvideInterestDatasourceProvidesAdapter extends ProvidesBinding<InterestDataSource> implements Provider<InterestDataSource> {
    private final SignupPreferencesDataSourceModule module;
    private Binding<InterestDataSourceFromSharedPrefs> interestDataSourceFromSharedPrefs;

    public ProvideInterestDatasourceProvidesAdapter(SignupPreferencesDataSourceModule module) {
      // The key is the interface, while the shared-prefs class is only requested as a dependency
      // in attach.
      super("com.zaltafen.app.signuppreferences.datasource.InterestDataSource", false, "com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSourceModule", "provideInterestDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linked with the module class as requester so a missing binding error names this module.
      interestDataSourceFromSharedPrefs = (Binding<InterestDataSourceFromSharedPrefs>) linker.requestBinding("com.zaltafen.app.signuppreferences.datasource.impl.InterestDataSourceFromSharedPrefs", SignupPreferencesDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interestDataSourceFromSharedPrefs);
    }

    @Override
    public InterestDataSource get() {
      return module.provideInterestDatasource(interestDataSourceFromSharedPrefs.get());
    }
  }
}
