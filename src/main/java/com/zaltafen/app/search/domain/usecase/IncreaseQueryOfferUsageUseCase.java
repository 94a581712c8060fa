package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

/**
 * UseCase responsible of updating the usage of a query
 * <p/>
 * Process :
 * 1. The presentation layer (Presenter) call the method increaseUsage. This take as
 * parameter the QueryOffer it want to update
 * 2. It schedule a new Job of this type on JobManager
 * 3. A Worker Thread will take the Job and will execute it:
 * A.- increaseUsageAndSaveQueryOffer on SearchDataSource
 * B.- Error management
 */
public class IncreaseQueryOfferUsageUseCase extends UseCaseJob {

    /**
     * Set by increaseUsage right before the job is queued, and read later on the worker thread.
     */
    private QueryOffer qo = null;

    // Data Manager
    private final SearchDataSource searchDataSource;

    @Inject
    protected IncreaseQueryOfferUsageUseCase(JobManager jobManager, MainThread mainThread,
                                             SearchDataSource searchDataSource,
                                             DomainErrorHandler domainErrorHandler) {
        // The job is queued with priority 1, lower than the priority 2 the other search use cases
        // in this package use.
        super(jobManager, mainThread, new Params(1), domainErrorHandler);
        this.searchDataSource = searchDataSource;

    }

    @Override
    public void doRun() throws Throwable {
        try {
            // Only ApiGeneralErrorException is turned into a GeneralErrorEvent; any other
            // throwable leaves doRun.
            searchDataSource.increaseUsageAndSaveQueryOffer(qo);
        } catch (ApiGeneralErrorException e) {
            notifyError(new GeneralErrorEvent(e));
        }
    }

    /**
     * The query is kept on this instance, so a second call before the job runs replaces the query
     * the first call set.
     */
    public void increaseUsage(QueryOffer qo) {
        this.qo = qo;
        this.jobManager.addJob(this);
    }
}
