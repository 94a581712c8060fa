/*
 * Registers the module's single provider with a Dagger object graph. getBindings maps the
 * NotificationsSettingsDataSource key to an adapter that, once linked, resolves the
 * SharedPreferences-backed implementation and hands it to the module method. The linker calls
 * attach before get, so the dependency binding is in place when an instance is requested.
 */
package com.zaltafen.app.settings.datasource;

import com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferences;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SettingsDataSourceModule.
 */
public final class SettingsDataSourceModule$$ModuleAdapter extends ModuleAdapter<SettingsDataSourceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SettingsDataSourceModule$$ModuleAdapter() {
    // The arguments mean: no entry-point types, no static injections, not overriding, no included
    // modules, not complete (so unresolved keys are allowed here), and library (so unused bindings
    // are not reported).
    super(SettingsDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SettingsDataSourceModule newModule() {
    return new SettingsDataSourceModule();
  }

  @Override public void getBindings(BindingsGroup map, SettingsDataSourceModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", new ProvideNotificationSettingsDataSourceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideNotificationSettingsDataSourceProvidesAdapter extends ProvidesBinding<NotificationsSettingsDataSource> implements Provider<NotificationsSettingsDataSource> {
    private final SettingsDataSourceModule module;
    private Binding<NotificationSettingsDataSourceSharedPreferences> notificationSettingsDataSourceSharedPreferences;

    public ProvideNotificationSettingsDataSourceProvidesAdapter(SettingsDataSourceModule module) {
      // The false flag makes this binding non-singleton, so every get() runs the module method
      // again.
      super("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", false, "com.zaltafen.app.settings.datasource.SettingsDataSourceModule", "provideNotificationSettingsDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolved at link time; until attach runs this field is null and get() would fail.
      notificationSettingsDataSourceSharedPreferences = (Binding<NotificationSettingsDataSourceSharedPreferences>) linker.requestBinding("com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferences", SettingsDataSourceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported so the graph can check that the concrete implementation type can itself be bound.
      getBindings.add(notificationSettingsDataSourceSharedPreferences);
    }

    @Override public NotificationsSettingsDataSource get() {
      return module.provideNotificationSettingsDataSource(notificationSettingsDataSourceSharedPreferences.get());
    }
  }
}
