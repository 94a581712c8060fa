package com.zaltafen.app.offerlist.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation, which provides the ability to
 * instantiate the {@code @Inject} constructor of {@link TraceEventCompanyApiRetrofit}.
 *
 * @see TraceEventCompanyApiRetrofit
 */
public final class TraceEventCompanyApiRetrofit$$InjectAdapter extends Binding<TraceEventCompanyApiRetrofit> implements Provider<TraceEventCompanyApiRetrofit> {
  /**
   * Set in attach, so get must not be called before linking.
   */
  private Binding<RestApi> restApi;

  public TraceEventCompanyApiRetrofit$$InjectAdapter() {
    // The last argument false marks the binding as not singleton, so each get builds a new
    // instance.
    super("com.zaltafen.app.offerlist.datasource.api.retrofit.TraceEventCompanyApiRetrofit", "members/com.zaltafen.app.offerlist.datasource.api.retrofit.TraceEventCompanyApiRetrofit", false, TraceEventCompanyApiRetrofit.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the fully qualified name of RestApi exactly, or linking fails.
    restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", TraceEventCompanyApiRetrofit.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information, such as sub-graphs
   * for injectables.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Lets the graph validate that RestApi is bound before this binding is used.
    getBindings.add(restApi);
  }

  @Override
  public TraceEventCompanyApiRetrofit get() {
    // A new instance per call; the RestApi instance is whatever its own binding provides.
    TraceEventCompanyApiRetrofit result = new TraceEventCompanyApiRetrofit(restApi.get());
    return result;
  }

}
