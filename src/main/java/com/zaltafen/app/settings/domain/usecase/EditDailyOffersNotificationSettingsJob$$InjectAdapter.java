/*
 * Builds EditDailyOffersNotificationSettingsJob instances for Dagger. attach resolves bindings for
 * the job queue, main thread, data source, error handler and UseCaseJob's members. getDependencies
 * reports the first four as constructor needs and the last as a members need. get constructs the
 * job with those four values and then injects inherited members. Calling get before attach fails,
 * because the binding fields are still null.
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
 * A binding for {@code EditDailyOffersNotificationSettingsJob}'s constructor with
 * members injected.
 */
public final class EditDailyOffersNotificationSettingsJob$$InjectAdapter extends Binding<EditDailyOffersNotificationSettingsJob> implements MembersInjector<EditDailyOffersNotificationSettingsJob>, Provider<EditDailyOffersNotificationSettingsJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public EditDailyOffersNotificationSettingsJob$$InjectAdapter() {
    // The keys are the provided key and the members key. NOT_SINGLETON gives each get its own job,
    // which matters because status and callback live on the instance.
    super("com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsJob", "members/com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsJob", NOT_SINGLETON, EditDailyOffersNotificationSettingsJob.class);
  }

  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader());
    // The extra false and true arguments let UseCaseJob have no injectable fields and mark this
    // supertype binding as library.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", EditDailyOffersNotificationSettingsJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(domainErrorHandler);
    // Only the supertype is a members dependency; the other four are needed to call the
    // constructor.
    injectMembersBindings.add(supertype);
  }

  @Override public EditDailyOffersNotificationSettingsJob get() {
    // The four values are fetched from their bindings on every call, in the constructor's declared
    // order.
    EditDailyOffersNotificationSettingsJob result = new EditDailyOffersNotificationSettingsJob(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
    // Members are injected only after the object exists, so the constructor cannot rely on
    // inherited injected fields.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EditDailyOffersNotificationSettingsJob object) {
    // Delegates wholly to UseCaseJob's members binding, because this job class declares no
    // injected fields.
    supertype.injectMembers(object);
  }

}
