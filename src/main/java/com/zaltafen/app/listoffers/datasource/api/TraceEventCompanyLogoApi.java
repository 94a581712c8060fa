/*
 * Contract for sending a trace event about a company logo together with its profile-type and owner
 * payload.
 */
package com.zaltafen.app.listoffers.datasource.api;

import com.zaltafen.app.listoffers.datasource.api.model.EventCompanyLogoApiDataModel;

public interface TraceEventCompanyLogoApi {
    void sendTraceCompanyLogo(String logo, EventCompanyLogoApiDataModel eventCompanyLogoApiDataModel);
}
