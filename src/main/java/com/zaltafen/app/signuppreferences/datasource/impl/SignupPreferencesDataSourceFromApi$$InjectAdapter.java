/*
 * Builds SignupPreferencesDataSourceFromApi for the Dagger 1 graph by passing it an API and a
 * mapper through its constructor. The linker first calls attach to look up both bindings by key.
 * getDependencies then reports them so they are linked before use. get resolves both and
 * constructs a new instance on every call, because this binding is not marked singleton.
 */
package com.zaltafen.app.signuppreferences.datasource.impl;

import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi;
import com.zaltafen.app.signuppreferences.domain.mapper.SignupPreferencesMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SignupPreferencesDataSourceFromApi>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the constructor {@link SignupPreferencesDataSourceFromApi#SignupPreferencesDataSourceFromApi}</li>
 * </ul>
 */
public final class SignupPreferencesDataSourceFromApi$$InjectAdapter extends Binding<SignupPreferencesDataSourceFromApi> implements Provider<SignupPreferencesDataSourceFromApi> {
  /**
   * Set only by attach and null until then, so get must not run before linking.
   */
  private Binding<SignupPreferencesApi> api;
  private Binding<SignupPreferencesMapper> mapper;

  public SignupPreferencesDataSourceFromApi$$InjectAdapter() {
    super("com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi", "members/com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi", false, SignupPreferencesDataSourceFromApi.class);
  }

  /**
   * Used internally by Dagger to inject the required dependencies.
   */
  @Override
  public void attach(Linker linker) {
    // This key is bound by SignupPreferencesDataSourceModule to the Retrofit implementation, so
    // the data source receives that object.
    api = (Binding<SignupPreferencesApi>) linker.requestBinding("com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi", SignupPreferencesDataSourceFromApi.class, getClass().getClassLoader());
    mapper = (Binding<SignupPreferencesMapper>) linker.requestBinding("com.zaltafen.app.signuppreferences.domain.mapper.SignupPreferencesMapper", SignupPreferencesDataSourceFromApi.class, getClass().getClassLoader());
  }

  /**
   * Used internally by Dagger to inject the required dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
    getBindings.add(mapper);
  }

  @Override
  public SignupPreferencesDataSourceFromApi get() {
    // The arguments must follow the constructor's order: API first, then mapper.
    SignupPreferencesDataSourceFromApi result = new SignupPreferencesDataSourceFromApi(api.get(), mapper.get());
    return result;
  }

}
