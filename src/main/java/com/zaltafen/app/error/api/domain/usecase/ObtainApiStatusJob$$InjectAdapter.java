/*
 * Builds ObtainApiStatusJob instances for the object graph. attach requests bindings for the four
 * constructor arguments and for the UseCaseJob members binding, and getDependencies reports those
 * bindings to the linker. get calls the constructor with the linked values, then injects the
 * inherited members into the same object. The false flag in the constructor marks the job as not a
 * singleton, so each get returns a new instance.
 */
package com.zaltafen.app.error.api.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type that can have members injected in it.
 */
public final class ObtainApiStatusJob$$InjectAdapter extends Binding<ObtainApiStatusJob> implements MembersInjector<ObtainApiStatusJob>, Provider<ObtainApiStatusJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<ApiStatusDataSource> apiStatusDataSource;
  /**
   * This is the members binding of the UseCaseJob superclass; the members/ prefix in its key
   * selects member injection rather than construction.
   */
  private Binding<UseCaseJob> supertype;

  public ObtainApiStatusJob$$InjectAdapter() {
    super("com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusJob", "members/com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusJob", false, ObtainApiStatusJob.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainApiStatusJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainApiStatusJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainApiStatusJob.class, getClass().getClassLoader());
    apiStatusDataSource = (Binding<ApiStatusDataSource>) linker.requestBinding("com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource", ObtainApiStatusJob.class, getClass().getClassLoader());
    // The extra false, true arguments request the binding without requiring injectable members and
    // as a library binding, so a superclass with nothing to inject still links.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainApiStatusJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(apiStatusDataSource);
    // It goes into the members set because it only injects into an existing object and never
    // constructs one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ObtainApiStatusJob get() {
    ObtainApiStatusJob result = new ObtainApiStatusJob(jobManager.get(), mainThread.get(), domainErrorHandler.get(), apiStatusDataSource.get());
    // This runs after construction, so superclass members are filled on the same object the
    // constructor produced.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ObtainApiStatusJob object) {
    supertype.injectMembers(object);
  }

}
