/*
 * Makes the one binding in AutocompleteDataSourceModule known to Dagger's runtime, so that a
 * request for AutocompleteDataSource is answered by calling provideAutocompleteDataSource.
 * getBindings files a ProvideAutocompleteDataSourceProvidesAdapter under the type's fully
 * qualified name. The linker then calls attach to resolve the AutocompleteFactory dependency. Only
 * after that can get build a value, by handing the resolved factory to the module.
 */
package com.zaltafen.app.autocomplete.datasource;

import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and a factory for method bindings.
 *
 * @see AutocompleteDataSourceModule
 */
public final class AutocompleteDataSourceModule$$ModuleAdapter extends ModuleAdapter<AutocompleteDataSourceModule> {
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[] {
  };
  private static final Class<?>[] INCLUDES = new Class[] {
  };

  public AutocompleteDataSourceModule$$ModuleAdapter() {
    // The empty arrays mean no entry points, no static injections and no included modules. The
    // trailing flags match the module annotation: not an override module, not complete, and a
    // library.
    super(AutocompleteDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
    );
  }

  @Override public AutocompleteDataSourceModule newModule() {
    return new AutocompleteDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, AutocompleteDataSourceModule module) {
    // The key is the bare class name with no qualifier, so it must equal the exact string another
    // binding passes to requestBinding for AutocompleteDataSource.
    map.contributeProvidesBinding("com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource", new ProvideAutocompleteDataSourceProvidesAdapter(module));
  }

  /**
   * A factory for {@code @Provides} bindings.
   *
   * @see AutocompleteDataSourceModule#provideAutocompleteDataSource(com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory)
   */
  public static final class ProvideAutocompleteDataSourceProvidesAdapter extends ProvidesBinding<AutocompleteDataSource> implements javax.inject.Provider<AutocompleteDataSource> {
    private final AutocompleteDataSourceModule module;
    /**
     * Stays null until attach runs, so calling get before linking throws NullPointerException.
     */
    private Binding<AutocompleteFactory> autocompleteFactory;

    public ProvideAutocompleteDataSourceProvidesAdapter(AutocompleteDataSourceModule module) {
      // The false argument marks the binding as unscoped, so each get call runs the module method
      // again.
      super("com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource", false, "com.zaltafen.app.autocomplete.datasource.AutocompleteDataSourceModule", "provideAutocompleteDataSource");
      this.module = module;
      // As a library binding, it is not reported as an error when nothing in the graph uses it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      autocompleteFactory = (Binding<AutocompleteFactory>) linker.requestBinding("com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory", AutocompleteDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the factory here lets graph validation see this binding's single dependency.
      getBindings.add(autocompleteFactory);
    }

    @Override public AutocompleteDataSource get() {
      return module.provideAutocompleteDataSource(autocompleteFactory.get());
    }
  }
}
