/*
 * Lets the dependency-injection graph build SearchOffersUseCase instances. attach looks up one
 * binding per constructor argument, plus a members binding for the UseCaseJob base class.
 * getDependencies reports those bindings to the graph, and get calls the constructor with each
 * binding's value and then runs member injection. attach must run before get, getDependencies or
 * injectMembers, because until then every binding field is null. The binding is not marked as a
 * singleton, so each get call constructs a new use case.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory;
import com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for
 * SearchOffersUseCase.
 */
public final class SearchOffersUseCase$$InjectAdapter extends Binding<SearchOffersUseCase>
    implements MembersInjector<SearchOffersUseCase>, Provider<SearchOffersUseCase> {
  /**
   * Bindings for the nine constructor arguments, declared and filled by attach in the same order
   * the constructor takes them.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<TrainingAdsDatasource> trainingAdDataSource;
  private Binding<CampaignLogosDataSource> campaignLogosDataSource;
  private Binding<CampaignSegmentationFactory> campaignSegmentationFactory;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<Swrve> swrve;
  /**
   * Members binding for UseCaseJob, used only to inject fields declared on the base class; it is
   * never a constructor argument.
   */
  private Binding<UseCaseJob> supertype;

  public SearchOffersUseCase$$InjectAdapter() {
    // Registers the class under its provide key and its members/ key, with false marking it as not
    // a singleton and the class recorded as what requires the binding.
    super("com.zaltafen.app.search.domain.usecase.SearchOffersUseCase", "members/com.zaltafen.app.search.domain.usecase.SearchOffersUseCase", false, SearchOffersUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, and passing SearchOffersUseCase.class lets the
    // linker report a missing binding against this use case.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SearchOffersUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SearchOffersUseCase.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", SearchOffersUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SearchOffersUseCase.class, getClass().getClassLoader());
    trainingAdDataSource = (Binding<TrainingAdsDatasource>) linker.requestBinding("com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource", SearchOffersUseCase.class, getClass().getClassLoader());
    campaignLogosDataSource = (Binding<CampaignLogosDataSource>) linker.requestBinding("com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource", SearchOffersUseCase.class, getClass().getClassLoader());
    campaignSegmentationFactory = (Binding<CampaignSegmentationFactory>) linker.requestBinding("com.zaltafen.app.search.domain.model.CampaignSegmentationFactory", SearchOffersUseCase.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SearchOffersUseCase.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", SearchOffersUseCase.class, getClass().getClassLoader());
    // The members/ key asks for field injection only, not construction; the two extra flags say
    // the base class need not have injectable members and may come from a library.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", SearchOffersUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings because they must be provided to build the object,
    // while the base-class binding goes into injectMembersBindings since it only injects into an
    // existing object.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    getBindings.add(trainingAdDataSource);
    getBindings.add(campaignLogosDataSource);
    getBindings.add(campaignSegmentationFactory);
    getBindings.add(analytics);
    getBindings.add(swrve);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchOffersUseCase get() {
    // Each binding's get supplies one argument, in the constructor's parameter order.
    SearchOffersUseCase result = new SearchOffersUseCase(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get(), trainingAdDataSource.get(), campaignLogosDataSource.get(), campaignSegmentationFactory.get(), analytics.get(), swrve.get());
    // Injection runs after construction, so the base-class fields are set on the finished object
    // before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchOffersUseCase object) {
    // Only UseCaseJob's members are injected here; SearchOffersUseCase itself receives everything
    // through its constructor.
    supertype.injectMembers(object);
  }

}
