/*
 * Declares a suspending fetch of one page of applications, with a flag to include hidden ones.
 */
package com.zaltafen.app.applications.datasource.list

import com.zaltafen.app.applications.domain.dto.ApplicationsListResult
import com.zaltafen.base.domain.QueryPage

interface ApplicationsListDataSource {
    suspend fun getApplications(page: QueryPage, showHiddenApplications: Boolean): ApplicationsListResult
}
