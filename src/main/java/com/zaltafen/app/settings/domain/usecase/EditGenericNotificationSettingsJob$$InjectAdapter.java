/*
 * Tells the Dagger 1 object graph how to build EditGenericNotificationSettingsJob. attach resolves
 * one binding for each constructor argument, plus a members binding for the UseCaseJob superclass.
 * getDependencies reports these bindings so the linker can check and order the graph. get then
 * builds the job through its constructor and passes it to injectMembers, which only delegates to
 * the UseCaseJob members binding. attach must run before get or injectMembers, since every binding
 * field is null until then.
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

public final class EditGenericNotificationSettingsJob$$InjectAdapter extends Binding<EditGenericNotificationSettingsJob> implements MembersInjector<EditGenericNotificationSettingsJob>, Provider<EditGenericNotificationSettingsJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public EditGenericNotificationSettingsJob$$InjectAdapter() {
    // The first key is used for provisioning and the second, with the members/ prefix, for member
    // injection; false marks the binding as not a singleton, so each get creates a new job.
    super("com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsJob", "members/com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsJob", false, EditGenericNotificationSettingsJob.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditGenericNotificationSettingsJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditGenericNotificationSettingsJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditGenericNotificationSettingsJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditGenericNotificationSettingsJob.class, getClass().getClassLoader());
    // The two extra flags ask for the superclass members binding with mustHaveInjections false, so
    // UseCaseJob may have no injectable members without failing, and with library true.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", EditGenericNotificationSettingsJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The four constructor arguments go into getBindings because get needs them to create an
    // instance; the supertype is used only to inject members, so it goes into the other set.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditGenericNotificationSettingsJob get() {
    // Argument order must match the @Inject constructor: job manager, main thread, data source,
    // error handler.
    EditGenericNotificationSettingsJob result = new EditGenericNotificationSettingsJob(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditGenericNotificationSettingsJob object) {
    supertype.injectMembers(object);
  }
}
