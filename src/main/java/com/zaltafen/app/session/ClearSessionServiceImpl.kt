/*
 * Clears the session by calling, in sequence, OAuth authorization removal, impersonation
 * credential removal, analytics reset and deletion of the last usage trace date.
 */
package com.zaltafen.app.session

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import com.zaltafen.app.logout.datasource.LogoutDataSource
import com.zaltafen.base.session.ClearSessionService
import com.zaltafen.impersonator.Impersonator

class ClearSessionServiceImpl(
    private val logoutDataSource: LogoutDataSource,
    private val appUsageTraceDateDataSource: AppUsageTraceDateDataSource,
    private val impersonator: Impersonator,
    private val fenleliaAnalytics: FenleliaAnalytics
) : ClearSessionService {

    override suspend fun clearSession() {
        // Steps run one after another inside the suspend call, so if one throws, the ones after it
        // do not run.
        logoutDataSource.removeOauthAuthorize()

        // delete impersonation credentials
        impersonator.removeCredentials()

        fenleliaAnalytics.reset()

        appUsageTraceDateDataSource.deleteLastTraceDate()
    }
}
