/*
 * Supplies EditDailyOffersNotificationSettingsJob instances to a Dagger 1 object graph. In attach
 * the linker receives a request for each of the job's four constructor dependencies and for the
 * members binding of UserCaseJob. getDependencies lists the first four as provision dependencies
 * and the last as a member-injection dependency so the graph can be validated. get builds the job
 * from the resolved values, then injects the inherited members. attach has to be called first,
 * because get and injectMembers otherwise dereference null binding fields.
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

public final class EditDailyOffersNotificationSettingsJob$$InjectAdapter extends Binding<EditDailyOffersNotificationSettingsJob> implements Provider<EditDailyOffersNotificationSettingsJob>, MembersInjector<EditDailyOffersNotificationSettingsJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UserCaseJob> supertype;

  public EditDailyOffersNotificationSettingsJob$$InjectAdapter() {
    // The two keys identify the class for construction and for member injection. Passing false
    // makes the binding unscoped, so each get returns a separate job instance.
    super("com.zaltafen.app.settings.domain.usercase.EditDailyOffersNotificationSettingsJob", "members/com.zaltafen.app.settings.domain.usercase.EditDailyOffersNotificationSettingsJob", false, EditDailyOffersNotificationSettingsJob.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    // The members/ key targets the injector for UserCaseJob's own fields, not a UserCaseJob
    // provider, so it is tracked separately from the constructor arguments.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    // The supertype binding is listed only as a member-injection dependency, because it is used by
    // injectMembers and not by the constructor.
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditDailyOffersNotificationSettingsJob get() {
    // The dependencies are fetched in the order the constructor declares them; injectMembers then
    // fills anything UserCaseJob injects through fields.
    EditDailyOffersNotificationSettingsJob result = new EditDailyOffersNotificationSettingsJob(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditDailyOffersNotificationSettingsJob object) {
    // The job adds no injected fields itself, so member injection is just the superclass's.
    supertype.injectMembers(object);
  }

}
