package com.zaltafen.app.base.utils.notification.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSourceSharedPreferences;
import com.zaltafen.base.candidate.CandidateIdDataSource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for PushModule.
 */
public final class PushModule$$ModuleAdapter extends ModuleAdapter<PushModule> {
  /**
   * Empty: this module declares no entry points, static injections or included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PushModule$$ModuleAdapter() {
    // Not an override module, not complete (what it needs comes from other modules) and a library
    // module, so bindings nobody uses raise no error.
    super(PushModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public PushModule newModule() {
    return new PushModule();
  }

  /**
   * Keys are the bound type's name, with a qualifier prefixed as "@.../"; a consumer's request
   * must match a key exactly or linking fails.
   */
  @Override public void getBindings(BindingsGroup map, PushModule module) {
    map.contributeProvidesBinding("com.zaltafen.base.candidate.CandidateIdDataSource", new ProvideCandidateIdDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    // The Named(Notifications) qualifier keeps these preferences apart from any unqualified
    // SharedPreferences binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", new ProvideNotificationsSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource", new ProvideApplicationNotificationDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", new ProvideAnalyticsEventsUtilProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", new ProvideApplicationsListControllerProvidesAdapter(module));
  }

  /**
   * One adapter per provides method; each forwards get() to the module method named in its
   * constructor.
   */
  public static final class ProvideCandidateIdDataSourceProvidesAdapter extends ProvidesBinding<CandidateIdDataSource> implements Provider<CandidateIdDataSource> {
    private final PushModule module;

    public ProvideCandidateIdDataSourceProvidesAdapter(PushModule module) {
      // false marks it not a singleton, so every get() calls the module method again.
      super("com.zaltafen.base.candidate.CandidateIdDataSource", false, "com.zaltafen.app.base.utils.notification.push.PushModule", "provideCandidateIdDataSource");
      this.module = module;
      // A library binding is left out of the unused-binding check.
      setLibrary(true);
    }

    @Override public CandidateIdDataSource get() {
      return module.provideCandidateIdDataSource();
    }
  }

  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final PushModule module;

    public ProvideGsonProvidesAdapter(PushModule module) {
      super("com.google.gson.Gson", false, "com.zaltafen.app.base.utils.notification.push.PushModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override public Gson get() {
      return module.provideGson();
    }
  }

  public static final class ProvideNotificationsSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final PushModule module;
    private Binding<Context> context;

    public ProvideNotificationsSharedPreferencesProvidesAdapter(PushModule module) {
      super("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", false, "com.zaltafen.app.base.utils.notification.push.PushModule", "provideNotificationsSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // Asks for the app-wide Context by its ForApplication key; the cast is unchecked because
      // requestBinding returns a plain Binding.
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", PushModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring Context here makes the graph link it before get() is called.
      getBindings.add(context);
    }

    @Override public SharedPreferences get() {
      // attach must have run first; before it, context is null.
      return module.provideNotificationsSharedPreferences(context.get());
    }
  }

  public static final class ProvideApplicationNotificationDataSourceProvidesAdapter extends ProvidesBinding<ApplicationNotificationDataSource> implements Provider<ApplicationNotificationDataSource> {
    private final PushModule module;
    private Binding<ApplicationNotificationDataSourceSharedPreferences> dataSource;

    public ProvideApplicationNotificationDataSourceProvidesAdapter(PushModule module) {
      super("com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource", false, "com.zaltafen.app.base.utils.notification.push.PushModule", "provideApplicationNotificationDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // Asks for the SharedPreferences-backed class; the module hands it out under the
      // ApplicationNotificationDataSource key.
      dataSource = (Binding<ApplicationNotificationDataSourceSharedPreferences>) linker.requestBinding("com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSourceSharedPreferences", PushModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override public ApplicationNotificationDataSource get() {
      return module.provideApplicationNotificationDataSource(dataSource.get());
    }
  }

  public static final class ProvideAnalyticsEventsUtilProvidesAdapter extends ProvidesBinding<AnalyticsEventsUtil> implements Provider<AnalyticsEventsUtil> {
    private final PushModule module;
    private Binding<Context> context;

    public ProvideAnalyticsEventsUtilProvidesAdapter(PushModule module) {
      super("com.zaltafen.app.base.utils.AnalyticsEventsUtil", false, "com.zaltafen.app.base.utils.notification.push.PushModule", "provideAnalyticsEventsUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", PushModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public AnalyticsEventsUtil get() {
      return module.provideAnalyticsEventsUtil(context.get());
    }
  }

  public static final class ProvideApplicationsListControllerProvidesAdapter extends ProvidesBinding<ApplicationsListController> implements Provider<ApplicationsListController> {
    private final PushModule module;
    private Binding<Context> context;

    public ProvideApplicationsListControllerProvidesAdapter(PushModule module) {
      super("com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", false, "com.zaltafen.app.base.utils.notification.push.PushModule", "provideApplicationsListController");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", PushModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public ApplicationsListController get() {
      return module.provideApplicationsListController(context.get());
    }
  }
}
