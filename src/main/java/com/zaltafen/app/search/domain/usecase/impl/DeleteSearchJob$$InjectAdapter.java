/*
 * Builds DeleteSearchJob instances for the Dagger graph. attach must run first: it looks up one
 * binding per constructor dependency plus a members binding for UseCaseJob, all keyed by fully
 * qualified class names. get then calls the constructor with each binding's value and passes the
 * new job to injectMembers, which hands it to the UseCaseJob members binding.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder<DeleteSearchJob>} implementation which satisfies
 * JSR-330 dependency injection requirements.
 */
public final class DeleteSearchJob$$InjectAdapter extends Binding<DeleteSearchJob> implements MembersInjector<DeleteSearchJob>, Provider<DeleteSearchJob> {
  /**
   * Each field stays null until attach runs, so calling get or injectMembers earlier fails; the
   * four typed bindings feed the constructor in get.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<UseCaseJob> supertype;

  public DeleteSearchJob$$InjectAdapter() {
    // Arguments are the provide key, the members key, false so the binding is not a singleton, and
    // the class that requires it; with false, each get builds a new job.
    super("com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob", "members/com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob", false, com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Keys are plain class-name strings, so moving or renaming a dependency type without updating
    // the string leaves this lookup unresolved; DeleteSearchJob.class is recorded as the
    // requester.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob.class, getClass().getClassLoader());
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", com.zaltafen.app.search.domain.usecase.impl.DeleteSearchJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for direct injection and
   * collect direct injection requests.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings and the superclass members binding into
    // injectMembersBindings, letting the linker check both before any job is built.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(searchDataSource);
    injectMembersBindings.add(supertype);
  }

  @Override public DeleteSearchJob get() {
    // Argument order follows the constructor: job manager, main thread, error handler, data
    // source.
    DeleteSearchJob result = new DeleteSearchJob(jobManager.get(), mainThread.get(), domainErrorHandler.get(), searchDataSource.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeleteSearchJob object) {
    // Only superclass members are injected because DeleteSearchJob receives its own dependencies
    // through the constructor.
    supertype.injectMembers(object);
  }

}
