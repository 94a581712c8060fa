package com.zaltafen.app.applicationdetail.datasource;

import com.zaltafen.app.applicationdetail.domain.model.ApplicationTimelineModel;

/**
 * Fetches the timeline model for one application, looked up by its id.
 */
public interface ObtainApplicationDetailDataSource {

	ApplicationTimelineModel obtainApplicationDetail(String applicationId);
}
