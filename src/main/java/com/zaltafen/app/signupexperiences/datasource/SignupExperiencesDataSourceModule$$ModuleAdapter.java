/*
 * Connects the signup-experiences module to the Dagger 1 object graph at run time. The constructor
 * passes the module's settings to ModuleAdapter, newModule creates the module instance, and
 * getBindings gives the graph one binding for each @Provides method. Each binding finds its single
 * dependency by string key in attach, reports it in getDependencies so graph checks can trace it,
 * and in get hands that dependency's value to the matching module method. attach must run before
 * get, because the dependency field stays null until then.
 */
package com.zaltafen.app.signupexperiences.datasource;

import com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi;
import com.zaltafen.app.signupexperiences.datasource.api.retrofit.SignupExperiencesApiRetrofit;
import com.zaltafen.app.signupexperiences.datasource.impl.SignupExperiencesDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SignupExperiencesDataSourceModule$$ModuleAdapter extends ModuleAdapter<SignupExperiencesDataSourceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SignupExperiencesDataSourceModule$$ModuleAdapter() {
    // The boolean arguments match the annotation: overrides is false, complete is false so
    // dependencies may be bound outside this module, and library is true so bindings that no entry
    // point uses are not flagged.
    super(SignupExperiencesDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SignupExperiencesDataSourceModule newModule() {
    return new SignupExperiencesDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SignupExperiencesDataSourceModule module) {
    // Keys are fully qualified type names, so a requester asking for a slightly different string
    // will not reach these providers.
    map.contributeProvidesBinding("com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi", new ProvideSignupExperiencesApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource", new ProvideCvExperienceDataSourceProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideSignupExperiencesApiProvidesAdapter extends ProvidesBinding<SignupExperiencesApi> implements Provider<SignupExperiencesApi> {
    private final SignupExperiencesDataSourceModule module;
    private Binding<SignupExperiencesApiRetrofit> signupExperiencesApiRetrofit;

    public ProvideSignupExperiencesApiProvidesAdapter(SignupExperiencesDataSourceModule module) {
      // The false makes the binding non-singleton, so every get calls provideSignupExperiencesApi
      // again; the module and method names identify where the binding is declared.
      super("com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi", false, "com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSourceModule", "provideSignupExperiencesApi");
      this.module = module;
      // Marks this binding as library so it can stay unused without failing graph validation.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the dependency by key, naming the module class as the requester and using this
      // class's loader to resolve the type.
      signupExperiencesApiRetrofit = (Binding<SignupExperiencesApiRetrofit>) linker.requestBinding("com.zaltafen.app.signupexperiences.datasource.api.retrofit.SignupExperiencesApiRetrofit", SignupExperiencesDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(signupExperiencesApiRetrofit);
    }

    @Override
    public SignupExperiencesApi get() {
      // Each call reads the dependency binding afresh, so whether the same instance comes back
      // depends on that binding's own scope.
      return module.provideSignupExperiencesApi(signupExperiencesApiRetrofit.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideCvExperienceDataSourceProvidesAdapter extends ProvidesBinding<SignupExperiencesDataSource> implements Provider<SignupExperiencesDataSource> {
    private final SignupExperiencesDataSourceModule module;
    private Binding<SignupExperiencesDataSourceFromApi> dataSourceFromApi;

    public ProvideCvExperienceDataSourceProvidesAdapter(SignupExperiencesDataSourceModule module) {
      super("com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource", false, "com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSourceModule", "provideCvExperienceDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dataSourceFromApi = (Binding<SignupExperiencesDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.signupexperiences.datasource.impl.SignupExperiencesDataSourceFromApi", SignupExperiencesDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSourceFromApi);
    }

    @Override
    public SignupExperiencesDataSource get() {
      // The module method returns its argument unchanged, so this yields whatever the
      // SignupExperiencesDataSourceFromApi binding produces, typed as the interface.
      return module.provideCvExperienceDataSource(dataSourceFromApi.get());
    }
  }
}
