/*
 * Lets a Dagger 1 object graph build SignUpJob instances. attach resolves one binding for each of
 * the eleven constructor dependencies, plus the members binding of the UseCaseJob superclass.
 * getDependencies reports these bindings to the linker. get pulls a value from each binding, calls
 * the constructor, then runs the superclass member injection. attach must run before get or
 * injectMembers, since every binding field stays null until then.
 */
package com.zaltafen.app.signup.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.domain.model.User;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.AppsFlyer;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.signup.datasource.SignUpDataSource;
import com.zaltafen.app.signup.domain.usecase.SignUpValidator;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignUpJob$$InjectAdapter extends Binding<SignUpJob> implements MembersInjector<SignUpJob>, Provider<SignUpJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SignUpDataSource> dataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<SignUpValidator> validator;
  private Binding<CandidateDataSource> candidateDataSource;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<Swrve> swrve;
  private Binding<User> user;
  private Binding<AppsFlyer> appsFlyer;
  private Binding<UseCaseJob> supertype;

  public SignUpJob$$InjectAdapter() {
    // The first key is used when a SignUpJob is asked for and the "members/" key when only its
    // fields are injected; false marks it as not a singleton, so each get builds a new job.
    super("com.zaltafen.app.signup.domain.usecase.impl.SignUpJob", "members/com.zaltafen.app.signup.domain.usecase.impl.SignUpJob", false, SignUpJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified type name, and SignUpJob.class is recorded as
    // the class that needs it.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SignUpJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SignUpJob.class, getClass().getClassLoader());
    dataSource = (Binding<SignUpDataSource>) linker.requestBinding("com.zaltafen.app.signup.datasource.SignUpDataSource", SignUpJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SignUpJob.class, getClass().getClassLoader());
    validator = (Binding<SignUpValidator>) linker.requestBinding("com.zaltafen.app.signup.domain.usecase.SignUpValidator", SignUpJob.class, getClass().getClassLoader());
    candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", SignUpJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", SignUpJob.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SignUpJob.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", SignUpJob.class, getClass().getClassLoader());
    // The key carries the Named("UserLogged") qualifier, so it matches only a User bound under
    // that name, as the constructor parameter demands.
    user = (Binding<User>) linker.requestBinding("@javax.inject.Named(value=UserLogged)/com.zaltafen.app.base.domain.model.User", SignUpJob.class, getClass().getClassLoader());
    appsFlyer = (Binding<AppsFlyer>) linker.requestBinding("com.zaltafen.app.base.utils.AppsFlyer", SignUpJob.class, getClass().getClassLoader());
    // Requested by its "members/" key because only the superclass fields are injected; the
    // trailing flags let UseCaseJob have no injectable members and still resolve as a library
    // binding.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", SignUpJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings, while the superclass binding goes into
    // injectMembersBindings because it is used only for field injection.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(dataSource);
    getBindings.add(domainErrorHandler);
    getBindings.add(validator);
    getBindings.add(candidateDataSource);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(analytics);
    getBindings.add(swrve);
    getBindings.add(user);
    getBindings.add(appsFlyer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SignUpJob get() {
    // The argument order must match SignUpJob's constructor parameter order exactly.
    SignUpJob result = new SignUpJob(jobManager.get(), mainThread.get(), dataSource.get(), domainErrorHandler.get(), validator.get(), candidateDataSource.get(), notificationsSettingsDataSource.get(), analytics.get(), swrve.get(), user.get(), appsFlyer.get());
    // Field injection runs after construction, so the inherited UseCaseJob fields are set before
    // the job is handed out.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SignUpJob object) {
    // Only superclass members are injected here; SignUpJob's own dependencies all arrive through
    // its constructor.
    supertype.injectMembers(object);
  }

}
