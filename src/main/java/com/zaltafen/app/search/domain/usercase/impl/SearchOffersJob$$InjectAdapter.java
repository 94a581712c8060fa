/*
 * Supplies Dagger with SearchOffersJob instances and injects their inherited fields. attach
 * resolves seven bindings through the Linker and stores them in fields, and get() uses them
 * afterwards. get() builds the job from six provider bindings passed in the constructor's order.
 * It then hands the new object to injectMembers, which fills the fields declared in UserCaseJob.
 * getDependencies reports the six constructor bindings separately from the single
 * members-injection binding, so the graph can tell what creation needs from what field injection
 * needs.
 */
package com.zaltafen.app.search.domain.usercase.impl;

import com.zaltafen.app.base.datasource.OffersDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.listoffers.datasource.BrandAdDataSource;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchOffersJob$$InjectAdapter extends Binding<SearchOffersJob> implements Provider<SearchOffersJob>, MembersInjector<SearchOffersJob> {
    private Binding<JobManager> jobManager;
    private Binding<MainThread> mainThread;
    private Binding<SearchDataSource> searchDataSource;
    private Binding<DomainErrorHandler> domainErrorHandler;
    private Binding<OffersDataSource> offersDataSource;
    private Binding<BrandAdDataSource> brandAdDataSource;
    private Binding<UserCaseJob> supertype;

    /**
     * Passes the provide key and the "members/" key for SearchOffersJob, then false for singleton
     * so each get() builds a new job, and finally the class that requires these bindings.
     */
    public SearchOffersJob$$InjectAdapter() {
        super("com.zaltafen.app.search.domain.usercase.impl.SearchOffersJob", "members/com.zaltafen.app.search.domain.usercase.impl.SearchOffersJob", false, SearchOffersJob.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each dependency is looked up by its key string, so a renamed or moved type breaks
        // resolution here. get() depends on these fields, which stay null until attach has run.
        jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SearchOffersJob.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SearchOffersJob.class, getClass().getClassLoader());
        searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", SearchOffersJob.class, getClass().getClassLoader());
        domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SearchOffersJob.class, getClass().getClassLoader());
        offersDataSource = (Binding<OffersDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.OffersDataSource", SearchOffersJob.class, getClass().getClassLoader());
        brandAdDataSource = (Binding<BrandAdDataSource>) linker.requestBinding("com.zaltafen.app.listoffers.datasource.BrandAdDataSource", SearchOffersJob.class, getClass().getClassLoader());
        // The "members/" prefix asks for the injector of UserCaseJob's own fields rather than a
        // provider of instances; it backs injectMembers below.
        supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", SearchOffersJob.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Bindings needed to construct the job go into getBindings, while the supertype's field
        // injector goes into injectMembersBindings.
        getBindings.add(jobManager);
        getBindings.add(mainThread);
        getBindings.add(searchDataSource);
        getBindings.add(domainErrorHandler);
        getBindings.add(offersDataSource);
        getBindings.add(brandAdDataSource);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SearchOffersJob get() {
        // The arguments must follow the parameter order of the SearchOffersJob constructor: job
        // manager, main thread, search source, error handler, offers source, brand ad source.
        SearchOffersJob result = new SearchOffersJob(jobManager.get(), mainThread.get(), searchDataSource.get(), domainErrorHandler.get(), offersDataSource.get(), brandAdDataSource.get());
        // Field injection runs after construction, so UserCaseJob's injected fields are not yet
        // set while the constructor runs.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SearchOffersJob object) {
        // The class declares no injected fields of its own, so member injection goes only to the
        // UserCaseJob binding.
        supertype.injectMembers(object);
    }
}
