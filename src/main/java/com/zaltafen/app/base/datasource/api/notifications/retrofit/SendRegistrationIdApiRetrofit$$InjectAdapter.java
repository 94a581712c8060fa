package com.zaltafen.app.base.datasource.api.notifications.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for {@link SendRegistrationIdApiRetrofit} to 
 * enable Dagger dependency injection.
 * @see javax.inject.Inject
 */
public final class SendRegistrationIdApiRetrofit$$InjectAdapter extends Binding<SendRegistrationIdApiRetrofit> implements Provider<SendRegistrationIdApiRetrofit> {
  /**
   * Stays null until attach() has run.
   */
  private Binding<RestApi> restApi;

  public SendRegistrationIdApiRetrofit$$InjectAdapter() {
    super("com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationIdApiRetrofit", "members/com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationIdApiRetrofit", false, SendRegistrationIdApiRetrofit.class);
  }

  /**
   * Links the {@code restApi} field to a {@link RestApi}
   * dependency binding.
   */
  @Override
  public void attach(Linker linker) {
    // Must run before get(), which dereferences restApi.
    restApi = (Binding<RestApi>)linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", SendRegistrationIdApiRetrofit.class, getClass().getClassLoader());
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
   * Creates a {@code SendRegistrationIdApiRetrofit} instance
   * from the {@link #restApi} binding.
   * @see #restApi
   */
  @Override
  public SendRegistrationIdApiRetrofit get() {
    // A new instance is built on every call.
    SendRegistrationIdApiRetrofit result = new SendRegistrationIdApiRetrofit(restApi.get());
    return result;
  }
}
