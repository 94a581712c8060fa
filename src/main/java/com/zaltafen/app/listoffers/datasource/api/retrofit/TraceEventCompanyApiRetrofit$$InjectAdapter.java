package com.zaltafen.app.listoffers.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link TraceEventCompanyApiRetrofit}'s static members and a
 * provider to create an instance for the {@link TraceEventCompanyApiRetrofit} class.
 * Scoping: unscoped
 * Injects: false
 */
public final class TraceEventCompanyApiRetrofit$$InjectAdapter extends Binding<TraceEventCompanyApiRetrofit> implements Provider<TraceEventCompanyApiRetrofit> {
  /**
   * Filled in by attach; it is null until the linker has run.
   */
  private Binding<ApiRetrofit> apiRetrofit;

  public TraceEventCompanyApiRetrofit$$InjectAdapter() {
    super("com.zaltafen.app.listoffers.datasource.api.retrofit.TraceEventCompanyApiRetrofit", "members/com.zaltafen.app.listoffers.datasource.api.retrofit.TraceEventCompanyApiRetrofit", false, TraceEventCompanyApiRetrofit.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the fully qualified name of ApiRetrofit, or linking will fail to find the
    // binding.
    apiRetrofit = (Binding<ApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit", TraceEventCompanyApiRetrofit.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies unscoped.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a constructor dependency is listed, since this adapter does no member injection.
    getBindings.add(apiRetrofit);
  }

  @Override
  public TraceEventCompanyApiRetrofit get() {
    // Unscoped, so every call to get creates a new instance.
    TraceEventCompanyApiRetrofit result = new TraceEventCompanyApiRetrofit(apiRetrofit.get());
    return result;
  }

}
