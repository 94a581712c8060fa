/*
 * Dagger 1 binding that builds SearchOffersApiRetrofit without reflection. The linker calls attach
 * first, which resolves the RestApi binding and the SimpleDateFormat qualified as "zulu".
 * getDependencies then reports both so the graph can be checked. get runs only after linking and
 * calls the constructor with the two resolved values.
 */
package com.zaltafen.app.search.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class SearchOffersApiRetrofit$$InjectAdapter extends Binding<SearchOffersApiRetrofit> implements Provider<SearchOffersApiRetrofit> {
  private Binding<RestApi> restApi;
  private Binding<SimpleDateFormat> simpleDateFormat;

  public SearchOffersApiRetrofit$$InjectAdapter() {
    // The final false marks the binding as not a singleton, so each get call yields a new
    // instance.
    super("com.zaltafen.app.search.datasource.api.retrofit.SearchOffersApiRetrofit", "members/com.zaltafen.app.search.datasource.api.retrofit.SearchOffersApiRetrofit", false,
        SearchOffersApiRetrofit.class);
  }

  @Override
  public void attach(Linker linker) {
    restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", SearchOffersApiRetrofit.class, getClass().getClassLoader());
      // The key must spell the @Named("zulu") qualifier exactly as the constructor declares it, or
      // linking fails to find the formatter.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu)/java.text.SimpleDateFormat", SearchOffersApiRetrofit.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restApi);
      getBindings.add(simpleDateFormat);
  }

  @Override
  public SearchOffersApiRetrofit get() {
    SearchOffersApiRetrofit result = new SearchOffersApiRetrofit(restApi.get(), simpleDateFormat.get());
    return result;
  }
}
