/*
 * Dagger binding that creates SearchOffersJob instances and fills in the members they inherit from
 * UseCaseJob. The linker first calls attach, which resolves one binding per constructor dependency
 * plus a members-only binding for the superclass. getDependencies reports those bindings to the
 * graph. get then builds the job from the resolved values and runs injectMembers on it. attach
 * must run before get or injectMembers, because every binding field stays null until it has run.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.offerlist.datasource.BrandAdDataSource;
import com.zaltafen.app.offerlist.datasource.NextCampaignLogosDataSource;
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
 * Acts as both the provider of new jobs and the members injector for jobs that already exist.
 */
public final class SearchOffersJob$$InjectAdapter extends Binding<SearchOffersJob> implements Provider<SearchOffersJob>, MembersInjector<SearchOffersJob> {
  /**
   * Each of the following fields holds the binding for one constructor argument and is assigned
   * only in attach.
   */
  private Binding<JobManager> jobManager;

  private Binding<MainThread> mainThread;

  private Binding<SearchDataSource> searchDataSource;

  private Binding<DomainErrorHandler> domainErrorHandler;

  private Binding<BrandAdDataSource> brandAdDataSource;

  private Binding<TrainingAdsDatasource> trainingAdDataSource;

  private Binding<NextCampaignLogosDataSource> nextCampaignLogosDataSource;

  private Binding<CampaignSegmentationFactory> campaignSegmentationFactory;

  private Binding<AnalyticsEventsUtil> analytics;

  private Binding<Swrve> swrve;

  /**
   * Members-only binding for UseCaseJob, used to inject the fields declared on the superclass
   * rather than to construct anything.
   */
  private Binding<UseCaseJob> supertype;

  public SearchOffersJob$$InjectAdapter() {
    // Passes the provide key, the members key and singleton = false, so each get call returns a
    // fresh job instead of a shared instance.
    super("com.zaltafen.app.search.domain.usecase.impl.SearchOffersJob", "members/com.zaltafen.app.search.domain.usecase.impl.SearchOffersJob", false, SearchOffersJob.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key string must match the fully qualified type name the modules bind, and
    // SearchOffersJob is named as the class that requires it.
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SearchOffersJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SearchOffersJob.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", SearchOffersJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SearchOffersJob.class, getClass().getClassLoader());
    brandAdDataSource = (Binding<BrandAdDataSource>) linker.requestBinding("com.zaltafen.app.offerlist.datasource.BrandAdDataSource", SearchOffersJob.class, getClass().getClassLoader());
    trainingAdDataSource = (Binding<TrainingAdsDatasource>) linker.requestBinding("com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource", SearchOffersJob.class, getClass().getClassLoader());
    nextCampaignLogosDataSource = (Binding<NextCampaignLogosDataSource>) linker.requestBinding("com.zaltafen.app.offerlist.datasource.NextCampaignLogosDataSource", SearchOffersJob.class, getClass().getClassLoader());
    campaignSegmentationFactory = (Binding<CampaignSegmentationFactory>) linker.requestBinding("com.zaltafen.app.search.domain.model.CampaignSegmentationFactory", SearchOffersJob.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SearchOffersJob.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", SearchOffersJob.class, getClass().getClassLoader());
    // The members/ prefix requests injection only. The false flag lets UseCaseJob have no
    // injectable members, and the true flag marks the binding as library so it is not reported as
    // unused.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", SearchOffersJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings, while the superclass members binding goes into
    // injectMembersBindings because it is only used for field injection.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchDataSource);
    getBindings.add(domainErrorHandler);
    getBindings.add(brandAdDataSource);
    getBindings.add(trainingAdDataSource);
    getBindings.add(nextCampaignLogosDataSource);
    getBindings.add(campaignSegmentationFactory);
    getBindings.add(analytics);
    getBindings.add(swrve);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchOffersJob get() {
    // Argument order has to match the constructor's parameter order exactly, since several of
    // these are positional interfaces.
    SearchOffersJob result = new SearchOffersJob(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get(), brandAdDataSource.get(), trainingAdDataSource.get(), nextCampaignLogosDataSource.get(), campaignSegmentationFactory.get(), analytics.get(), swrve.get());
    // Runs field injection before returning, so inherited UseCaseJob members are set before anyone
    // enqueues the job.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchOffersJob object) {
    supertype.injectMembers(object);
  }

}
