package com.zaltafen.app.trainingads.datasource.impl;

import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper;
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TrainingAdsDatasourceFromApi>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Ownership of the constructor argument bindings
 * <li>Returning the object graph representation of the binding
 * </ul>
 */
public final class TrainingAdsDatasourceFromApi$$InjectAdapter extends Binding<TrainingAdsDatasourceFromApi> implements Provider<TrainingAdsDatasourceFromApi> {
  private Binding<TrainingAdsApiRetrofit> apiRetrofit;
  private Binding<TrainingAdMapper> mapper;

  public TrainingAdsDatasourceFromApi$$InjectAdapter() {
    // Provision key and members key differ; not a singleton, so each get() builds a new instance.
    super("com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDatasourceFromApi", "members/com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDatasourceFromApi", NOT_SINGLETON, TrainingAdsDatasourceFromApi.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requests the concrete Retrofit class, not the TrainingAdsApi interface that the module
    // provides.
    apiRetrofit = (Binding<TrainingAdsApiRetrofit>) linker.requestBinding("com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit", TrainingAdsDatasourceFromApi.class, getClass().getClassLoader());
    mapper = (Binding<TrainingAdMapper>) linker.requestBinding("com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper", TrainingAdsDatasourceFromApi.class, getClass().getClassLoader());
  }

  /**
   * Used internally get dependencies of a given binding
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor dependencies are reported so validation catches a missing binding.
    getBindings.add(apiRetrofit);
    getBindings.add(mapper);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public TrainingAdsDatasourceFromApi get() {
    // Uses constructor injection; attach() must have run before this call.
    TrainingAdsDatasourceFromApi result = new TrainingAdsDatasourceFromApi(apiRetrofit.get(), mapper.get());
    return result;
  }
}
