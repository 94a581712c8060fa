package com.zaltafen.app.base.datasource.api.notifications.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for {@link DeleteRegistrationIdApiRetrofit} to 
 * enable Dagger dependency injection.
 * @see javax.inject.Inject
 */
public final class DeleteRegistrationIdApiRetrofit$$InjectAdapter extends Binding<DeleteRegistrationIdApiRetrofit> implements Provider<DeleteRegistrationIdApiRetrofit> {
  /**
   * Filled in by attach(), so it is null until the linker has run.
   */
  private Binding<RestApi> restApi;

  public DeleteRegistrationIdApiRetrofit$$InjectAdapter() {
    super("com.zaltafen.app.base.datasource.api.notifications.retrofit.DeleteRegistrationIdApiRetrofit", "members/com.zaltafen.app.base.datasource.api.notifications.retrofit.DeleteRegistrationIdApiRetrofit", false, DeleteRegistrationIdApiRetrofit.class);
  }

  /**
   * Links the {@code restApi} field to a {@link RestApi}
   * dependency binding.
   */
  @Override
  public void attach(Linker linker) {
    // Must run before get(), which dereferences restApi.
    restApi = (Binding<RestApi>)linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", DeleteRegistrationIdApiRetrofit.class, getClass().getClassLoader());
  }

  /**
   * Adds {@code com.zaltafen.app.base.datasource.api.retrofit.RestApi} to the
   * Binding's collection of dependencies provided two sets of bindings: one
   * to store nonInjectMembersBindings and the other to store injectMembersBindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies exist here, so injectMembersBindings is left untouched.
    getBindings.add(restApi);
  }

  /**
   * Creates a {@code DeleteRegistrationIdApiRetrofit} instance
   * from the {@link #restApi} binding.
   * @see #restApi
   */
  @Override
  public DeleteRegistrationIdApiRetrofit get() {
    // Each call builds a new instance; this binding does not cache it.
    DeleteRegistrationIdApiRetrofit result = new DeleteRegistrationIdApiRetrofit(restApi.get());
    return result;
  }
}
