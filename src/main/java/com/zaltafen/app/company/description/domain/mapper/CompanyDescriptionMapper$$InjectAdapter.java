/*
 * Dagger 1 binding for CompanyDescriptionMapper. The mapper has no dependencies, so there is no
 * attach step and get simply calls the no-argument constructor.
 */
package com.zaltafen.app.company.description.domain.mapper;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CompanyDescriptionMapper$$InjectAdapter extends Binding<CompanyDescriptionMapper> implements Provider<CompanyDescriptionMapper> {
  public CompanyDescriptionMapper$$InjectAdapter() {
    super("com.zaltafen.app.company.description.domain.mapper.CompanyDescriptionMapper", "members/com.zaltafen.app.company.description.domain.mapper.CompanyDescriptionMapper", false, CompanyDescriptionMapper.class);
  }

  @Override
  public CompanyDescriptionMapper get() {
    // A new mapper is created per call, since the binding is not a singleton.
    CompanyDescriptionMapper result = new CompanyDescriptionMapper();
    return result;
  }
}
