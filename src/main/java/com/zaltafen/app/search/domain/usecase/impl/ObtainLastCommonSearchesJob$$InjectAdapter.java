/*
 * Creates ObtainLastCommonSearchesJob for the Dagger graph: attach links four constructor bindings
 * and a members binding for UseCaseJob, getDependencies reports them to the linker, and get
 * constructs a fresh job from the four resolved values before handing it to injectMembers. Calling
 * get before attach fails because every binding field is still null.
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
 * A {@code Binder<ObtainLastCommonSearchesJob>} implementation which satisfies
 * JSR-330 dependency injection requirements.
 */
public final class ObtainLastCommonSearchesJob$$InjectAdapter extends Binding<ObtainLastCommonSearchesJob> implements MembersInjector<ObtainLastCommonSearchesJob>, Provider<ObtainLastCommonSearchesJob> {
  /**
   * One binding per constructor parameter, populated only in attach.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  /**
   * Unlike the other four, this binding injects into an existing object instead of supplying a
   * value.
   */
  private Binding<UseCaseJob> supertype;

  public ObtainLastCommonSearchesJob$$InjectAdapter() {
    // With the singleton flag false, each request to this adapter yields a separate job instance.
    super("com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob", "members/com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob", false, com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each lookup names ObtainLastCommonSearchesJob.class as the requester so a missing binding
    // can be traced to this job.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob.class, getClass().getClassLoader());
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", com.zaltafen.app.search.domain.usecase.impl.ObtainLastCommonSearchesJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for direct injection and
   * collect direct injection requests.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings lists what get needs; injectMembersBindings lists what injectMembers needs.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override public ObtainLastCommonSearchesJob get() {
    // Parameter order mirrors the protected constructor, which this adapter can call because it
    // sits in the same package.
    ObtainLastCommonSearchesJob result = new ObtainLastCommonSearchesJob(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ObtainLastCommonSearchesJob object) {
    // The job class declares no injected fields, so injecting the UseCaseJob members is all that
    // remains after construction.
    supertype.injectMembers(object);
  }

}
