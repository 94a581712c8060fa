package com.zaltafen.app.base.daggerutils;

import android.app.Application;
import android.content.Context;

import com.zaltafen.app.base.utils.JobDurationTracker;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * This registers ApplicationModule's bindings with the object graph under string keys. Each key
 * must match, qualifier prefix included, the key an injection point asks for.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Each members/ entry names by its full class name a class whose fields the graph injects. These
   * are plain strings, so moving or renaming one of those classes without changing its entry here
   * breaks its injection at runtime.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.base.utils.notification.push.ZaltafenGcmListenerService", "members/com.zaltafen.app.base.utils.notification.push.ZaltafenInstanceIdListener", "members/com.zaltafen.app.base.utils.notification.push.RegistrationIntentService", "members/com.zaltafen.app.base.utils.notification.push.DeleteApplicationNotificationReceiver", "members/com.zaltafen.app.base.utils.swrve.SwrveUpdatePropertiesReceiver", };
  /**
   * JobDurationTracker gets its static fields filled when the graph's injectStatics runs. This
   * mirrors staticInjections on the module annotation.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { JobDurationTracker.class, };
  /**
   * There are no included modules. Anything else these classes need must come from modules added
   * to the same graph, which is why complete is false.
   */
  private static final Class<?>[] INCLUDES = { };

  public ApplicationModule$$ModuleAdapter() {
    // The trailing false, false, true are overrides, complete and library. They must stay in step
    // with the @Module annotation.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup bindings, ApplicationModule module) {
    // There are three keys: the qualified Context, the plain Context and Application. All three
    // resolve to the same application object.
    bindings.contributeProvidesBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      // The false argument marks the binding as not a singleton, so get calls the module every
      // time. setLibrary(true) stops graph validation from reporting the binding as unused.
      super("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", false, "com.zaltafen.app.base.daggerutils.ApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      // The module returns the same application on every call, so the result never differs.
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // This is the same binding under the unqualified Context key.
      super("android.content.Context", false, "com.zaltafen.app.base.daggerutils.ApplicationModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }

  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application>
      implements Provider<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      super("android.app.Application", false, "com.zaltafen.app.base.daggerutils.ApplicationModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Application get() {
      return module.provideApplication();
    }
  }
}
