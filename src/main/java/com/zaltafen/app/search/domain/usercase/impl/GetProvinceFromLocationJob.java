/*
 * Job that resolves a Location to a province id off the caller's thread. getProvince() stores the
 * location and callback on this instance and queues the instance itself in the JobManager. doRun()
 * then asks the geocoder data source for the province and hands the id to the callback through
 * sendCallback. An ApiGeneralErrorException goes to the domain error handler as a
 * GeneralErrorEvent, and the callback is not called in that case.
 */
package com.zaltafen.app.search.domain.usercase.impl;

import android.location.Location;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.search.datasource.GeocoderDataSource;
import com.zaltafen.app.search.domain.callback.GetProvinceFromLocationCallback;
import com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class GetProvinceFromLocationJob extends UserCaseJob implements GetProvinceFromLocation {
    private final GeocoderDataSource geocoderDataSource;
    private Location location;
    private GetProvinceFromLocationCallback callback;

    @Inject
    protected GetProvinceFromLocationJob(JobManager jobManager, MainThread mainThread, GeocoderDataSource geocoderDataSource, DomainErrorHandler domainErrorHandler) {
        // Params(2) gives this job priority 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.geocoderDataSource = geocoderDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            final String provinceID = geocoderDataSource.getProvince(location);
            notifyComplete(provinceID);
        } catch (ApiGeneralErrorException e) {
            // Only ApiGeneralErrorException is caught here; any other Throwable leaves doRun for
            // the superclass or job queue to handle.
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    private void notifyComplete(final String provinceID) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed; the lookup still runs and its result is dropped.
                if (callback != null) {
                    callback.getProvinceComplete(provinceID);
                }
            }
        });
    }

    @Override
    public void getProvince(Location location, GetProvinceFromLocationCallback callback) {
        // Both fields are set before addJob so doRun can read them. A second call on the same
        // instance before the job runs replaces the earlier location and callback.
        this.callback = callback;
        this.location = location;
        jobManager.addJob(this);
    }
}
