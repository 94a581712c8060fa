package com.zaltafen.app.search.domain.usecase;

import android.location.Location;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.GeocoderDataSource;
import com.zaltafen.app.search.domain.callback.ObtainProvinceFromLocationCallback;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

/**
 * UseCase to obtain the province from a Location
 * <p/>
 * Process :
 * 1. The presentation layer (Presenter) call the method obtainProvince passing
 * as parameter a location and the callback that it will be notified with the result.
 * 2. It schedule a new Job of this type on JobManager
 * 3. A Worker Thread will take the Job and will execute it
 * 4. Notify the results to the callback defined on step 1
 */
public class ObtainProvinceFromLocationUseCase extends UseCaseJob {

    private ObtainProvinceFromLocationCallback callback;
    private Location location;

    // Data Manager
    private final GeocoderDataSource geocoderDataSource;

    @Inject
    protected ObtainProvinceFromLocationUseCase(JobManager jobManager, MainThread mainThread,
                                                GeocoderDataSource geocoderDataSource,
                                                DomainErrorHandler domainErrorHandler) {
        // Priority 2, the same as the pre-last-search job.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.geocoderDataSource = geocoderDataSource;
    }

    /**
     * An ApiGeneralErrorException from the geocoder becomes a GeneralErrorEvent and the callback
     * is not called; other exceptions propagate out of doRun.
     */
    @Override
    public void doRun() throws Throwable {
        try {
            // The province string is passed on as returned, which may include null.
            final String result = geocoderDataSource.getProvince(location);
            notifyComplete(result);
        } catch (ApiGeneralErrorException e) {
            notifyError(new GeneralErrorEvent(e));
        }
    }

    private void notifyComplete(final String  result) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed: the result is then dropped.
                if (callback != null) {
                    callback.obtainProvinceComplete(result);
                }
            }
        });
    }

    /**
     * Location and callback are stored on this instance before queueing; a second call before the
     * job runs overwrites both, so the earlier request is answered with the later data.
     */
    public void obtainProvince(Location location, ObtainProvinceFromLocationCallback callback) {
        this.callback = callback;
        this.location = location;
        this.jobManager.addJob(this);
    }
}
