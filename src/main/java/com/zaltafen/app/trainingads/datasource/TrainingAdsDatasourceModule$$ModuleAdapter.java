/*
 * Exposes the three provider methods of TrainingAdsDatasourceModule to a Dagger 1 object graph.
 * getBindings registers one binding per key string. Each binding looks up its own dependencies
 * through the Linker in attach, reports them in getDependencies, and on get passes their values to
 * the matching module method. attach therefore has to run before get, or the dependency fields are
 * still null. All three bindings are NOT_SINGLETON, so every get calls the module method again.
 */
package com.zaltafen.app.trainingads.datasource;

import com.zaltafen.app.trainingads.datasource.api.TrainingAdsApi;
import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper;
import com.zaltafen.app.trainingads.datasource.api.retrofit.LectivaApiRetrofit;
import com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDatasourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for TrainingAdsDatasourceModule.
 */
public final class TrainingAdsDatasourceModule$$ModuleAdapter extends ModuleAdapter<TrainingAdsDatasourceModule> {
  /**
   * No included modules, injectable entry points or static injection targets are declared.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      
  };
  private static final String[] INJECTS = new String[] {
      
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
      
  };

  public TrainingAdsDatasourceModule$$ModuleAdapter() {
    // The flags match the @Module annotation: this is not an override module, and it is not
    // complete because dependencies such as LectivaApiRetrofit come from elsewhere in the graph.
    // It is also a library module, so unused bindings are tolerated.
    super(TrainingAdsDatasourceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public TrainingAdsDatasourceModule newModule() {
    return new TrainingAdsDatasourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TrainingAdsDatasourceModule module) {
    // Each key is a fully qualified type name and must match the string other bindings pass to
    // requestBinding, as the datasource inject adapter does for the mapper key.
    map.contributeProvidesBinding("com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource", new ProvideTainingAdDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.trainingads.datasource.api.TrainingAdsApi", new ProvidesTrainingAdsApiRetrofitProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper", new ProvidesTrainingAdMapperProvidesAdapter(module));
  }

  /**
   * A {@code Binding<TrainingAdsDatasource>} implementation which satisfies
   * Dagger's infrastructure requirements including: <ul>
   * <li>Injecting method arguments</li>
   * <li>Returning the object from the consuming {@code @Provides} method
   * </ul>
   */
  public static final class ProvideTainingAdDataSourceProvidesAdapter extends ProvidesBinding<TrainingAdsDatasource> implements Provider<TrainingAdsDatasource> {
    private final TrainingAdsDatasourceModule module;
    /**
     * Set in attach; until then get would fail on a null field.
     */
    private Binding<TrainingAdsDatasourceFromApi> dataSource;

    public ProvideTainingAdDataSourceProvidesAdapter(TrainingAdsDatasourceModule module) {
      // The trailing arguments name the module class and the method that get delegates to.
      super("com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource", NOT_SINGLETON, "com.zaltafen.app.trainingads.datasource.TrainingAdsDatasourceModule", "provideTainingAdDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete datasource by its own key, which the graph satisfies through that
      // class's injectable constructor.
      dataSource = (Binding<TrainingAdsDatasourceFromApi>) linker.requestBinding("com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDatasourceFromApi", TrainingAdsDatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph check and link it together with this binding.
      getBindings.add(dataSource);
    }

    @Override
    public TrainingAdsDatasource get() {
      // The concrete datasource binding is not a singleton either, so each call yields a newly
      // built TrainingAdsDatasourceFromApi with its own API client and mapper.
      return module.provideTainingAdDataSource(dataSource.get());
    }
  }

  /**
   * A {@code Binding<TrainingAdsApi>} implementation which satisfies
   * Dagger's infrastructure requirements including: <ul>
   * <li>Injecting method arguments</li>
   * <li>Returning the object from the consuming {@code @Provides} method
   * </ul>
   */
  public static final class ProvidesTrainingAdsApiRetrofitProvidesAdapter extends ProvidesBinding<TrainingAdsApi> implements Provider<TrainingAdsApi> {
    private final TrainingAdsDatasourceModule module;
    private Binding<LectivaApiRetrofit> api;

    public ProvidesTrainingAdsApiRetrofitProvidesAdapter(TrainingAdsDatasourceModule module) {
      super("com.zaltafen.app.trainingads.datasource.api.TrainingAdsApi", NOT_SINGLETON, "com.zaltafen.app.trainingads.datasource.TrainingAdsDatasourceModule", "providesTrainingAdsApiRetrofit");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<LectivaApiRetrofit>) linker.requestBinding("com.zaltafen.app.trainingads.datasource.api.retrofit.LectivaApiRetrofit", TrainingAdsDatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override
    public TrainingAdsApi get() {
      // Each call wraps the current LectivaApiRetrofit in a new TrainingAdsApiRetrofit.
      return module.providesTrainingAdsApiRetrofit(api.get());
    }
  }

  /**
   * A {@code Binding<TrainingAdMapper>} implementation which satisfies
   * Dagger's infrastructure requirements including: <ul>
   * <li>Returning the object from the consuming {@code @Provides} method
   * </ul>
   */
  public static final class ProvidesTrainingAdMapperProvidesAdapter extends ProvidesBinding<TrainingAdMapper> implements Provider<TrainingAdMapper> {
    private final TrainingAdsDatasourceModule module;

    public ProvidesTrainingAdMapperProvidesAdapter(TrainingAdsDatasourceModule module) {
      super("com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper", NOT_SINGLETON, "com.zaltafen.app.trainingads.datasource.TrainingAdsDatasourceModule", "providesTrainingAdMapper");
      this.module = module;
      setLibrary(true);
    }

    /**
     * This binding has no dependencies, so there is no attach or getDependencies override. get
     * calls the module directly and returns a fresh mapper each time.
     */
    @Override
    public TrainingAdMapper get() {
      return module.providesTrainingAdMapper();
    }
  }
}
