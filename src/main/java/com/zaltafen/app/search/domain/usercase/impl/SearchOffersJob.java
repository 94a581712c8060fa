/*
 * Runs an offer search as a queued job and delivers the result to a caller's callback. A caller
 * calls search, which stores the query and callback on this instance and adds the instance to the
 * JobManager. Later, doRun reads those fields to query SearchDataSource and attaches the ad from
 * BrandAdDataSource to the result. It then passes a Runnable to the inherited sendCallback, or
 * reports an API error through the DomainErrorHandler.
 */
package com.zaltafen.app.search.domain.usercase.impl;

import com.zaltafen.app.base.datasource.OffersDataSource;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.listoffers.datasource.BrandAdDataSource;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.model.SearchOffersResult;
import com.zaltafen.app.search.domain.usercase.SearchOffers;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class SearchOffersJob extends UserCaseJob implements SearchOffers {

    private final SearchDataSource searchDataSource;
    private final OffersDataSource offersDataSource;
    private final BrandAdDataSource brandAdDataSource;

    /**
     * Set by search() before the job is queued and read later by doRun, so these two fields carry
     * the request between the two calls.
     */
    private QueryOffer queryOffer;
    private SearchCallback callback;

    @Inject
    protected SearchOffersJob(final JobManager jobManager, final MainThread mainThread,
                              final SearchDataSource searchDataSource,
                              final DomainErrorHandler domainErrorHandler,
                              final OffersDataSource offersDataSource,
                              final BrandAdDataSource brandAdDataSource) {
        // new Params(2) gives this job a priority of 2 in the job queue; the other collaborators
        // go to UserCaseJob.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.brandAdDataSource = brandAdDataSource;
        this.searchDataSource = searchDataSource;
        this.offersDataSource = offersDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try{
            final SearchOffersResult searchResult = searchDataSource.search(queryOffer, true, null);
            // The ad is fetched only after the search returns and is stored on that same result
            // object before the callback sees it.
            searchResult.setBrandAd(brandAdDataSource.getAd());

            notifySearchComplete(searchResult);
        }catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    private void notifySearchComplete(final SearchOffersResult searchResult) {
        // The callback call is wrapped in a Runnable for the inherited sendCallback, so where the
        // callback runs is decided there rather than in doRun.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.searchComplete(searchResult);
            }
        });
    }

    @Override
    public void search(QueryOffer queryOffer, SearchCallback searchCallback) {
        // Both fields must be assigned before addJob, because doRun reads them once the queue runs
        // this job.
        this.queryOffer = queryOffer;
        this.callback = searchCallback;
        jobManager.addJob(this);
    }
}
