/*
 * Registers GlobalViewModule's four provider methods with Dagger 1's object graph and lists the
 * classes the module may inject, so the full graph can be validated. getBindings wraps each
 * provider method in a binding adapter keyed by the provided type's name. When the graph calls get
 * on one of these, it delegates to the one module instance shared by all adapters. Only the
 * Picasso binding has dependencies. Its attach must run first, resolving the application Context
 * and OkHttpClient through the Linker, before get can build the instance.
 */
package com.zaltafen.app.base.view;

import android.content.Context;

import com.zaltafen.app.base.utils.ListItemsSeparator;
import com.zaltafen.app.debug.DebugDrawerConfigurator;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.DateFormat;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A manager of modules and provides adapter allowing for proper, full app dependency graph
 * validation.
 */
public final class GlobalViewModule$$ModuleAdapter extends ModuleAdapter<GlobalViewModule> {
  /**
   * Keys in Dagger's "members/" form for each class in the module's injects list. They must stay
   * in step with that list, or graph validation will not cover those classes.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.base.view.activity.BaseActivity", "members/com.zaltafen.app.base.view.activity.SplashscreenActivity", "members/com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment", "members/com.zaltafen.app.error.crash.view.activity.ErrorActivity", "members/com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment", "members/com.zaltafen.app.base.utils.BootReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public GlobalViewModule$$ModuleAdapter() {
    // These arguments mirror the @Module annotation. There are no overrides and no included
    // modules, complete is false so bindings from other modules are accepted, and library is true
    // so unused bindings are not flagged.
    super(GlobalViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each call creates a fresh module. The graph keeps one instance and passes it to getBindings.
   */
  @Override public GlobalViewModule newModule() {
    return new GlobalViewModule();
  }

  /**
   * Every adapter receives the same module instance, so all provider methods run on it. Keys are
   * plain fully qualified type names with no qualifier, matching the unannotated return types.
   */
  @Override public void getBindings(BindingsGroup map, GlobalViewModule module) {
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.utils.ListItemsSeparator", new ProviceListItemsSeparatorProvidesAdapter(module));
    map.contributeProvidesBinding("java.text.DateFormat", new ProvideDateFormatProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.debug.DebugDrawerConfigurator", new ProvideDebugDrawerConfiguratorProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation which provides an instance
   * of {@code com.zaltafen.app.debug.DebugDrawerConfigurator} using the
   * {@code com.zaltafen.app.base.view.GlobalViewModule} module.
   */
  public static final class ProvideDebugDrawerConfiguratorProvidesAdapter extends ProvidesBinding<DebugDrawerConfigurator> implements Provider<DebugDrawerConfigurator> {
    private final GlobalViewModule module;

    public ProvideDebugDrawerConfiguratorProvidesAdapter(GlobalViewModule module) {
      // The false second argument marks the binding unscoped, so each get calls the module method
      // again.
      super("com.zaltafen.app.debug.DebugDrawerConfigurator", false, "com.zaltafen.app.base.view.GlobalViewModule", "provideDebugDrawerConfigurator");
      this.module = module;
      // Excludes this binding from unused-binding checks, as the library module does as a whole.
      setLibrary(true);
    }

    @Override public DebugDrawerConfigurator get() {
      return module.provideDebugDrawerConfigurator();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which provides an instance
   * of {@code java.text.DateFormat} using the
   * {@code com.zaltafen.app.base.view.GlobalViewModule} module.
   */
  public static final class ProvideDateFormatProvidesAdapter extends ProvidesBinding<DateFormat> implements Provider<DateFormat> {
    private final GlobalViewModule module;

    public ProvideDateFormatProvidesAdapter(GlobalViewModule module) {
      super("java.text.DateFormat", false, "com.zaltafen.app.base.view.GlobalViewModule", "provideDateFormat");
      this.module = module;
      setLibrary(true);
    }

    @Override public DateFormat get() {
      return module.provideDateFormat();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which provides an instance
   * of {@code com.zaltafen.app.base.utils.ListItemsSeparator} using the
   * {@code com.zaltafen.app.base.view.GlobalViewModule} module.
   */
  public static final class ProviceListItemsSeparatorProvidesAdapter extends ProvidesBinding<ListItemsSeparator> implements Provider<ListItemsSeparator> {
    private final GlobalViewModule module;

    public ProviceListItemsSeparatorProvidesAdapter(GlobalViewModule module) {
      super("com.zaltafen.app.base.utils.ListItemsSeparator", false, "com.zaltafen.app.base.view.GlobalViewModule", "proviceListItemsSeparator");
      this.module = module;
      setLibrary(true);
    }

    @Override public ListItemsSeparator get() {
      return module.proviceListItemsSeparator();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which provides an instance
   * of {@code com.squareup.picasso.Picasso} using the
   * {@code com.zaltafen.app.base.view.GlobalViewModule} module.
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    private final GlobalViewModule module;
    private Binding<Context> context;
    private Binding<OkHttpClient> client;

    public ProvidePicassoProvidesAdapter(GlobalViewModule module) {
      // Unlike the other three adapters, this passes true, making the binding a singleton to match
      // @Singleton. The graph builds one Picasso and reuses it.
      super("com.squareup.picasso.Picasso", true, "com.zaltafen.app.base.view.GlobalViewModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The Context key carries the ForApplication qualifier, so only a Context bound with that
      // annotation satisfies it; a plain Context binding leaves it unresolved.
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", GlobalViewModule.class, getClass().getClassLoader());
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", GlobalViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both dependencies lets the graph validate and link them before this binding is
      // used.
      getBindings.add(context);
      getBindings.add(client);
    }

    @Override public Picasso get() {
      // This relies on attach having run, since until then context and client are null.
      return module.providePicasso(context.get(), client.get());
    }
  }
}
