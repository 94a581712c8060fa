package com.zaltafen.app.logout.domain.usercase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.logout.datasource.LogoutDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LogoutJob>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor when an instance is needed.
 * <li>Injecting the annotated fields of any supertype when the subtype is injected.
 * <li>Providing the injectable dependency values for this binding.
 * <li>Providing access to other bindings for their injectable dependencies.
 * <li>Delegating injection requests for members with supertypes to that type's binding.
 * </ul>
 */
public final class LogoutJob$$InjectAdapter extends Binding<LogoutJob> implements Provider<LogoutJob>, MembersInjector<LogoutJob> {
  /**
   * One binding per constructor argument plus the supertype members binding.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<LogoutDataSource> logoutDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UserCaseJob> supertype;

  public LogoutJob$$InjectAdapter() {
    // The first key provides instances and the second injects members; false marks the binding as
    // not a singleton.
    super("com.zaltafen.app.logout.domain.usercase.impl.LogoutJob", "members/com.zaltafen.app.logout.domain.usercase.impl.LogoutJob", false, LogoutJob.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The keys are fully qualified class names and must match the bound types exactly.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", LogoutJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", LogoutJob.class, getClass().getClassLoader());
    logoutDataSource = (Binding<LogoutDataSource>) linker.requestBinding("com.zaltafen.app.logout.datasource.LogoutDataSource", LogoutJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", LogoutJob.class, getClass().getClassLoader());
    // The supertype members binding fills UserCaseJob's injected fields.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", LogoutJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the Provider's supertypes. Keys for
   * statically injected Providers need to be injected with this method.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(logoutDataSource);
    getBindings.add(domainErrorHandler);
    // The supertype is registered only for member injection, not as a provided value.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public LogoutJob get() {
    // The argument order must match the LogoutJob constructor.
    LogoutJob result = new LogoutJob(jobManager.get(), mainThread.get(), logoutDataSource.get(), domainErrorHandler.get());
    // Members are injected after construction, so supertype fields are unavailable in the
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
  public void injectMembers(LogoutJob object) {
    supertype.injectMembers(object);
  }
}
