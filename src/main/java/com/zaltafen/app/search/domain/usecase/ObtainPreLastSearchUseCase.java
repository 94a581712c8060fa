package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.PreLastSearchCallback;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

/**
 * UseCase responsible of returning the pre-last search
 * <p/>
 * Process :
 * 1. The presentation layer (Presenter) call the method obtainPreLastSearch passing
 * as parameter the callback that it will be notified with the result.
 * 2. It schedule a new Job of this type on JobManager
 * 3. A Worker Thread will take the Job and will execute it
 * 4. Notify the results to the callback defined on step 1
 */
public class ObtainPreLastSearchUseCase extends UseCaseJob {

    private PreLastSearchCallback callback;

    // Data Manager
    private final SearchDataSource searchDataSource;

    @Inject
    protected ObtainPreLastSearchUseCase(JobManager jobManager, MainThread mainThread,
                                         SearchDataSource searchDataSource,
                                         DomainErrorHandler domainErrorHandler) {
        // Priority 2, the same as the province lookup.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.searchDataSource = searchDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        // Any exception from the data source is not caught here and leaves doRun.
        QueryOffer queryOffer = searchDataSource.getPreLastQuery();
        notifyPreLastSearchObtained(queryOffer);
    }

    /**
     * The callback runs through sendCallback and is not null-checked, so obtainPreLastSearch must
     * be given a non-null callback.
     */
    private void notifyPreLastSearchObtained(final QueryOffer queryOffer) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.preLastSearchComplete(queryOffer);
            }
        });
    }

    /**
     * The callback is stored on this instance; calling again before the job runs makes both runs
     * notify the latest callback.
     */
    public void obtainPreLastSearch(PreLastSearchCallback callback) {
        this.callback = callback;
        this.jobManager.addJob(this);
    }
}
