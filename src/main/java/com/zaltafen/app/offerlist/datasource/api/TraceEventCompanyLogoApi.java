package com.zaltafen.app.offerlist.datasource.api;

import com.zaltafen.app.offerlist.datasource.api.model.EventCompanyLogoApiDataModel;

/**
 * Sends a company logo event to the backend so that impressions or clicks can be counted.
 */
public interface TraceEventCompanyLogoApi {

    /**
     * Trace a company logo event, so it can be tracked.
     *
     * @param eventId id of the event to notify
     * @param eventCompanyLogoApiDataModel payload model for the request
     */
    void sendTraceCompanyLogo(String eventId,
            EventCompanyLogoApiDataModel eventCompanyLogoApiDataModel);
}
