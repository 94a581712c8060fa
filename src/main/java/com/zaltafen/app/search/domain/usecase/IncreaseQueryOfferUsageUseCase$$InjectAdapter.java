/*
 * Supplies IncreaseQueryOfferUsageUseCase to a Dagger object graph. attach resolves the four
 * constructor dependencies and the UseCaseJob member binding. getDependencies reports them so the
 * graph can link and check them. get builds the use case and then fills its inherited fields.
 * attach must run before the other methods, since it is the only place the Binding fields are set.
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

public final class IncreaseQueryOfferUsageUseCase$$InjectAdapter extends Binding<IncreaseQueryOfferUsageUseCase> implements MembersInjector<IncreaseQueryOfferUsageUseCase>, Provider<IncreaseQueryOfferUsageUseCase> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public IncreaseQueryOfferUsageUseCase$$InjectAdapter() {
    // The false singleton flag makes every get call construct a new use case, so the qo field that
    // each one stores for its queued job is not shared.
    super("com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsageUseCase", "members/com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsageUseCase", false, IncreaseQueryOfferUsageUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", IncreaseQueryOfferUsageUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", IncreaseQueryOfferUsageUseCase.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", IncreaseQueryOfferUsageUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", IncreaseQueryOfferUsageUseCase.class, getClass().getClassLoader());
    // The members key asks only for field injection of UseCaseJob, not for a way to construct it.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", IncreaseQueryOfferUsageUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    // supertype goes in the members set because only injectMembers uses it, while get needs the
    // other four.
    injectMembersBindings.add(supertype);
  }

  @Override
  public IncreaseQueryOfferUsageUseCase get() {
    IncreaseQueryOfferUsageUseCase result = new IncreaseQueryOfferUsageUseCase(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get());
    // Runs after construction so the UseCaseJob fields are set before the caller receives and uses
    // the use case.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IncreaseQueryOfferUsageUseCase object) {
    supertype.injectMembers(object);
  }

}
