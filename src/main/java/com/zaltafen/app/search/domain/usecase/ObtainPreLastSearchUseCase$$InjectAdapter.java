/*
 * Lets a Dagger object graph create ObtainPreLastSearchUseCase instances. The linker calls attach
 * first to look up bindings for the job manager, main thread, search data source and error
 * handler, plus the UseCaseJob members binding. getDependencies then lists them for linking. get
 * passes the four resolved values to the constructor in its parameter order, then injects the
 * superclass fields. Calling get or injectMembers before attach fails because every Binding field
 * is still null.
 */
package com.zaltafen.app.search.domain.usecase;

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

public final class ObtainPreLastSearchUseCase$$InjectAdapter extends Binding<ObtainPreLastSearchUseCase> implements MembersInjector<ObtainPreLastSearchUseCase>, Provider<ObtainPreLastSearchUseCase> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public ObtainPreLastSearchUseCase$$InjectAdapter() {
    // With the singleton flag false, each get returns a new instance, so the callback held by one
    // use case is not overwritten by another caller.
    super("com.zaltafen.app.search.domain.usecase.ObtainPreLastSearchUseCase", "members/com.zaltafen.app.search.domain.usecase.ObtainPreLastSearchUseCase", false, ObtainPreLastSearchUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainPreLastSearchUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainPreLastSearchUseCase.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", ObtainPreLastSearchUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainPreLastSearchUseCase.class, getClass().getClassLoader());
    // Only the members of UseCaseJob are requested, so this binding injects its fields into every
    // instance.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainPreLastSearchUseCase.class, getClass().getClassLoader(), false, true);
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
  public ObtainPreLastSearchUseCase get() {
    ObtainPreLastSearchUseCase result = new ObtainPreLastSearchUseCase(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get());
    // Construction covers this class's own dependency, and the inherited fields come only from
    // this step.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ObtainPreLastSearchUseCase object) {
    supertype.injectMembers(object);
  }

}
