package com.zaltafen.app.applicationdetail.domain.callback;

import com.zaltafen.app.applicationdetail.domain.model.ApplicationTimelineModel;

/**
 * Interface to be implemented by the classes with the required actions to implement once
 * the application detail information is obtained.
 */
public interface ApplicationDetailCallback {

    /**
     * Called as soon as the application detail information is ready.
     * @param applicationTimelineModel received application model
     */
    void detailReady(ApplicationTimelineModel applicationTimelineModel);

}
