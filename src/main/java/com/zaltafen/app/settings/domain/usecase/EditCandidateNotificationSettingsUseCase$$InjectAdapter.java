/*
 * Lets Dagger build EditCandidateNotificationSettingsUseCase and fill its inherited fields. attach
 * resolves the four constructor dependencies plus a members binding for UseCaseJob.
 * getDependencies reports the first four as construction needs and the last as a member-injection
 * need. get calls the constructor with the resolved values, then injectMembers delegates to the
 * UseCaseJob adapter, so the superclass's injected fields are set before the instance is returned.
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
 * {@link com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsUseCase}
 * class.
 */
public final class EditCandidateNotificationSettingsUseCase$$InjectAdapter extends Binding<EditCandidateNotificationSettingsUseCase> implements Provider<EditCandidateNotificationSettingsUseCase>, MembersInjector<EditCandidateNotificationSettingsUseCase> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public EditCandidateNotificationSettingsUseCase$$InjectAdapter() {
    // The false flag makes this binding non-singleton: each get() yields a new use case with its
    // own status field.
    super("com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsUseCase", "members/com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsUseCase", false, EditCandidateNotificationSettingsUseCase.class);
  }

  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditCandidateNotificationSettingsUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditCandidateNotificationSettingsUseCase.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditCandidateNotificationSettingsUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditCandidateNotificationSettingsUseCase.class, getClass().getClassLoader());
    // The two trailing flags say the supertype need not have injectable members, and that the
    // binding is a library binding, so it is not reported as unused.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", EditCandidateNotificationSettingsUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override public EditCandidateNotificationSettingsUseCase get() {
    // Argument order must match the constructor's parameter order: JobManager, MainThread, data
    // source, error handler.
    EditCandidateNotificationSettingsUseCase result = new EditCandidateNotificationSettingsUseCase(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    // Runs after construction so superclass field injection acts on a fully built object; skipping
    // it would leave UseCaseJob's injected fields unset.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EditCandidateNotificationSettingsUseCase object) {
    // Only the superclass has members to inject; the use case itself declares no injected fields.
    supertype.injectMembers(object);
  }

}
