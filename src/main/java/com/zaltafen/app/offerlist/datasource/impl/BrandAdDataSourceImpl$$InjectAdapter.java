package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation, which provides the ability to
 * instantiate the {@code @Inject} constructor of {@link BrandAdDataSourceImpl}.
 *
 * @see BrandAdDataSourceImpl
 */
public final class BrandAdDataSourceImpl$$InjectAdapter extends Binding<BrandAdDataSourceImpl> implements Provider<BrandAdDataSourceImpl> {
  private Binding<RestApi> restApi;
  private Binding<BrandAdMapper> mapper;

  public BrandAdDataSourceImpl$$InjectAdapter() {
    // Not singleton, but instances still share the static ad cache.
    super("com.zaltafen.app.offerlist.datasource.impl.BrandAdDataSourceImpl", "members/com.zaltafen.app.offerlist.datasource.impl.BrandAdDataSourceImpl", false, BrandAdDataSourceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Both keys must match the class names exactly for linking to succeed.
    restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", BrandAdDataSourceImpl.class, getClass().getClassLoader());
    mapper = (Binding<BrandAdMapper>) linker.requestBinding("com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper", BrandAdDataSourceImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information, such as sub-graphs
   * for injectables.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declares both dependencies so the graph can check them before get is called.
    getBindings.add(restApi);
    getBindings.add(mapper);
  }

  @Override
  public BrandAdDataSourceImpl get() {
    // Argument order must match the constructor: RestApi first, then the mapper.
    BrandAdDataSourceImpl result = new BrandAdDataSourceImpl(restApi.get(), mapper.get());
    return result;
  }

}
