/*
 * Produces ObtainPreLastSearchJob instances: attach binds each constructor dependency and the
 * UseCaseJob member injector by class-name key, and get creates a job from those bindings and then
 * injects the superclass members. Jobs are built only through get, so the linker must have called
 * attach first.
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
 * A {@code Binder<ObtainPreLastSearchJob>} implementation which satisfies
 * JSR-330 dependency injection requirements.
 */
public final class ObtainPreLastSearchJob$$InjectAdapter extends Binding<ObtainPreLastSearchJob> implements MembersInjector<ObtainPreLastSearchJob>, Provider<ObtainPreLastSearchJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  /**
   * Holds member injection for UseCaseJob, used after construction rather than as a constructor
   * argument.
   */
  private Binding<UseCaseJob> supertype;

  public ObtainPreLastSearchJob$$InjectAdapter() {
    // The first string keys what get provides and the second keys member injection of existing
    // objects; false means no single cached instance.
    super("com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob", "members/com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob", false, com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // A key string that no longer matches the JobManager class name leaves this dependency
    // unresolved when the graph links.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob.class, getClass().getClassLoader());
    // Requested by the superclass's members/ key, so injectMembers below reaches only UseCaseJob's
    // members.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", com.zaltafen.app.search.domain.usecase.impl.ObtainPreLastSearchJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for direct injection and
   * collect direct injection requests.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These two sets give the linker the full dependency list for construction and for member
    // injection, split the same way get and injectMembers use them.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override public ObtainPreLastSearchJob get() {
    // The protected constructor is reachable because this adapter shares its package; arguments
    // follow its parameter order.
    ObtainPreLastSearchJob result = new ObtainPreLastSearchJob(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ObtainPreLastSearchJob object) {
    supertype.injectMembers(object);
  }

}
