/*
 * Supplies EditCandidateNotificationSettingsJob instances to a Dagger 1 object graph. The linker
 * first calls attach, which looks up one binding for each of the four constructor dependencies
 * plus a members binding for UserCaseJob. getDependencies then reports those bindings so the graph
 * can be checked. get resolves them, calls the constructor and fills the superclass members.
 * attach must run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.zaltafen.app.settings.domain.usercase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditCandidateNotificationSettingsJob$$InjectAdapter extends Binding<EditCandidateNotificationSettingsJob> implements Provider<EditCandidateNotificationSettingsJob>, MembersInjector<EditCandidateNotificationSettingsJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UserCaseJob> supertype;

  public EditCandidateNotificationSettingsJob$$InjectAdapter() {
    // The first key is used for plain provision and the members/ key for member injection. The
    // false flag marks the binding as not a singleton, so every get call builds a new job.
    super("com.zaltafen.app.settings.domain.usercase.EditCandidateNotificationSettingsJob", "members/com.zaltafen.app.settings.domain.usercase.EditCandidateNotificationSettingsJob", false, EditCandidateNotificationSettingsJob.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader());
    // The members/ key asks for an injector of fields declared on UserCaseJob rather than for a
    // provider of a UserCaseJob instance. That is why it is kept apart from the four constructor
    // bindings.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", EditCandidateNotificationSettingsJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    // Only the supertype goes into the members set; the four bindings above are consumed through
    // the constructor in get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditCandidateNotificationSettingsJob get() {
    // The four values are resolved in the same order as the constructor's parameters: job manager,
    // main thread, data source, error handler.
    EditCandidateNotificationSettingsJob result = new EditCandidateNotificationSettingsJob(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditCandidateNotificationSettingsJob object) {
    // Delegates entirely to the UserCaseJob members binding, since the job declares no injected
    // fields of its own.
    supertype.injectMembers(object);
  }

}
