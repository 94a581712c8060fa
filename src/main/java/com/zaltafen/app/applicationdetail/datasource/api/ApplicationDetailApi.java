/*
 * Contract for fetching one application and its timeline, by identifier, as a raw API model.
 */
package com.zaltafen.app.applicationdetail.datasource.api;

import com.zaltafen.app.applicationdetail.datasource.api.model.ApplicationTimelineApiModel;

public interface ApplicationDetailApi {
    ApplicationTimelineApiModel obtainApplicationDetail(String applicationId);
}
