/*
 * Builds StoreAvatarJob instances for Dagger's object graph. attach requests bindings for the six
 * constructor arguments and for UseCaseJob's members. getDependencies hands these to the linker so
 * they are linked before use. get() then calls the @Inject constructor and injects the inherited
 * fields. Every binding field is null until attach runs, so get and injectMembers only work after
 * linking.
 */
package com.zaltafen.app.avatar.domain.usecase.impl;

import android.content.Context;

import com.zaltafen.app.avatar.datasource.AvatarDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class StoreAvatarJob$$InjectAdapter extends Binding<StoreAvatarJob> implements Provider<StoreAvatarJob>, MembersInjector<StoreAvatarJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<AvatarDataSource> dataSource;
  private Binding<Context> context;
  private Binding<Swrve> swrve;
  private Binding<UseCaseJob> supertype;

  public StoreAvatarJob$$InjectAdapter() {
    // Provider key, members key, singleton false (so each get() builds a new job), and the class
    // that requires the binding.
    super("com.zaltafen.app.avatar.domain.usecase.impl.StoreAvatarJob", "members/com.zaltafen.app.avatar.domain.usecase.impl.StoreAvatarJob", false, StoreAvatarJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", StoreAvatarJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", StoreAvatarJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", StoreAvatarJob.class, getClass().getClassLoader());
    dataSource = (Binding<AvatarDataSource>) linker.requestBinding("com.zaltafen.app.avatar.datasource.AvatarDataSource", StoreAvatarJob.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, so the qualified Context binding is used
    // instead of an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", StoreAvatarJob.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", StoreAvatarJob.class, getClass().getClassLoader());
    // The extra flags (false, true) let UseCaseJob have no injectable members and mark the request
    // as library, so it is not flagged when unused.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", StoreAvatarJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(dataSource);
    getBindings.add(context);
    getBindings.add(swrve);
    // The supertype goes in the members set because UseCaseJob is only field-injected here, never
    // constructed.
    injectMembersBindings.add(supertype);
  }

  @Override
  public StoreAvatarJob get() {
    // The argument order must match the order of the StoreAvatarJob constructor's parameters.
    StoreAvatarJob result = new StoreAvatarJob(jobManager.get(), mainThread.get(), domainErrorHandler.get(), dataSource.get(), context.get(), swrve.get());
    // Field injection runs after construction, so inherited fields are not set while the
    // constructor body runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StoreAvatarJob object) {
    // StoreAvatarJob declares no injected fields of its own, so all members injection goes to
    // UseCaseJob's binding.
    supertype.injectMembers(object);
  }

}
