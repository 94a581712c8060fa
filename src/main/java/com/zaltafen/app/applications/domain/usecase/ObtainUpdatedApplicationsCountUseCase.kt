/*
 * Counts the applications on the first page of the user's list that were updated since the stored
 * last-access date. It returns 0 when the user is logged out or when the request fails with the
 * controlled API exception.
 */
package com.zaltafen.app.applications.domain.usecase

import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessLegacyDataSource
import com.zaltafen.app.applications.datasource.list.ApplicationsListLegacyDataSource
import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.session.Session
import com.zaltafen.base.time.Clock
import timber.log.Timber

class ObtainUpdatedApplicationsCountUseCase(
    private val applicationsListLegacyDataSource: ApplicationsListLegacyDataSource,
    private val applicationsListAccessLegacyDataSource: ApplicationsListAccessLegacyDataSource,
    private val session: Session,
    private val clock: Clock
) {

    suspend fun obtainCount(): Int = useCase {
        // A logged-out session returns before any data-source call, so no last-access date is
        // written.
        if (!session.isLoggedIn()) return@useCase 0

        try {
            var lastAccess = applicationsListAccessLegacyDataSource.getLastAccessDate()
            // With no stored date, the current time is saved and used, so a first call counts only
            // updates after this moment.
            if (lastAccess == null) {
                lastAccess = clock.now().toDate()
                lastAccess?.let {
                    applicationsListAccessLegacyDataSource.setLastAccessDate(it)
                }
            }
            val applicationsPage =
                applicationsListLegacyDataSource.getApplications(QueryPage.FIRST_PAGE, false)
            // Applications still in CV_RECEIVED are dropped before the update check, and pages
            // beyond the first are never fetched.
            return@useCase applicationsPage.applications
                .filter { application -> application.lastStatus != ApplicationStatus.CV_RECEIVED }
                .count { it.isUpdatedSince(lastAccess) }
        } catch (apiRuntimeControlledException: ApiRuntimeControlledException) {
            // Only this exception type is caught and logged, and any other failure reaches the
            // caller.
            Timber.w(apiRuntimeControlledException)
        }
        return@useCase 0
    }
}
