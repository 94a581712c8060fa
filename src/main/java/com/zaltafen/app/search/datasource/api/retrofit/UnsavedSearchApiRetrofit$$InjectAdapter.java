/*
 * Dagger 1 binding that builds UnsavedSearchApiRetrofit. attach resolves the RestApi binding,
 * getDependencies reports it for graph validation, and get builds an instance from it.
 */
package com.zaltafen.app.search.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UnsavedSearchApiRetrofit$$InjectAdapter extends Binding<UnsavedSearchApiRetrofit> implements Provider<UnsavedSearchApiRetrofit> {
  private Binding<RestApi> restApi;

  public UnsavedSearchApiRetrofit$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so every get call constructs a new instance.
    super("com.zaltafen.app.search.datasource.api.retrofit.UnsavedSearchApiRetrofit", "members/com.zaltafen.app.search.datasource.api.retrofit.UnsavedSearchApiRetrofit", false,
        UnsavedSearchApiRetrofit.class);
  }

  @Override
  public void attach(Linker linker) {
    // Must run before get, which dereferences this binding.
    restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", UnsavedSearchApiRetrofit.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restApi);
  }

  @Override
  public UnsavedSearchApiRetrofit get() {
    UnsavedSearchApiRetrofit result = new UnsavedSearchApiRetrofit(restApi.get());
    return result;
  }
}
