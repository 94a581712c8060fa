/*
 * Fetches a page of applications from the remote API on the IO dispatcher. The mapper then
 * converts the raw response into the domain result, back on the caller's dispatcher.
 */
package com.zaltafen.app.applications.datasource.list.impl

import com.zaltafen.app.applications.datasource.list.ApplicationsListDataSource
import com.zaltafen.app.applications.datasource.list.api.retrofit.ApplicationsListApi
import com.zaltafen.app.applications.datasource.list.mapper.ApplicationsListMapper
import com.zaltafen.app.applications.domain.dto.ApplicationsListResult
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.QueryPage

import kotlinx.coroutines.withContext

class ApplicationsListDataSourceFromApi (
    private val api: ApplicationsListApi,
    private val mapper: ApplicationsListMapper
) : ApplicationsListDataSource {

    override suspend fun getApplications(page: QueryPage, showHiddenApplications: Boolean): ApplicationsListResult {
        return withContext(DispatchersProvider.io) {
            // The page size is fixed at 20 here, and the same 20 is passed to the mapper, so both
            // values must change together.
            api.list(page.page, 20, showHiddenApplications)
        }.let { mapper.convert(it, page, 20) }
    }

    companion object

}
