/*
 * Fetches the pre-last query offer in the background, following the same path as the
 * last-common-searches job: store the callback, queue this instance, read from SearchDataSource,
 * send through a Runnable. It delivers one QueryOffer instead of a list.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.PreLastSearchCallback;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.usecase.ObtainPreLastSearch;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class ObtainPreLastSearchJob extends UseCaseJob implements ObtainPreLastSearch {

	private final SearchDataSource searchDataSource;
	/**
	 * Written by obtainPreLastSearch before queueing and read by the callback Runnable; a second
	 * call before the job runs replaces it.
	 */
	private PreLastSearchCallback callback;

	@Inject protected ObtainPreLastSearchJob(JobManager jobManager, MainThread mainThread, SearchDataSource searchDataSource,
		DomainErrorHandler domainErrorHandler) {
		super(jobManager, mainThread, new Params(2), domainErrorHandler);
		this.searchDataSource = searchDataSource;
	}

	@Override public void doRun() throws Throwable {
		// Exceptions from getPreLastQuery are not caught, so the callback is skipped; a null
		// result is passed through as is.
		QueryOffer queryOffer = this.searchDataSource.getPreLastQuery();
		notifyPreLastSearchObtained(queryOffer);
	}

	private void notifyPreLastSearchObtained(
		final QueryOffer queryOffer) {
		sendCallback(new Runnable() {

			@Override public void run() {
				callback.preLastSearchComplete(queryOffer);
			}
		});
	}

	@Override public void obtainPreLastSearch(PreLastSearchCallback callback) {
		this.callback = callback;
		jobManager.addJob(this);
	}
}
