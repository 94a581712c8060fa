/*
 * Implements ObtainApplicationDetailDataSource in two steps: it fetches a timeline page from
 * ApplicationDetailApi with a fixed page size, then ApplicationTimelineMapper converts the API
 * model into the domain model.
 */
package com.zaltafen.app.applications.datasource.detail.impl

import com.zaltafen.app.applications.datasource.detail.ObtainApplicationDetailDataSource
import com.zaltafen.app.applications.datasource.detail.api.retrofit.ApplicationDetailApi
import com.zaltafen.app.applications.datasource.detail.mapper.ApplicationTimelineMapper
import com.zaltafen.app.applications.domain.dto.ApplicationTimelineModel

class ObtainApplicationDetailDataSourceFromApi(
    private val applicationDetailApi: ApplicationDetailApi,
    private val applicationTimelineMapper: ApplicationTimelineMapper
) : ObtainApplicationDetailDataSource {

    override suspend fun obtainApplicationDetail(applicationId: String, page: Int): ApplicationTimelineModel =
        applicationDetailApi.obtainApplicationDetail(applicationId, page, PAGE_SIZE).let { applicationTimelineMapper.convert(it) }

    companion object {
        /**
         * Every request asks for 30 items per page, so callers choose only the page number.
         */
        private const val PAGE_SIZE = 30
    }
}
