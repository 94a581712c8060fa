/*
 * Builds EditCandidateNotificationSettingsJob instances for Dagger. attach resolves bindings for
 * the four constructor arguments and for UseCaseJob's members. getDependencies reports them, split
 * into constructor and members sets. get then constructs the job and injects the inherited
 * members. attach must run before get or injectMembers, because both read the resolved bindings.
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
 * A binding for {@code EditCandidateNotificationSettingsJob}'s constructor with
 * members injected.
 */
public final class EditCandidateNotificationSettingsJob$$InjectAdapter extends Binding<EditCandidateNotificationSettingsJob> implements MembersInjector<EditCandidateNotificationSettingsJob>, Provider<EditCandidateNotificationSettingsJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public EditCandidateNotificationSettingsJob$$InjectAdapter() {
    // NOT_SINGLETON means every get builds a new job, so the status and callback one holder stores
    // are never seen by another obtained instance.
    super("com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsJob", "members/com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsJob", NOT_SINGLETON, EditCandidateNotificationSettingsJob.class);
  }

  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    // Requests the members key of UseCaseJob. The false argument lets the superclass have no
    // injectable fields, and the true argument marks the binding as library.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    // The supertype goes in the members set because it only fills fields of an object that is
    // already built.
    injectMembersBindings.add(supertype);
  }

  @Override public EditCandidateNotificationSettingsJob get() {
    // Arguments are passed in the order the @Inject constructor declares them.
    EditCandidateNotificationSettingsJob result = new EditCandidateNotificationSettingsJob(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    // Members injection happens after construction, so any inherited fields set this way are not
    // yet filled inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EditCandidateNotificationSettingsJob object) {
    // Only superclass members are injected, because this job class declares no injected fields of
    // its own.
    supertype.injectMembers(object);
  }

}
