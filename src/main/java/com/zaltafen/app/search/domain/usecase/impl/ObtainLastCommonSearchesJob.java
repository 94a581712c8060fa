/*
 * Loads the last common searches in the background: obtainLastCommonSearches stores the callback
 * and queues this instance, doRun reads the list from SearchDataSource, and
 * notifyLastSearchesObtained wraps delivery in a Runnable handed to sendCallback.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.LastCommonSearchesCallback;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearches;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.List;

import javax.inject.Inject;

public class ObtainLastCommonSearchesJob extends UseCaseJob implements ObtainLastCommonSearches {

	private final SearchDataSource searchDataSource;
	private LastCommonSearchesCallback callback;

	@Inject protected ObtainLastCommonSearchesJob(JobManager jobManager, MainThread mainThread, SearchDataSource searchDataSource,
		DomainErrorHandler domainErrorHandler) {
		// Priority 2, above the Params(1) used by the delete and usage jobs.
		super(jobManager, mainThread, new Params(2), domainErrorHandler);
		this.searchDataSource = searchDataSource;
	}

	@Override public void doRun() throws Throwable {
		// There is no try here: a failure from the data source leaves doRun before the callback is
		// reached.
		List<QueryOffer> queryOffers = this.searchDataSource.getLastCommonQueries();
		notifyLastSearchesObtained(queryOffers);
	}

	private void notifyLastSearchesObtained(
		final List<QueryOffer> queryOffers) {
		sendCallback(new Runnable() {

			@Override public void run() {
				callback.lastCommonSearchesComplete(queryOffers);
			}
		});
	}

	@Override public void obtainLastCommonSearches(LastCommonSearchesCallback callback) {
		this.callback = callback;
		jobManager.addJob(this);
	}
}
