/*
 * Contract for fetching one page of the applications list, with or without hidden applications.
 */
package com.zaltafen.app.applications.datasource.list

import com.zaltafen.app.applications.domain.dto.ApplicationsListResult
import com.zaltafen.base.domain.QueryPage

interface ApplicationsListLegacyDataSource {

    suspend fun getApplications(page: QueryPage, showHiddenApplications: Boolean): ApplicationsListResult
}
