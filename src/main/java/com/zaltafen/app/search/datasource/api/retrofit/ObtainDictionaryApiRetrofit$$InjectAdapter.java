/*
 * Dagger 1 binding that builds ObtainDictionaryApiRetrofit. attach() asks the linker for the
 * ApiRetrofit binding, and getDependencies() reports it. get() then calls the injected constructor
 * with the resolved value. attach() must run before get(), because apiRetrofit is null until then.
 */
package com.zaltafen.app.search.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ObtainDictionaryApiRetrofit$$InjectAdapter extends Binding<ObtainDictionaryApiRetrofit> implements Provider<ObtainDictionaryApiRetrofit> {
  private Binding<ApiRetrofit> apiRetrofit;

  public ObtainDictionaryApiRetrofit$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each call to get() constructs a new
    // object.
    super("com.zaltafen.app.search.datasource.api.retrofit.ObtainDictionaryApiRetrofit", "members/com.zaltafen.app.search.datasource.api.retrofit.ObtainDictionaryApiRetrofit", false, ObtainDictionaryApiRetrofit.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiRetrofit = (Binding<ApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit", ObtainDictionaryApiRetrofit.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiRetrofit);
  }

  @Override
  public ObtainDictionaryApiRetrofit get() {
    ObtainDictionaryApiRetrofit result = new ObtainDictionaryApiRetrofit(apiRetrofit.get());
    return result;
  }

}
