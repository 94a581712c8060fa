/*
 * Fetches one page of applications from the remote API and turns the response into a domain result
 * through the mapper. Every request uses the same fixed page size. Only the network call runs on
 * the IO dispatcher; mapping then runs in the caller's context.
 */
package com.zaltafen.app.applications.datasource.list.impl

import com.zaltafen.app.applications.datasource.list.ApplicationsListLegacyDataSource
import com.zaltafen.app.applications.datasource.list.api.retrofit.ApplicationsListApi
import com.zaltafen.app.applications.datasource.list.mapper.ApplicationsListMapper
import com.zaltafen.app.applications.domain.dto.ApplicationsListResult
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.QueryPage
import kotlinx.coroutines.withContext

class ApplicationsListLegacyDataSourceFromApi(

    private val api: ApplicationsListApi,
    private val mapper: ApplicationsListMapper

) : ApplicationsListLegacyDataSource {

    override suspend fun getApplications(page: QueryPage, showHiddenApplications: Boolean): ApplicationsListResult {
        // The API list call runs on the IO dispatcher, so callers need not switch threads
        // themselves.
        val response = withContext(DispatchersProvider.io) {
            api.list(
                page.page,
                DEFAULT_PAGE_SIZE,
                showHiddenApplications
            )
        }
        // The page size passed here is the one sent in the request, so changing DEFAULT_PAGE_SIZE
        // keeps the mapper and the API in step.
        return mapper.convert(response, page, DEFAULT_PAGE_SIZE)
    }

    companion object {

        private const val DEFAULT_PAGE_SIZE = 20
    }
}
