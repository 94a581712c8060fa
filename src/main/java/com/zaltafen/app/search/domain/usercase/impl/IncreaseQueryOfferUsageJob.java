/*
 * Job that increases a query offer's usage and saves it through the search data source in the
 * background. increaseUsage() keeps the offer on this instance and queues the instance itself.
 * doRun() passes that offer to the data source. An ApiGeneralErrorException is routed to the
 * domain error handler as a GeneralErrorEvent. No callback reports success.
 */
package com.zaltafen.app.search.domain.usercase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class IncreaseQueryOfferUsageJob extends UserCaseJob implements IncreaseQueryOfferUsage {
    private final SearchDataSource searchDataSource;
    private QueryOffer qo = null;
    @Inject
    protected IncreaseQueryOfferUsageJob(JobManager jobManager, MainThread mainThread, SearchDataSource searchDataSource, DomainErrorHandler domainErrorHandler) {
        // Priority 1, lower than the 2 given to GetProvinceFromLocationJob.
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

    @Override
    public void increaseUsage(QueryOffer qo) {
        // The offer must be stored before addJob; a second call before the job runs overwrites it.
        this.qo = qo;
        jobManager.addJob(this);
    }
}
