package com.zaltafen.applications.domain.list

import com.zaltafen.base.domain.Either

interface ApplicationsListDataSource {
    /**
     * page starts at 1, which is what the use case's hasMorePages check assumes.
     */
    suspend fun obtainApplications(page: Int, hidden: Boolean): Either<Throwable, ApplicationsPageResult>
}
