/*
 * Registers a Dagger binding for StoreAvatar that is served by AvatarDomainModule's
 * provideStoreAvatar method. getBindings creates the binding with the module instance from
 * newModule. The linker then calls attach to resolve the StoreAvatarJob binding the method needs,
 * and only after that can get() produce a value.
 */
package com.zaltafen.app.avatar.domain;

import com.zaltafen.app.avatar.domain.usecase.StoreAvatar;
import com.zaltafen.app.avatar.domain.usecase.impl.StoreAvatarJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AvatarDomainModule$$ModuleAdapter extends ModuleAdapter<AvatarDomainModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AvatarDomainModule$$ModuleAdapter() {
    // Passes empty injects, static injections and includes, overrides false, complete false and
    // library true, matching the annotation on AvatarDomainModule.
    super(AvatarDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AvatarDomainModule newModule() {
    return new AvatarDomainModule();
  }

  @Override public void getBindings(BindingsGroup map, AvatarDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.avatar.domain.usecase.StoreAvatar", new ProvideStoreAvatarProvidesAdapter(module));
  }

  /**
   * Provides StoreAvatar
   */
  public static final class ProvideStoreAvatarProvidesAdapter extends ProvidesBinding<StoreAvatar> implements Provider<StoreAvatar> {
    private final AvatarDomainModule module;
    private Binding<StoreAvatarJob> job;

    public ProvideStoreAvatarProvidesAdapter(AvatarDomainModule module) {
      // Key, not-singleton flag, and the module and method names, which the linker uses when it
      // reports errors.
      super("com.zaltafen.app.avatar.domain.usecase.StoreAvatar", false, "com.zaltafen.app.avatar.domain.AvatarDomainModule", "provideStoreAvatar");
      this.module = module;
      // Library mode stops the graph from reporting this binding when nothing requests
      // StoreAvatar.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The job field stays null until this runs, so get() depends on linking having finished
      // first.
      job = (Binding<StoreAvatarJob>) linker.requestBinding("com.zaltafen.app.avatar.domain.usecase.impl.StoreAvatarJob", AvatarDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting job here makes the linker resolve and check it before this binding is used.
      getBindings.add(job);
    }

    @Override public StoreAvatar get() {
      return module.provideStoreAvatar(job.get());
    }

  }

}
