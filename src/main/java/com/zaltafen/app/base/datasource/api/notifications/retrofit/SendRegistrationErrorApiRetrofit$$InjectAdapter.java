package com.zaltafen.app.base.datasource.api.notifications.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for {@link SendRegistrationErrorApiRetrofit} to 
 * enable Dagger dependency injection.
 * @see javax.inject.Inject
 */
public final class SendRegistrationErrorApiRetrofit$$InjectAdapter extends Binding<SendRegistrationErrorApiRetrofit> implements Provider<SendRegistrationErrorApiRetrofit> {
  /**
   * Stays null until attach() has run.
   */
  private Binding<RestApi> restApi;

  public SendRegistrationErrorApiRetrofit$$InjectAdapter() {
    super("com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationErrorApiRetrofit", "members/com.zaltafen.app.base.datasource.api.notifications.retrofit.SendRegistrationErrorApiRetrofit", false, SendRegistrationErrorApiRetrofit.class);
  }

  /**
   * Links the {@code restApi} field to a {@link RestApi}
   * dependency binding.
   */
  @Override
  public void attach(Linker linker) {
    // Must run before get(), which dereferences restApi.
    restApi = (Binding<RestApi>)linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", SendRegistrationErrorApiRetrofit.class, getClass().getClassLoader());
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
   * Creates a {@code SendRegistrationErrorApiRetrofit} instance
   * from the {@link #restApi} binding.
   * @see #restApi
   */
  @Override
  public SendRegistrationErrorApiRetrofit get() {
    // A new instance is built on every call.
    SendRegistrationErrorApiRetrofit result = new SendRegistrationErrorApiRetrofit(restApi.get());
    return result;
  }
}
