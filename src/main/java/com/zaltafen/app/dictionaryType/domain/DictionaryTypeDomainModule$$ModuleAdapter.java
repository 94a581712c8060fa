/*
 * Describes DictionaryTypeDomainModule to Dagger's ObjectGraph: it injects nothing, includes
 * nothing and contributes one binding. getBindings registers a provider under the
 * DictionaryTypeMapper class name. That provider needs no other bindings, so it has no attach
 * step, and each get call goes straight to the module's provide method.
 */
package com.zaltafen.app.dictionaryType.domain;

import com.zaltafen.app.dictionaryType.domain.mapper.DictionaryTypeMapper;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Module} instance details used by {@link dagger.ObjectGraph}.
 */
public final class DictionaryTypeDomainModule$$ModuleAdapter extends ModuleAdapter<DictionaryTypeDomainModule> {
  /**
   * Empty because the module lists no injection roots, static injections or included modules.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public DictionaryTypeDomainModule$$ModuleAdapter() {
    // Not an override module; incomplete, so it may rely on bindings from other modules; library,
    // so its binding may go unused without a graph error.
    super(DictionaryTypeDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public DictionaryTypeDomainModule newModule() {
    return new DictionaryTypeDomainModule();
  }

  @Override public void getBindings(BindingsGroup map, DictionaryTypeDomainModule module) {
    // The key string must equal the type's fully qualified name so that requests for
    // DictionaryTypeMapper resolve to this provider.
    map.contributeProvidesBinding("com.zaltafen.app.dictionaryType.domain.mapper.DictionaryTypeMapper", new ProvideDictionaryTypeMapperProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideDictionaryTypeMapperProvidesAdapter extends ProvidesBinding<DictionaryTypeMapper> implements Provider<DictionaryTypeMapper> {
    private final DictionaryTypeDomainModule module;

    public ProvideDictionaryTypeMapperProvidesAdapter(DictionaryTypeDomainModule module) {
      // The false flag means not singleton; the module class and method names identify this
      // binding in Dagger's messages.
      super("com.zaltafen.app.dictionaryType.domain.mapper.DictionaryTypeMapper", false, "com.zaltafen.app.dictionaryType.domain.DictionaryTypeDomainModule", "provideDictionaryTypeMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public DictionaryTypeMapper get() {
      // Since the binding is not a singleton and the module builds a new mapper, each call returns
      // a fresh instance.
      return module.provideDictionaryTypeMapper();
    }
  }
}
