/*
 * Dagger 1 binding that builds IncreaseQueryOfferUsageJob. attach() requests the job manager, main
 * thread, search data source and error handler as constructor dependencies. It also requests a
 * members binding for the UserCaseJob superclass, and getDependencies() reports both groups. get()
 * builds a new job from the four resolved values, then calls injectMembers(), which passes the
 * object to the superclass binding so fields injected in UserCaseJob are set too. attach() has to
 * run before get().
 */
package com.zaltafen.app.search.domain.usercase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class IncreaseQueryOfferUsageJob$$InjectAdapter extends Binding<IncreaseQueryOfferUsageJob> implements Provider<IncreaseQueryOfferUsageJob>, MembersInjector<IncreaseQueryOfferUsageJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UserCaseJob> supertype;

  public IncreaseQueryOfferUsageJob$$InjectAdapter() {
    // Not a singleton: each injection site receives its own job instance, and so its own stored
    // query offer.
    super("com.zaltafen.app.search.domain.usercase.impl.IncreaseQueryOfferUsageJob", "members/com.zaltafen.app.search.domain.usercase.impl.IncreaseQueryOfferUsageJob", false, IncreaseQueryOfferUsageJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", IncreaseQueryOfferUsageJob.class, getClass().getClassLoader());
    // The false and true flags ask for the superclass members binding without requiring declared
    // injections, looking it up as a library binding.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", IncreaseQueryOfferUsageJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public IncreaseQueryOfferUsageJob get() {
    IncreaseQueryOfferUsageJob result = new IncreaseQueryOfferUsageJob(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get());
    // Runs after construction so the superclass fields are filled before the job is handed out.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IncreaseQueryOfferUsageJob object) {
    supertype.injectMembers(object);
  }

}
