/*
 * Background use case that looks up a company's offers through SearchCompanyOfferDataSource. A
 * call to search() stores the request on the instance and adds the job to the JobManager. The
 * queue later calls doRun(), which reads those stored fields. A successful result reaches the
 * caller's SearchCallback through sendCallback. A general API error is reported to the
 * DomainErrorHandler instead of the callback.
 */
package com.zaltafen.app.companyofferlist.domain.usercase.impl;

import com.zaltafen.app.base.datasource.OffersDataSource;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.companyofferlist.datasource.SearchCompanyOfferDataSource;
import com.zaltafen.app.companyofferlist.domain.usercase.SearchCompanyOffers;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.SearchOffersResult;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class SearchCompanyOffersJob extends UserCaseJob implements SearchCompanyOffers {
    private final SearchCompanyOfferDataSource searchCompanyOfferDataSource;
    /**
     * These three fields are written by search() and read by doRun(). The run uses whatever values
     * they hold when it executes.
     */
    private String companyId;

    private Integer page;
    private SearchCallback callback;


    @Inject
    protected SearchCompanyOffersJob(JobManager jobManager, MainThread mainThread, SearchCompanyOfferDataSource searchCompanyOfferDataSource, DomainErrorHandler domainErrorHandler, OffersDataSource offersDataSource) {
        // Params(2) gives the queued job priority 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.searchCompanyOfferDataSource = searchCompanyOfferDataSource;
    }

    @Override
    public void doRun() throws Throwable {

        try {
            // Any exception other than ApiGeneralErrorException propagates out of doRun to the job
            // queue.
            final SearchOffersResult searchResult = searchCompanyOfferDataSource.search(companyId, page);
            notifySearchComplete(searchResult);
        } catch (ApiGeneralErrorException e) {
            // On this path the callback is never invoked, so the caller hears about the failure
            // only through the error handler.
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }

    }


    private void notifySearchComplete(final SearchOffersResult searchResult) {
        // The callback is wrapped in a Runnable so that sendCallback chooses the thread where
        // searchComplete runs.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.searchComplete(searchResult);
            }
        });
    }


    @Override
    public void search(String companyId, Integer page, SearchCallback callback) {
        this.companyId = companyId;
        this.page = page;
        this.callback = callback;
        // The job enqueues itself, so the same object carries both the request data and the work.
        this.jobManager.addJob(this);
    }

}
