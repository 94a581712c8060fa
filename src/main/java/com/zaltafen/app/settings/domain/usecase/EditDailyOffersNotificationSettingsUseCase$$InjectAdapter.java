/*
 * Builds EditDailyOffersNotificationSettingsUseCase for Dagger in two stages: construction from
 * four resolved dependencies, then member injection of the UseCaseJob superclass. attach obtains
 * every binding from the linker and must run before get or injectMembers, which would otherwise
 * dereference null fields. getDependencies splits the bindings into construction-time and
 * member-injection sets so the graph can check that each one can be satisfied.
 */
package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of fields and methods used by Dagger to inject instances of the
 * {@link com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsUseCase}
 * class.
 */
public final class EditDailyOffersNotificationSettingsUseCase$$InjectAdapter extends Binding<EditDailyOffersNotificationSettingsUseCase> implements Provider<EditDailyOffersNotificationSettingsUseCase>, MembersInjector<EditDailyOffersNotificationSettingsUseCase> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public EditDailyOffersNotificationSettingsUseCase$$InjectAdapter() {
    // Not a singleton: every get() creates a fresh use case, so a status set on one instance never
    // reaches another.
    super("com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsUseCase", "members/com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsUseCase", false, EditDailyOffersNotificationSettingsUseCase.class);
  }

  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditDailyOffersNotificationSettingsUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditDailyOffersNotificationSettingsUseCase.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditDailyOffersNotificationSettingsUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditDailyOffersNotificationSettingsUseCase.class, getClass().getClassLoader());
    // Requested with mustHaveInjections false and library true, so a superclass without injectable
    // fields, or a binding left unused, raises no error.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", EditDailyOffersNotificationSettingsUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override public EditDailyOffersNotificationSettingsUseCase get() {
    // Values are passed by position to match the constructor signature; reordering the
    // constructor's parameters requires the same change here.
    EditDailyOffersNotificationSettingsUseCase result = new EditDailyOffersNotificationSettingsUseCase(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    // Member injection follows construction and fills fields declared on UseCaseJob that the
    // constructor does not set.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EditDailyOffersNotificationSettingsUseCase object) {
    // The use case declares no injected fields of its own, so delegating to the supertype binding
    // covers everything it needs.
    supertype.injectMembers(object);
  }

}
