/*
 * Dagger 1 binding that builds and member-injects ObtainChatsJob. attach must run before anything
 * else: it resolves bindings for the four constructor arguments and a members-only binding for the
 * UseCaseJob supertype. getDependencies reports the four constructor arguments as get-dependencies
 * and the supertype as a members-injection dependency, so the linker can check the graph. get
 * calls the constructor with the provided values, then hands the new object to injectMembers.
 * injectMembers delegates to the supertype binding to fill any injected fields declared in
 * UseCaseJob.
 */
package com.zaltafen.app.chatlist.domain.usecase;

import com.zaltafen.app.base.chat.datasource.ChatsDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ObtainChatsJob$$InjectAdapter extends Binding<ObtainChatsJob> implements MembersInjector<ObtainChatsJob>, Provider<ObtainChatsJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<ChatsDataSource> chatsDataSource;
  private Binding<UseCaseJob> supertype;

  public ObtainChatsJob$$InjectAdapter() {
    super("com.zaltafen.app.chatlist.domain.usecase.ObtainChatsJob", "members/com.zaltafen.app.chatlist.domain.usecase.ObtainChatsJob", false, ObtainChatsJob.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainChatsJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainChatsJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainChatsJob.class, getClass().getClassLoader());
    chatsDataSource = (Binding<ChatsDataSource>) linker.requestBinding("com.zaltafen.app.base.chat.datasource.ChatsDataSource", ObtainChatsJob.class, getClass().getClassLoader());
    // The trailing false means UseCaseJob is not required to declare any @Inject members, and true
    // marks the request as library.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainChatsJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(chatsDataSource);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ObtainChatsJob get() {
    // The constructor runs first and supertype field injection follows, so fields injected into
    // UseCaseJob are not yet set while the constructor body runs.
    ObtainChatsJob result = new ObtainChatsJob(jobManager.get(), mainThread.get(), domainErrorHandler.get(), chatsDataSource.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ObtainChatsJob object) {
    // Only supertype members are injected, because ObtainChatsJob declares no @Inject fields of
    // its own.
    supertype.injectMembers(object);
  }
}
