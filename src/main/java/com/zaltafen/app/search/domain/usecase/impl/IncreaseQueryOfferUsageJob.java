/*
 * Raises a query offer's usage in the background: increaseUsage stores the offer and queues this
 * instance, and doRun passes it to SearchDataSource to increase its usage and save it. There is no
 * caller callback; API failures go to the shared error handler.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsage;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class IncreaseQueryOfferUsageJob extends UseCaseJob implements IncreaseQueryOfferUsage {

    private final SearchDataSource searchDataSource;

    /**
     * Stays null until increaseUsage runs; doRun passes whatever it holds, null included.
     */
    private QueryOffer qo = null;

    @Inject
    protected IncreaseQueryOfferUsageJob(JobManager jobManager, MainThread mainThread, SearchDataSource searchDataSource, DomainErrorHandler domainErrorHandler) {
        super(jobManager, mainThread, new Params(1), domainErrorHandler);
        this.searchDataSource = searchDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            searchDataSource.increaseUsageAndSaveQueryOffer(qo);
        } catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    @Override public void increaseUsage(QueryOffer qo) {
        this.qo = qo;
        jobManager.addJob(this);
    }
}
