/*
 * Dagger binding that builds ApplicationsListDataSourceFromApi from two other bindings, the
 * ApplicationsListApi and the ApplicationsListMapper. attach resolves both through the linker,
 * getDependencies reports both so the graph links them first, and get passes what each supplies to
 * the constructor.
 */
package com.zaltafen.app.applicationslist.datasource.impl;

import com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi;
import com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationsListDataSourceFromApi$$InjectAdapter extends Binding<ApplicationsListDataSourceFromApi> implements Provider<ApplicationsListDataSourceFromApi> {

  private Binding<ApplicationsListApi> api;
  private Binding<ApplicationsListMapper> mapper;

  public ApplicationsListDataSourceFromApi$$InjectAdapter() {
    // false marks the binding as not singleton, so each get call creates a fresh data source.
    super("com.zaltafen.app.applicationslist.datasource.impl.ApplicationsListDataSourceFromApi", "members/com.zaltafen.app.applicationslist.datasource.impl.ApplicationsListDataSourceFromApi", false, ApplicationsListDataSourceFromApi.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Both lookups are by fully qualified type name, so whatever module contributes those keys
    // decides the concrete API and mapper instances.
    api = (Binding<ApplicationsListApi>) linker.requestBinding("com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi", ApplicationsListDataSourceFromApi.class, getClass().getClassLoader());
    mapper = (Binding<ApplicationsListMapper>) linker.requestBinding("com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper", ApplicationsListDataSourceFromApi.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
    getBindings.add(mapper);
  }

  @Override public ApplicationsListDataSourceFromApi get() {
    // Arguments follow the constructor order, api then mapper.
    ApplicationsListDataSourceFromApi result = new ApplicationsListDataSourceFromApi(api.get(), mapper.get());
    return result;
  }

}
