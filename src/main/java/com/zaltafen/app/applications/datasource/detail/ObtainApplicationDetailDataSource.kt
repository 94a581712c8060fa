/*
 * Declares a suspending contract that loads one page of an application's timeline as a domain
 * model.
 */
package com.zaltafen.app.applications.datasource.detail

import com.zaltafen.app.applications.domain.dto.ApplicationTimelineModel

interface ObtainApplicationDetailDataSource {

    suspend fun obtainApplicationDetail(applicationId: String, page: Int): ApplicationTimelineModel
}
