/*
 * Registers LogoutViewModule's provider of LogoutController with a Dagger 1 object graph and
 * declares DrawerActivity as a type whose fields this module injects. The single binding depends
 * on three other bindings, Logout, GcmRegistrationDataSource and CVAccessDataSource, which attach
 * resolves by key and getDependencies reports. get then fetches one instance from each and hands
 * all three to the module. The binding is not singleton, so each request yields a new controller.
 */
package com.zaltafen.app.logout.view;

import com.zaltafen.app.base.utils.notification.push.registration.datasource.GcmRegistrationDataSource;
import com.zaltafen.app.cv.datasource.CVAccessDataSource;
import com.zaltafen.app.logout.domain.usercase.Logout;
import com.zaltafen.app.logout.view.controller.LogoutController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate injectable members.
 */
public final class LogoutViewModule$$ModuleAdapter extends ModuleAdapter<LogoutViewModule> {
  /**
   * Members-injection key for DrawerActivity, mirroring the injects list on the module.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.base.view.activity.DrawerActivity" };
  private static final Class<?>[] STATIC_INJECTIONS =  {

  };

  private static final Class<?>[] INCLUDES = {
  };

  public LogoutViewModule$$ModuleAdapter() {
    // Arguments mean no overrides, incomplete, library, as in the @Module annotation.
    super(LogoutViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public LogoutViewModule newModule() {
    return new LogoutViewModule();
  }
  /**
   * Associates each {@link Binding} with its key in the {@link BindingsGroup}.
   *
   * @param map the map of bindings
   * @param module the module
   */
  @Override
  public void getBindings(BindingsGroup map, LogoutViewModule module) {

    // Any request for LogoutController is matched by this key string.
    map.contributeProvidesBinding("com.zaltafen.app.logout.view.controller.LogoutController", new ProvideLogoutControllerProvidesAdapter(module));
  }

  /**
   * Introspects {@code LogoutViewModule's} {@code @Provides} method and provides it as a binding
   * to {@code com.zaltafen.app.logout.view.controller.LogoutController}
   */
  public static final class ProvideLogoutControllerProvidesAdapter extends ProvidesBinding<LogoutController>
      implements Provider<LogoutController> {
    private final LogoutViewModule module;
    /**
     * These three fields stay null until attach runs; get dereferences all of them.
     */
    private Binding<Logout> logout;
    private Binding<GcmRegistrationDataSource> gcmRegistrationDataSource;
    private Binding<CVAccessDataSource> cvAccessDataSource;

    public ProvideLogoutControllerProvidesAdapter(LogoutViewModule module) {
      super("com.zaltafen.app.logout.view.controller.LogoutController", false, "com.zaltafen.app.logout.view.LogoutViewModule", "provideLogoutController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each dependency is looked up by its fully qualified name, with LogoutViewModule given as
      // the requiring class.
      logout = (Binding<Logout>) linker.requestBinding("com.zaltafen.app.logout.domain.usercase.Logout", LogoutViewModule.class, getClass().getClassLoader());
      gcmRegistrationDataSource = (Binding<GcmRegistrationDataSource>) linker.requestBinding("com.zaltafen.app.base.utils.notification.push.registration.datasource.GcmRegistrationDataSource", LogoutViewModule.class, getClass().getClassLoader());
      cvAccessDataSource = (Binding<CVAccessDataSource>) linker.requestBinding("com.zaltafen.app.cv.datasource.CVAccessDataSource", LogoutViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are reported so the graph validates and links each one before get is used.
      getBindings.add(logout);
      getBindings.add(gcmRegistrationDataSource);
      getBindings.add(cvAccessDataSource);
    }

    @Override
    public LogoutController get() {
      // Arguments are passed in the order the module method declares them: logout, then GCM
      // registration, then CV access.
      return module.provideLogoutController(logout.get(), gcmRegistrationDataSource.get(), cvAccessDataSource.get());
    }
  }
}
