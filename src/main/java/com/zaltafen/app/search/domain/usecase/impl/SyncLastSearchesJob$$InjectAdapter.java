/*
 * Dagger binding that builds SyncLastSearchesJob instances. attach resolves the five constructor
 * dependencies and the UseCaseJob members binding, and getDependencies reports them. get calls the
 * constructor and then injects the inherited members. attach must run first, since the binding
 * fields are null until then.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource;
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

public final class SyncLastSearchesJob$$InjectAdapter extends Binding<SyncLastSearchesJob> implements Provider<SyncLastSearchesJob>, MembersInjector<SyncLastSearchesJob> {
  private Binding<JobManager> jobManager;

  private Binding<MainThread> mainThread;

  private Binding<DomainErrorHandler> domainErrorHandler;

  private Binding<SearchDataSource> searchDataSource;

  private Binding<OauthAuthorizeDataSource> oauthAuthorizeDataSource;

  private Binding<UseCaseJob> supertype;

  public SyncLastSearchesJob$$InjectAdapter() {
    // singleton = false, so every get produces a new job.
    super("com.zaltafen.app.search.domain.usecase.impl.SyncLastSearchesJob", "members/com.zaltafen.app.search.domain.usecase.impl.SyncLastSearchesJob", false, SyncLastSearchesJob.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SyncLastSearchesJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SyncLastSearchesJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SyncLastSearchesJob.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", SyncLastSearchesJob.class, getClass().getClassLoader());
    oauthAuthorizeDataSource = (Binding<OauthAuthorizeDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource", SyncLastSearchesJob.class, getClass().getClassLoader());
    // Members-only superclass binding. The false flag allows UseCaseJob to have no injections, and
    // the true flag marks it as a library binding.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", SyncLastSearchesJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies are listed as get bindings, and the superclass binding as a members
    // binding.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(searchDataSource);
    getBindings.add(oauthAuthorizeDataSource);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SyncLastSearchesJob get() {
    // Argument order mirrors the constructor: job manager, main thread, error handler, search
    // source, oauth source.
    SyncLastSearchesJob result = new SyncLastSearchesJob(jobManager.get(), mainThread.get(), domainErrorHandler.get(), searchDataSource.get(), oauthAuthorizeDataSource.get());
    // Injects UseCaseJob's fields before the job is handed out.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SyncLastSearchesJob object) {
    supertype.injectMembers(object);
  }

}
