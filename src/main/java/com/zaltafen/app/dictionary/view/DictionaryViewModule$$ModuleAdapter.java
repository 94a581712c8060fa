/*
 * Registers the one binding that DictionaryViewModule offers with Dagger's object graph, tying the
 * DictionaryAdapterHelper key to an adapter that calls the module's provider method. The graph
 * builds the module through newModule and collects its bindings through getBindings. It later
 * calls get on the adapter to obtain the helper.
 */
package com.zaltafen.app.dictionary.view;

import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DictionaryViewModule$$ModuleAdapter extends ModuleAdapter<DictionaryViewModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public DictionaryViewModule$$ModuleAdapter() {
    // The flags mirror the module's annotation. Because the module is not complete, dependencies
    // may be bound elsewhere, and because it is a library, unused bindings are not reported.
    super(DictionaryViewModule.class, INJECTS, STATIC_INJECTIONS,
        false /* overrides */,
        INCLUDES,
        false /* complete */,
        true /* library */);
  }

  @Override public DictionaryViewModule newModule() {
    return new DictionaryViewModule();
  }

  @Override public void getBindings(BindingsGroup map, DictionaryViewModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", new ProvideDictionaryAdapterHelperProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link DictionaryViewModule#provideDictionaryAdapterHelper()}.
   */
  public static final class ProvideDictionaryAdapterHelperProvidesAdapter extends ProvidesBinding<DictionaryAdapterHelper> implements Provider<DictionaryAdapterHelper> {
    private final DictionaryViewModule module;

    public ProvideDictionaryAdapterHelperProvidesAdapter(DictionaryViewModule module) {
      // The true argument marks this binding as a singleton, matching @Singleton, so the graph
      // reuses the first helper returned instead of calling the module again.
      super("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", true, "com.zaltafen.app.dictionary.view.DictionaryViewModule", "provideDictionaryAdapterHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override public DictionaryAdapterHelper get() {
      return module.provideDictionaryAdapterHelper();
    }
  }
}
