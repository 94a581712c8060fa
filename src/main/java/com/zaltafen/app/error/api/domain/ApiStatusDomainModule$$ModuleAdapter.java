/*
 * Tells Dagger's object graph how to supply ObtainApiStatus. getBindings adds one
 * provides-binding, keyed by the interface's full name. The linker calls attach on that binding
 * before get. get then asks the linked ObtainApiStatusJob binding for an instance and passes it to
 * the module's provider method.
 */
package com.zaltafen.app.error.api.domain;

import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatus;
import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapters for provider methods
 * in modules.
 */
public final class ApiStatusDomainModule$$ModuleAdapter extends ModuleAdapter<ApiStatusDomainModule> {
  /**
   * The module declares no injectable entry points, no static injections and no included modules,
   * so its single provider method is the only thing it contributes.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ApiStatusDomainModule$$ModuleAdapter() {
    // The trailing flags mark the module as not overriding, incomplete and library, matching the
    // @Module annotation on ApiStatusDomainModule, so unresolved dependencies are left to other
    // modules.
    super(ApiStatusDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ApiStatusDomainModule newModule() {
    return new ApiStatusDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ApiStatusDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.error.api.domain.usecase.ObtainApiStatus", new ProvideObtainApiStatusProvidesAdapter(module));
  }

  /**
   * A provides-method binding for {@link ApiStatusDomainModule#provideObtainApiStatus}
   */
  public static final class ProvideObtainApiStatusProvidesAdapter extends ProvidesBinding<ObtainApiStatus>
      implements Provider<ObtainApiStatus> {
    private final ApiStatusDomainModule module;
    /**
     * This field is set only in attach and dereferenced in get, so linking must happen before any
     * get call.
     */
    private Binding<ObtainApiStatusJob> job;

    public ProvideObtainApiStatusProvidesAdapter(ApiStatusDomainModule module) {
      // The false argument marks the provided ObtainApiStatus as not a singleton, and
      // setLibrary(true) stops the binding from being reported when nothing uses it.
      super("com.zaltafen.app.error.api.domain.usecase.ObtainApiStatus", false, "com.zaltafen.app.error.api.domain.ApiStatusDomainModule", "provideObtainApiStatus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<ObtainApiStatusJob>) linker.requestBinding("com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusJob", ApiStatusDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public ObtainApiStatus get() {
      return module.provideObtainApiStatus(job.get());
    }
  }
}
