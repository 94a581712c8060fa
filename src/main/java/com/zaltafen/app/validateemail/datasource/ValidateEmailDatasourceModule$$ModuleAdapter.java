/*
 * Registers the two provider methods of ValidateEmailDatasourceModule with a Dagger 1 object
 * graph, each under the fully qualified name of the interface it binds. getBindings adds one
 * adapter per provider. Each adapter gets the binding of its concrete class from the linker in
 * attach, reports it through getDependencies, and in get() resolves it and passes it to the module
 * method. attach must run before get, because the dependency field is null until then.
 */
package com.zaltafen.app.validateemail.datasource;

import com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi;
import com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApiRetrofit;
import com.zaltafen.app.validateemail.datasource.impl.ValidateEmailDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValidateEmailDatasourceModule$$ModuleAdapter extends ModuleAdapter<ValidateEmailDatasourceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ValidateEmailDatasourceModule$$ModuleAdapter() {
    // The boolean arguments match the module annotation: no overrides, complete set to false so
    // missing keys may come from other modules, and library set to true.
    super(ValidateEmailDatasourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ValidateEmailDatasourceModule newModule() {
    return new ValidateEmailDatasourceModule();
  }

  @Override public void getBindings(BindingsGroup map,
      ValidateEmailDatasourceModule module) {
    // A request for either interface name resolves to the matching adapter below, which builds the
    // value from a concrete implementation.
    map.contributeProvidesBinding("com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource", new ProvideValidateEmailDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi", new ProvideValidateEmailApiProvidesAdapter(module));
  }

  public static final class ProvideValidateEmailDataSourceProvidesAdapter extends ProvidesBinding<ValidateEmailDataSource> implements Provider<ValidateEmailDataSource> {
    private final ValidateEmailDatasourceModule module;
    private Binding<ValidateEmailDataSourceFromApi> dataSource;

    public ProvideValidateEmailDataSourceProvidesAdapter(ValidateEmailDatasourceModule module) {
      // The false argument means the binding is not declared singleton; the module class and
      // method names identify where the binding came from.
      super("com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource", false, "com.zaltafen.app.validateemail.datasource.ValidateEmailDatasourceModule", "provideValidateEmailDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete class is looked up by its name, with the module class given as the requester;
      // the cast is unchecked.
      dataSource = (Binding<ValidateEmailDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.validateemail.datasource.impl.ValidateEmailDataSourceFromApi", ValidateEmailDatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public ValidateEmailDataSource get() {
      // The concrete instance comes from its binding on every call and is handed to the module
      // method, which returns it as the interface.
      return module.provideValidateEmailDataSource(dataSource.get());
    }
  }

  public static final class ProvideValidateEmailApiProvidesAdapter extends ProvidesBinding<ValidateEmailApi> implements Provider<ValidateEmailApi> {
    private final ValidateEmailDatasourceModule module;
    private Binding<ValidateEmailApiRetrofit> api;

    public ProvideValidateEmailApiProvidesAdapter(ValidateEmailDatasourceModule module) {
      super("com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi", false, "com.zaltafen.app.validateemail.datasource.ValidateEmailDatasourceModule", "provideValidateEmailApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<ValidateEmailApiRetrofit>) linker.requestBinding("com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApiRetrofit", ValidateEmailDatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override
    public ValidateEmailApi get() {
      return module.provideValidateEmailApi(api.get());
    }
  }
}
