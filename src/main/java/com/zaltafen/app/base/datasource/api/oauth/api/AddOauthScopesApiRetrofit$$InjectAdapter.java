package com.zaltafen.app.base.datasource.api.oauth.api;

import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.AuthApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for {@link AddOauthScopesApiRetrofit} to 
 * enable Dagger dependency injection.
 * @see javax.inject.Inject
 */
public final class AddOauthScopesApiRetrofit$$InjectAdapter extends Binding<AddOauthScopesApiRetrofit> implements Provider<AddOauthScopesApiRetrofit> {
  /**
   * Both bindings stay null until attach() has run.
   */
  private Binding<AuthApi> authApi;
  private Binding<OauthAuthorizeDataSource> oauthAuthorizeDataSource;

  public AddOauthScopesApiRetrofit$$InjectAdapter() {
    super("com.zaltafen.app.base.datasource.api.oauth.api.AddOauthScopesApiRetrofit", "members/com.zaltafen.app.base.datasource.api.oauth.api.AddOauthScopesApiRetrofit", false, AddOauthScopesApiRetrofit.class);
  }

  /**
   * Links the {@code authApi} and {@code oauthAuthorizeDataSource} fields to their
   * dependency bindings.
   */
  @Override
  public void attach(Linker linker) {
    // Both bindings must be requested before get() uses them.
    authApi = (Binding<AuthApi>)linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.AuthApi", AddOauthScopesApiRetrofit.class, getClass().getClassLoader());
    oauthAuthorizeDataSource = (Binding<OauthAuthorizeDataSource>)linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource", AddOauthScopesApiRetrofit.class, getClass().getClassLoader());
  }

  /**
   * Adds {@code com.zaltafen.app.base.datasource.api.retrofit.AuthApi} and
   * {@code com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource} to the
   * Binding's collection of dependencies provided two sets of bindings: one
   * to store nonInjectMembersBindings and the other to store injectMembersBindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor dependencies go into getBindings, and injectMembersBindings is left
    // untouched.
    getBindings.add(authApi);
    getBindings.add(oauthAuthorizeDataSource);
  }

  /**
   * Creates a {@code AddOauthScopesApiRetrofit} instance
   * from the {@link #authApi} and {@link #oauthAuthorizeDataSource} bindings.
   * @see #authApi
   */
  @Override
  public AddOauthScopesApiRetrofit get() {
    // Arguments follow the constructor order: AuthApi first, then the data source. A new instance
    // is built on every call.
    AddOauthScopesApiRetrofit result = new AddOauthScopesApiRetrofit(authApi.get(), oauthAuthorizeDataSource.get());
    return result;
  }
}
