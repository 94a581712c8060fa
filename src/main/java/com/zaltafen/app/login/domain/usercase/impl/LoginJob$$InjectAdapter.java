package com.zaltafen.app.login.domain.usercase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.login.datasource.LoginDataSource;
import com.zaltafen.app.logout.datasource.LogoutDataSource;
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LoginJob>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor when an instance is needed.
 * <li>Injecting the annotated fields of any supertype when the subtype is injected.
 * <li>Providing the injectable dependency values for this binding.
 * <li>Providing access to other bindings for their injectable dependencies.
 * <li>Delegating injection requests for members with supertypes to that type's binding.
 * </ul>
 */
public final class LoginJob$$InjectAdapter extends Binding<LoginJob> implements Provider<LoginJob>, MembersInjector<LoginJob> {
  /**
   * Each field holds the binding for one constructor argument, resolved in attach.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<LoginDataSource> loginDataSource;
  private Binding<LogoutDataSource> logoutDataSource;
  private Binding<CandidateDataSource> candidateDataSource;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<ObtainOfferDetailsDataSource> obtainOfferDetailsDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UserCaseJob> supertype;

  /**
   * The first key provides instances and the second injects members; false marks the binding as
   * not a singleton.
   */
  public LoginJob$$InjectAdapter() {
    super("com.zaltafen.app.login.domain.usercase.impl.LoginJob", "members/com.zaltafen.app.login.domain.usercase.impl.LoginJob", false, LoginJob.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Every key is a fully qualified class name, so renaming or moving a dependency type requires
    // changing the matching string here.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", LoginJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", LoginJob.class, getClass().getClassLoader());
    loginDataSource = (Binding<LoginDataSource>) linker.requestBinding("com.zaltafen.app.login.datasource.LoginDataSource", LoginJob.class, getClass().getClassLoader());
    logoutDataSource = (Binding<LogoutDataSource>) linker.requestBinding("com.zaltafen.app.logout.datasource.LogoutDataSource", LoginJob.class, getClass().getClassLoader());
    candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", LoginJob.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", LoginJob.class, getClass().getClassLoader());
    obtainOfferDetailsDataSource = (Binding<ObtainOfferDetailsDataSource>) linker.requestBinding("com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource", LoginJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", LoginJob.class, getClass().getClassLoader());
    // The trailing false and true request the supertype's members binding, so fields that
    // UserCaseJob injects are filled in after construction.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", LoginJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the Provider's supertypes. Keys for
   * statically injected Providers need to be injected with this method.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings and the supertype into injectMembersBindings,
    // so the graph validates both.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(loginDataSource);
    getBindings.add(logoutDataSource);
    getBindings.add(candidateDataSource);
    getBindings.add(notificationsSettingsDataSource);
    getBindings.add(obtainOfferDetailsDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public LoginJob get() {
    // The argument order must match the LoginJob constructor exactly.
    LoginJob result = new LoginJob(jobManager.get(), mainThread.get(), loginDataSource.get(), logoutDataSource.get(), candidateDataSource.get(), notificationsSettingsDataSource.get(), obtainOfferDetailsDataSource.get(), domainErrorHandler.get());
    // Members are injected after construction, so supertype fields are unset inside the
    // constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Dagger uses this method to inject new instances of the type
   * in the case of member/constructor-injection inheritance.
   */
  @Override
  public void injectMembers(LoginJob object) {
    supertype.injectMembers(object);
  }
}
