/*
 * Supplies IncreaseQueryOfferUsageJob to the Dagger graph by constructor injection. attach
 * resolves bindings for JobManager, MainThread, SearchDataSource and DomainErrorHandler plus the
 * UseCaseJob members binding; get reads each, builds a new job, and runs superclass member
 * injection on it. attach has to come before getDependencies, get or injectMembers.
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
 * A {@code Binder<IncreaseQueryOfferUsageJob>} implementation which satisfies
 * JSR-330 dependency injection requirements.
 */
public final class IncreaseQueryOfferUsageJob$$InjectAdapter extends Binding<IncreaseQueryOfferUsageJob> implements MembersInjector<IncreaseQueryOfferUsageJob>, Provider<IncreaseQueryOfferUsageJob> {
  /**
   * Null until attach assigns them; each holds a binding, not the dependency itself, and is read
   * on every get.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public IncreaseQueryOfferUsageJob$$InjectAdapter() {
    // false marks the binding as non-singleton; the class argument names who required it when a
    // lookup fails.
    super("com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob", "members/com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob", false, com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    // The string keys must equal the fully qualified names of the requested types; a mismatch
    // breaks resolution at link time rather than compile time.
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    // A members/ key injects fields into an object built elsewhere, here the UseCaseJob part of
    // the job.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", com.zaltafen.app.search.domain.usecase.impl.IncreaseQueryOfferUsageJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for direct injection and
   * collect direct injection requests.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    // The supertype goes in the second set because it is applied by injectMembers and is not
    // needed to call the constructor.
    injectMembersBindings.add(supertype);
  }

  @Override public IncreaseQueryOfferUsageJob get() {
    // This constructor takes the data source before the error handler, unlike DeleteSearchJob, so
    // the arguments here follow that order.
    IncreaseQueryOfferUsageJob result = new IncreaseQueryOfferUsageJob(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(IncreaseQueryOfferUsageJob object) {
    supertype.injectMembers(object);
  }

}
