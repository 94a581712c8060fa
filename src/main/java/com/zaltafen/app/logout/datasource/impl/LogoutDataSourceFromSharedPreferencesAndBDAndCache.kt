/*
 * Logs out by deleting the stored OAuth authorization, emptying the in-memory curriculum and
 * candidate caches, and then resetting the auth interceptor.
 */
package com.zaltafen.app.logout.datasource.impl

import com.fenlelia.android.authclient.AuthInterceptor
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache
import com.zaltafen.app.logout.datasource.LogoutDataSource
import com.zaltafen.cvlegacy.domain.model.Curriculum
import com.zaltafen.oauth.OauthAuthorizeDataSourceSharedPreferences

class LogoutDataSourceFromSharedPreferencesAndBDAndCache(
    private val storeOauthAuthorize: OauthAuthorizeDataSourceSharedPreferences,
    private val curriculumsCache: MutableList<Curriculum>,
    private val candidateDataSource: CandidateDataSourceFromMemoryCache,
    private val authInterceptor: AuthInterceptor
) : LogoutDataSource {

    override suspend fun removeOauthAuthorize() {
        storeOauthAuthorize.removeOauthAuthorize()
        clearCache()
        authInterceptor.reset()
    }

    private fun clearCache() {
        curriculumsCache.clear()
        candidateDataSource.clear()
    }

}
