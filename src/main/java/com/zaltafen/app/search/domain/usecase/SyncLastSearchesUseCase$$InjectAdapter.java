/*
 * Lets the dependency-injection graph build SyncLastSearchesUseCase instances. attach fetches
 * bindings for its five constructor arguments and a members-only binding for the UseCaseJob base
 * class, and getDependencies reports them. get constructs the use case and then injects the
 * base-class members. attach must run first, because every binding field stays null until then.
 * The binding is not a singleton, so each get builds a new object.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.auth.Session;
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
 * A {@code dagger.internal.Binding} implementation for
 * SyncLastSearchesUseCase.
 */
public final class SyncLastSearchesUseCase$$InjectAdapter extends Binding<SyncLastSearchesUseCase>
    implements MembersInjector<SyncLastSearchesUseCase>, Provider<SyncLastSearchesUseCase> {
  /**
   * One binding per constructor argument, declared in the constructor's parameter order.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<Session> session;
  private Binding<UseCaseJob> supertype;

  public SyncLastSearchesUseCase$$InjectAdapter() {
    // Registered under the provide key and the members/ key, not as a singleton, with the class
    // recorded as the requirer.
    super("com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase", "members/com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase", false, SyncLastSearchesUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SyncLastSearchesUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SyncLastSearchesUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SyncLastSearchesUseCase.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", SyncLastSearchesUseCase.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", SyncLastSearchesUseCase.class, getClass().getClassLoader());
    // Requested with the members/ key so it only injects UseCaseJob's fields; the flags say
    // injectable members are not required and the type may come from a library.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", SyncLastSearchesUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies are listed as get bindings, while the base-class binding is listed
    // separately because it only injects into an already built object.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(searchDataSource);
    getBindings.add(session);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SyncLastSearchesUseCase get() {
    // Arguments are supplied in the constructor's order: job manager, main thread, error handler,
    // data source, session.
    SyncLastSearchesUseCase result = new SyncLastSearchesUseCase(jobManager.get(), mainThread.get(), domainErrorHandler.get(), searchDataSource.get(), session.get());
    // Base-class members are injected after construction and before the instance is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SyncLastSearchesUseCase object) {
    // Nothing beyond UseCaseJob's fields is injected; the subclass takes its dependencies in the
    // constructor.
    supertype.injectMembers(object);
  }

}
