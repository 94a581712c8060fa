package com.zaltafen.app.listoffers.datasource.impl;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;
import com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link BrandAdDataSourceImpl}'s static members and a
 * provider to create an instance for the {@link BrandAdDataSourceImpl} class.
 * Scoping: unscoped
 * Injects: false
 */
public final class BrandAdDataSourceImpl$$InjectAdapter extends Binding<BrandAdDataSourceImpl> implements Provider<BrandAdDataSourceImpl> {
  /**
   * Both bindings are filled in by attach and are null until it runs.
   */
  private Binding<ApiRetrofit> apiRetrofit;
  private Binding<BrandAdMapper> mapper;

  public BrandAdDataSourceImpl$$InjectAdapter() {
    super("com.zaltafen.app.listoffers.datasource.impl.BrandAdDataSourceImpl", "members/com.zaltafen.app.listoffers.datasource.impl.BrandAdDataSourceImpl", false, BrandAdDataSourceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiRetrofit = (Binding<ApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit", BrandAdDataSourceImpl.class, getClass().getClassLoader());
    // The mapper key must be BrandAdMapper's fully qualified name for the lookup to succeed.
    mapper = (Binding<BrandAdMapper>) linker.requestBinding("com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper", BrandAdDataSourceImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies unscoped.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiRetrofit);
    getBindings.add(mapper);
  }

  @Override
  public BrandAdDataSourceImpl get() {
    // Unscoped, so each get builds a new data source; the ad list is still shared through the
    // static field.
    BrandAdDataSourceImpl result = new BrandAdDataSourceImpl(apiRetrofit.get(), mapper.get());
    return result;
  }

}
