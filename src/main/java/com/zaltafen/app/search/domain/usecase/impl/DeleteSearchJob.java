/*
 * Deletes a search as a queued background job: delete stores the code and callback, then adds this
 * same instance to the JobManager, and doRun later asks SearchDataSource to delete it and reports
 * completion or an API error through sendCallback.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.DeleteSearchCallback;
import com.zaltafen.app.search.domain.usecase.DeleteSearch;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class DeleteSearchJob extends UseCaseJob implements DeleteSearch {

    /**
     * Set by delete and read by doRun; both state fields stay unset until delete is called, and a
     * later call before the job runs replaces them.
     */
    private long searchOfferId;

    private SearchDataSource searchDataSource;

    private DeleteSearchCallback deleteSearchCallback;

    @Inject
    public DeleteSearchJob(JobManager jobManager, MainThread mainThread, DomainErrorHandler domainErrorHandler, SearchDataSource searchDataSource) {
        // Params(1) is the job-queue priority; the obtain jobs in this package use 2.
        super(jobManager, mainThread, new Params(1), domainErrorHandler);
        this.searchDataSource = searchDataSource;
    }

    @Override public void doRun() throws Throwable {
        try {
            searchDataSource.deleteSearch(searchOfferId);
            sendCallback(new Runnable() {
                @Override public void run() {
                    deleteSearchCallback.onDeleteComplete();
                }
            });
        } catch (final ApiGeneralErrorException e) {
            sendCallback(new Runnable() {
                @Override public void run() {
                    deleteSearchCallback.onError(e);
                }
            });
        }
    }

    @Override public void delete(long searchOfferCode, DeleteSearchCallback callback) {
        this.searchOfferId = searchOfferCode;
        this.deleteSearchCallback = callback;
        jobManager.addJob(this);
    }
}
