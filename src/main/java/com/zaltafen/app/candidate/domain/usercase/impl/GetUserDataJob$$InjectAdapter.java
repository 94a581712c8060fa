/*
 * Dagger 1 binding that constructs GetUserDataJob and injects its inherited members. attach must
 * run first: it asks the linker for bindings of the four constructor arguments and for the members
 * binding of UserCaseJob. getDependencies reports the four as get-dependencies and the supertype
 * as a members-injection dependency, so the graph can link and check them. get() then builds the
 * job from the resolved arguments and applies member injection declared in UserCaseJob before
 * returning it.
 */
package com.zaltafen.app.candidate.domain.usercase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetUserDataJob$$InjectAdapter extends Binding<GetUserDataJob> implements Provider<GetUserDataJob>, MembersInjector<GetUserDataJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<CandidateDataSource> candidateDataSource;
  private Binding<UserCaseJob> supertype;

  public GetUserDataJob$$InjectAdapter() {
    // The first key provides instances and the second covers member injection; false marks the
    // binding as not a singleton, so each get() yields a new job with its own request state.
    super("com.zaltafen.app.candidate.domain.usercase.impl.GetUserDataJob", "members/com.zaltafen.app.candidate.domain.usercase.impl.GetUserDataJob", false, GetUserDataJob.class);
  }

  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", GetUserDataJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", GetUserDataJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", GetUserDataJob.class, getClass().getClassLoader());
    candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", GetUserDataJob.class, getClass().getClassLoader());
    // The trailing flags request the supertype's members binding with mustHaveInjections false and
    // library true, so UserCaseJob may declare no injectable fields.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", GetUserDataJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(domainErrorHandler);
    getBindings.add(candidateDataSource);
    injectMembersBindings.add(supertype);
  }

  @Override public GetUserDataJob get() {
    GetUserDataJob result = new GetUserDataJob(jobManager.get(), mainThread.get(), domainErrorHandler.get(), candidateDataSource.get());
    // Constructor injection alone would leave any @Inject fields of UserCaseJob unset, so members
    // are injected before the job is handed out.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetUserDataJob object) {
    supertype.injectMembers(object);
  }
}
