/*
 * Registers SettingsViewModule's single provides method with the object graph, so
 * SettingsController can be built on demand. The outer adapter describes the module and
 * contributes one binding keyed by the controller's class name. The nested adapter looks up its
 * ten dependency bindings in attach and reports them in getDependencies. Its get fetches each one
 * and passes them to the module method in parameter order. attach has to run before get, because
 * the binding fields stay null until it does.
 */
package com.zaltafen.app.settings.view;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsUseCase;
import com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsUseCase;
import com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsUseCase;
import com.zaltafen.app.settings.view.controller.SettingsController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain dagger.Provides provided} bindings and {@linkplain dagger.Module module} metadata for {@link SettingsViewModule}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SettingsViewModule$$ModuleAdapter extends ModuleAdapter<SettingsViewModule> {
  // The "members/" prefix marks a members-injection key, so SettingsActivity's injectable fields
  // can be satisfied from this module. This matches the injects entry on the module annotation.
  private static final String[] INJECTS = { "members/com.zaltafen.app.settings.view.activity.phone.SettingsActivity" };

  // Empty because the module declares no static injections.
  private static final Class<?>[] STATIC_INJECTIONS = { };

  // Empty because the module includes no other modules.
  private static final Class<?>[] INCLUDES = { };

  public SettingsViewModule$$ModuleAdapter() {
    // The false before INCLUDES means these bindings do not override others. The two trailing
    // flags mirror complete = false and library = true on the module annotation.
    super(SettingsViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SettingsViewModule newModule() {
    // The module has no fields, so every new instance yields identical bindings.
    return new SettingsViewModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SettingsViewModule module) {
    // The key is the plain class name with no "members/" prefix, so requests for a
    // SettingsController instance resolve to this adapter. It calls the given module instance.
    map.contributeProvidesBinding("com.zaltafen.app.settings.view.controller.SettingsController", new ProvideSettingsControllerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SettingsController>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Implementing {@code Provider<SettingsController>} in case javax.inject.Provider is on the injection classpath.
   * <li>Being a valid element in a graph by implementing {@code dagger.internal.ProvidesBinding<SettingsController>}.
   * </ul>
   */
  public static final class ProvideSettingsControllerProvidesAdapter extends ProvidesBinding<SettingsController> implements Provider<SettingsController> {
    /**
     * The instance whose provideSettingsController method builds each controller.
     */
    private final SettingsViewModule module;

    /**
     * This and the other binding fields below are assigned only in attach.
     */
    private Binding<EditGenericNotificationSettingsUseCase> editGenericNotificationSettings;
    private Binding<EditCandidateNotificationSettingsUseCase> editCandidateNotificationSettings;
    private Binding<EditDailyOffersNotificationSettingsUseCase> editDailyOffersNotificationSettings;
    private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
    private Binding<UnregisterEndpoint> unregisterEndpoint;
    private Binding<Session> session;
    private Binding<Swrve> swrve;
    private Binding<Xiti> xiti;
    private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
    private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;

    public ProvideSettingsControllerProvidesAdapter(SettingsViewModule module) {
      // Arguments are the provided key, a singleton flag, and the module and method names. false
      // matches the provides method, which has no scope annotation.
      super("com.zaltafen.app.settings.view.controller.SettingsController", false, "com.zaltafen.app.settings.view.SettingsViewModule", "provideSettingsController");
      this.module = module;
      // Mirrors library = true on the module annotation.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request names SettingsViewModule as the requester and loads the type through this
      // adapter's class loader. Keys are plain class names because the dependencies are provided
      // instances, not members injections.
      editGenericNotificationSettings = (Binding<EditGenericNotificationSettingsUseCase>) linker.requestBinding("com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsUseCase", SettingsViewModule.class, getClass().getClassLoader());
      editCandidateNotificationSettings = (Binding<EditCandidateNotificationSettingsUseCase>) linker.requestBinding("com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsUseCase", SettingsViewModule.class, getClass().getClassLoader());
      editDailyOffersNotificationSettings = (Binding<EditDailyOffersNotificationSettingsUseCase>) linker.requestBinding("com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsUseCase", SettingsViewModule.class, getClass().getClassLoader());
      notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", SettingsViewModule.class, getClass().getClassLoader());
      unregisterEndpoint = (Binding<UnregisterEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint", SettingsViewModule.class, getClass().getClassLoader());
      session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", SettingsViewModule.class, getClass().getClassLoader());
      swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", SettingsViewModule.class, getClass().getClassLoader());
      xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SettingsViewModule.class, getClass().getClassLoader());
      zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", SettingsViewModule.class, getClass().getClassLoader());
      zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", SettingsViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All ten dependencies go into getBindings and none into injectMembersBindings. The
      // controller comes from the provides method, not from field injection, so there are no
      // members to inject.
      getBindings.add(editGenericNotificationSettings);
      getBindings.add(editCandidateNotificationSettings);
      getBindings.add(editDailyOffersNotificationSettings);
      getBindings.add(notificationsSettingsDataSource);
      getBindings.add(unregisterEndpoint);
      getBindings.add(session);
      getBindings.add(swrve);
      getBindings.add(xiti);
      getBindings.add(zaltaFenScreenTracker);
      getBindings.add(zaltaFenClickTracker);
    }

    @Override
    public SettingsController get() {
      // Arguments follow provideSettingsController's parameter order exactly. Every call resolves
      // each dependency again before invoking the module method.
      return module.provideSettingsController(editGenericNotificationSettings.get(), editCandidateNotificationSettings.get(), editDailyOffersNotificationSettings.get(), notificationsSettingsDataSource.get(), unregisterEndpoint.get(), session.get(), swrve.get(), xiti.get(), zaltaFenScreenTracker.get(), zaltaFenClickTracker.get());
    }
  }
}
