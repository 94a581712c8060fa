/*
 * Dagger binding that builds SearchCompanyOffersJob instances. It first links one binding per
 * constructor dependency and one for UserCaseJob's members, and reports them to the linker. Then
 * get() creates the job by constructor injection and runs the members injection for the inherited
 * fields. The provide key and the members key both name the job class, so callers can request
 * either a new instance or injection into an existing one.
 */
package com.zaltafen.app.companyofferlist.domain.usercase.impl;

import com.zaltafen.app.base.datasource.OffersDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.companyofferlist.datasource.SearchCompanyOfferDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SearchCompanyOffersJob>} implementation which satisfies Dagger's
 * infrastructure requirements including: Providing instances as
 * {@link javax.inject.Inject @Inject}-annotated fields are injected. Static dependencies are
 * not injected.
 *
 */
public final class SearchCompanyOffersJob$$InjectAdapter extends Binding<SearchCompanyOffersJob> implements Provider<SearchCompanyOffersJob>, MembersInjector<SearchCompanyOffersJob> {
  /**
   * Each of the first five bindings feeds one constructor argument, in the order the constructor
   * declares them.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<SearchCompanyOfferDataSource> searchCompanyOfferDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<OffersDataSource> offersDataSource;
  private Binding<UserCaseJob> supertype;

  public SearchCompanyOffersJob$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() returns a new job object.
    super("com.zaltafen.app.companyofferlist.domain.usercase.impl.SearchCompanyOffersJob", "members/com.zaltafen.app.companyofferlist.domain.usercase.impl.SearchCompanyOffersJob", false, SearchCompanyOffersJob.class);
  }

  /**
   * Used internally link bindings/provides together at runtime.
   */
  @Override
  public void attach(Linker linker) {
    // Each binding is looked up by the fully qualified key of its type, and the job class is
    // recorded as the requester.
    jobManager = (Binding<JobManager>)linker.requestBinding("com.path.android.jobqueue.JobManager", SearchCompanyOffersJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SearchCompanyOffersJob.class, getClass().getClassLoader());
    searchCompanyOfferDataSource = (Binding<SearchCompanyOfferDataSource>)linker.requestBinding("com.zaltafen.app.companyofferlist.datasource.SearchCompanyOfferDataSource", SearchCompanyOffersJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>)linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SearchCompanyOffersJob.class, getClass().getClassLoader());
    offersDataSource = (Binding<OffersDataSource>)linker.requestBinding("com.zaltafen.app.base.datasource.OffersDataSource", SearchCompanyOffersJob.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection only; the trailing flags let UserCaseJob have
    // no injectable members and mark it as a library binding.
    supertype = (Binding<UserCaseJob>)linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", SearchCompanyOffersJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings because get() needs them to build an instance.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(searchCompanyOfferDataSource);
    getBindings.add(domainErrorHandler);
    getBindings.add(offersDataSource);
    // The supertype goes into injectMembersBindings because it is only used by injectMembers.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@code SearchCompanyOffersJob}.
   */
  @Override
  public SearchCompanyOffersJob get() {
    // get() calls each binding once, so the job receives whatever those bindings supply at that
    // moment.
    SearchCompanyOffersJob result = new SearchCompanyOffersJob(jobManager.get(), mainThread.get(), searchCompanyOfferDataSource.get(), domainErrorHandler.get(), offersDataSource.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(SearchCompanyOffersJob object) {
    // The job declares no @Inject fields of its own, so only the inherited members are injected
    // here.
    supertype.injectMembers(object);
  }

}
