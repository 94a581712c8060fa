/*
 * Builds LoginJob instances for the object graph. attach requests a binding for each of the eleven
 * constructor arguments and for the UseCaseJob members binding. getDependencies hands the eleven
 * to the linker as get-dependencies and the superclass binding as a members dependency. get calls
 * the constructor with each linked value in parameter order, then injects the inherited members
 * into the result. Adding or reordering a LoginJob constructor parameter needs matching changes in
 * the fields, attach, getDependencies and get.
 */
package com.zaltafen.app.login.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.domain.model.User;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.AppsFlyer;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.login.datasource.LoginDataSource;
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type that can have members injected in it.
 */
public final class LoginJob$$InjectAdapter extends Binding<LoginJob> implements MembersInjector<LoginJob>, Provider<LoginJob> {
  /**
   * Each binding field stays null until attach runs.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<LoginDataSource> loginDataSource;
  private Binding<CandidateDataSource> candidateDataSource;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<ObtainOfferDetailsDataSource> obtainOfferDetailsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<User> user;
  private Binding<SPTEventTrackerWrapper> sptEventTracker;
  private Binding<AppsFlyer> appsFlyer;
  private Binding<UseCaseJob> supertype;

  public LoginJob$$InjectAdapter() {
    // The first key supplies the job and the members/ key serves member-only injection; the false
    // flag marks it as not a singleton, so each get builds a new LoginJob.
    super("com.zaltafen.app.login.domain.usecase.impl.LoginJob", "members/com.zaltafen.app.login.domain.usecase.impl.LoginJob", false, LoginJob.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", LoginJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", LoginJob.class, getClass().getClassLoader());
    loginDataSource = (Binding<LoginDataSource>) linker.requestBinding("com.zaltafen.app.login.datasource.LoginDataSource", LoginJob.class, getClass().getClassLoader());
    candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", LoginJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", LoginJob.class, getClass().getClassLoader());
    obtainOfferDetailsDataSource = (Binding<ObtainOfferDetailsDataSource>) linker.requestBinding("com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource", LoginJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", LoginJob.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", LoginJob.class, getClass().getClassLoader());
    // The key carries the Named qualifier as a prefix, so it resolves only to a User bound under
    // the name UserLogged, matching the constructor's annotation.
    user = (Binding<User>) linker.requestBinding("@javax.inject.Named(value=UserLogged)/com.zaltafen.app.base.domain.model.User", LoginJob.class, getClass().getClassLoader());
    sptEventTracker = (Binding<SPTEventTrackerWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.SPTEventTrackerWrapper", LoginJob.class, getClass().getClassLoader());
    appsFlyer = (Binding<AppsFlyer>) linker.requestBinding("com.zaltafen.app.base.utils.AppsFlyer", LoginJob.class, getClass().getClassLoader());
    // This is requested as a library members binding without required injections, so it links even
    // when UseCaseJob has nothing to inject.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", LoginJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(loginDataSource);
    getBindings.add(candidateDataSource);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(obtainOfferDetailsDataSource);
    getBindings.add(domainErrorHandler);
    getBindings.add(analytics);
    getBindings.add(user);
    getBindings.add(sptEventTracker);
    getBindings.add(appsFlyer);
    // It is kept apart from the get set because it only injects into an existing object.
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginJob get() {
    // The argument order must follow LoginJob's constructor exactly, and every binding here must
    // already be linked by attach.
    LoginJob result = new LoginJob(jobManager.get(), mainThread.get(), loginDataSource.get(), candidateDataSource.get(), notificationsSettingsDataSource.get(), obtainOfferDetailsDataSource.get(), domainErrorHandler.get(), analytics.get(), user.get(), sptEventTracker.get(), appsFlyer.get());
    // Superclass members are filled after construction, on the same instance.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginJob object) {
    supertype.injectMembers(object);
  }

}
