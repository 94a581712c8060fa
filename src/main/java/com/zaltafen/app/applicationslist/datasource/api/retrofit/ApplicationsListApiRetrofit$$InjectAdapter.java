/*
 * Dagger binding that builds ApplicationsListApiRetrofit. attach asks the linker for the RestApi
 * binding, getDependencies reports that binding so the graph can link and check it, and get then
 * calls the constructor with the RestApi the binding supplies.
 */
package com.zaltafen.app.applicationslist.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationsListApiRetrofit$$InjectAdapter extends Binding<ApplicationsListApiRetrofit> implements Provider<ApplicationsListApiRetrofit> {

  private Binding<RestApi> restApi;

  public ApplicationsListApiRetrofit$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key; false marks
    // the binding as not singleton, so every get call builds a new instance.
    super("com.zaltafen.app.applicationslist.datasource.api.retrofit.ApplicationsListApiRetrofit", "members/com.zaltafen.app.applicationslist.datasource.api.retrofit.ApplicationsListApiRetrofit", false, ApplicationsListApiRetrofit.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // restApi stays null until the linker calls this, so attach must run before get.
    restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", ApplicationsListApiRetrofit.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restApi);
  }

  @Override public ApplicationsListApiRetrofit get() {
    ApplicationsListApiRetrofit result = new ApplicationsListApiRetrofit(restApi.get());
    return result;
  }

}
