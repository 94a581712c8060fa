/*
 * Dagger 1 binding that builds ObtainCompanyProfileDataSourceFromApi from two other bindings.
 * attach resolves the CompanyProfileApi binding, which the module maps to
 * CompanyProfileApiRetrofit, and the CompanyDescriptionMapper binding. getDependencies reports
 * both to the graph so they are linked. get then calls the @Inject constructor with one instance
 * from each.
 */
package com.zaltafen.app.company.description.datasource.impl;

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi;
import com.zaltafen.app.company.description.domain.mapper.CompanyDescriptionMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ObtainCompanyProfileDataSourceFromApi$$InjectAdapter extends Binding<ObtainCompanyProfileDataSourceFromApi> implements Provider<ObtainCompanyProfileDataSourceFromApi> {
  private Binding<CompanyProfileApi> companyProfileApi;
  private Binding<CompanyDescriptionMapper> mapper;

  public ObtainCompanyProfileDataSourceFromApi$$InjectAdapter() {
    // Not a singleton: every get call creates a new data source.
    super("com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileDataSourceFromApi", "members/com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileDataSourceFromApi", false, ObtainCompanyProfileDataSourceFromApi.class);
  }

  @Override
  public void attach(Linker linker) {
    companyProfileApi = (Binding<CompanyProfileApi>) linker.requestBinding("com.zaltafen.app.company.description.datasource.api.CompanyProfileApi", ObtainCompanyProfileDataSourceFromApi.class, getClass().getClassLoader());
    // Both lookups name this class as the requester, so an unresolved key is attributed to it.
    mapper = (Binding<CompanyDescriptionMapper>) linker.requestBinding("com.zaltafen.app.company.description.domain.mapper.CompanyDescriptionMapper", ObtainCompanyProfileDataSourceFromApi.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(companyProfileApi);
    getBindings.add(mapper);
  }

  @Override
  public ObtainCompanyProfileDataSourceFromApi get() {
    ObtainCompanyProfileDataSourceFromApi result = new ObtainCompanyProfileDataSourceFromApi(companyProfileApi.get(), mapper.get());
    return result;
  }
}
