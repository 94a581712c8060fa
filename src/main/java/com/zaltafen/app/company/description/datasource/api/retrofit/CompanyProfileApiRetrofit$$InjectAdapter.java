/*
 * Dagger 1 binding that builds CompanyProfileApiRetrofit through its @Inject constructor. attach
 * looks up the RestApi binding and getDependencies reports it to the graph. get then creates a new
 * instance using a RestApi taken from that binding.
 */
package com.zaltafen.app.company.description.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CompanyProfileApiRetrofit$$InjectAdapter extends Binding<CompanyProfileApiRetrofit> implements Provider<CompanyProfileApiRetrofit> {
  private Binding<RestApi> restApi;

  public CompanyProfileApiRetrofit$$InjectAdapter() {
    // Registered under both the plain key and the members key. The false argument means not a
    // singleton, so each get builds a fresh object.
    super("com.zaltafen.app.company.description.datasource.api.retrofit.CompanyProfileApiRetrofit", "members/com.zaltafen.app.company.description.datasource.api.retrofit.CompanyProfileApiRetrofit", false, CompanyProfileApiRetrofit.class);
  }

  @Override
  public void attach(Linker linker) {
    restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", CompanyProfileApiRetrofit.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restApi);
  }

  @Override
  public CompanyProfileApiRetrofit get() {
    CompanyProfileApiRetrofit result = new CompanyProfileApiRetrofit(restApi.get());
    return result;
  }
}
