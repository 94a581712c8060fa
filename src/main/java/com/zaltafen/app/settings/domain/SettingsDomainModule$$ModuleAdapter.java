/*
 * Registers the three notification-settings providers of SettingsDomainModule with Dagger's object
 * graph. getBindings maps each interface key to a nested provider binding. The linker then calls
 * attach on each provider, which looks up the binding of the matching job class, and
 * getDependencies reports that job binding so the graph can be checked. get may run only after
 * attach, because it reads the job from that binding and passes it to the module's provide method,
 * which hands the job back as the interface.
 */
package com.zaltafen.app.settings.domain;

import com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsJob;
import com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsJob;
import com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@code SettingsDomainModule}.
 */
public final class SettingsDomainModule$$ModuleAdapter extends ModuleAdapter<SettingsDomainModule> {
  /**
   * The three empty arrays mean the module declares no injection entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public SettingsDomainModule$$ModuleAdapter() {
    // The false and true flags mirror complete = false and library = true on the module: the
    // module may depend on bindings defined elsewhere, and its bindings are not reported when
    // unused.
    super(SettingsDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SettingsDomainModule newModule() {
    return new SettingsDomainModule();
  }

  /**
   * Keys are fully qualified interface names. The daily offer and generic adapters both call
   * overloads named provideEditDailyOfferNotificationSettings, which are told apart only by
   * parameter type.
   */
  @Override public void getBindings(BindingsGroup map, SettingsDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.settings.domain.EditCandidateNotificationSettings", new ProvideEditCandidateNotificationsSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.settings.domain.EditDailyOffersNotificationSettings", new ProvideEditDailyOfferNotificationSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.settings.domain.EditGenericNotificationSettings", new ProvideEditDailyOfferNotificationSettingsProvidesAdapter2(module));
  }

  /**
   * Supplies EditGenericNotificationSettings by calling the
   * provideEditDailyOfferNotificationSettings overload whose parameter is
   * EditGenericNotificationSettingsJob, so the object returned is that job.
   */
  public static final class ProvideEditDailyOfferNotificationSettingsProvidesAdapter2 extends ProvidesBinding<EditGenericNotificationSettings> implements Provider<EditGenericNotificationSettings> {
    private final SettingsDomainModule module;
    private Binding<EditGenericNotificationSettingsJob> editGenericNotificationSettingsJob;

    public ProvideEditDailyOfferNotificationSettingsProvidesAdapter2(SettingsDomainModule module) {
      // The arguments are the provided key, false for not singleton (so each get calls the module
      // again), and the module class and method name that identify where the binding comes from.
      super("com.zaltafen.app.settings.domain.EditGenericNotificationSettings", false, "com.zaltafen.app.settings.domain.SettingsDomainModule", "provideEditDailyOfferNotificationSettings");
      this.module = module;
      // Library marking keeps the graph check from flagging this binding when no injection point
      // uses it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The cast is unchecked. The job is resolved by its class-name key, and
      // SettingsDomainModule.class is recorded as the requester.
      editGenericNotificationSettingsJob = (Binding<EditGenericNotificationSettingsJob>) linker.requestBinding("com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsJob", SettingsDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the job binding lets graph validation see this dependency; the members set stays
      // empty because nothing is field-injected here.
      getBindings.add(editGenericNotificationSettingsJob);
    }

    @Override public EditGenericNotificationSettings get() {
      // If attach has not run, the job binding field is still null and this call throws.
      return module.provideEditDailyOfferNotificationSettings(editGenericNotificationSettingsJob.get());
    }
  }

  /**
   * Follows the same pattern for EditDailyOffersNotificationSettings, using the overload that
   * takes EditDailyOffersNotificationSettingsJob.
   */
  public static final class ProvideEditDailyOfferNotificationSettingsProvidesAdapter extends ProvidesBinding<EditDailyOffersNotificationSettings> implements Provider<EditDailyOffersNotificationSettings> {
    private final SettingsDomainModule module;
    private Binding<EditDailyOffersNotificationSettingsJob> editDailyOffersNotificationSettingsJob;

    public ProvideEditDailyOfferNotificationSettingsProvidesAdapter(SettingsDomainModule module) {
      super("com.zaltafen.app.settings.domain.EditDailyOffersNotificationSettings", false, "com.zaltafen.app.settings.domain.SettingsDomainModule", "provideEditDailyOfferNotificationSettings");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      editDailyOffersNotificationSettingsJob = (Binding<EditDailyOffersNotificationSettingsJob>) linker.requestBinding("com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsJob", SettingsDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(editDailyOffersNotificationSettingsJob);
    }

    @Override public EditDailyOffersNotificationSettings get() {
      // The job's own adapter is NOT_SINGLETON, so each get returns a newly built job.
      return module.provideEditDailyOfferNotificationSettings(editDailyOffersNotificationSettingsJob.get());
    }
  }

  /**
   * Follows the same pattern for EditCandidateNotificationSettings through
   * provideEditCandidateNotificationsSettings.
   */
  public static final class ProvideEditCandidateNotificationsSettingsProvidesAdapter extends ProvidesBinding<EditCandidateNotificationSettings> implements Provider<EditCandidateNotificationSettings> {
    private final SettingsDomainModule module;
    private Binding<EditCandidateNotificationSettingsJob> editCandidateNotificationSettingsJob;

    public ProvideEditCandidateNotificationsSettingsProvidesAdapter(SettingsDomainModule module) {
      super("com.zaltafen.app.settings.domain.EditCandidateNotificationSettings", false, "com.zaltafen.app.settings.domain.SettingsDomainModule", "provideEditCandidateNotificationsSettings");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      editCandidateNotificationSettingsJob = (Binding<EditCandidateNotificationSettingsJob>) linker.requestBinding("com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsJob", SettingsDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(editCandidateNotificationSettingsJob);
    }

    @Override public EditCandidateNotificationSettings get() {
      // A new job comes back on each call, because the candidate job's adapter is NOT_SINGLETON.
      return module.provideEditCandidateNotificationsSettings(editCandidateNotificationSettingsJob.get());
    }
  }
}
