/*
 * Refreshes a display user on the remote audience service with a synchronous GET keyed by the
 * user's Android IDFA, and treats any unsuccessful HTTP status as a failure.
 */
package com.fenlelia.android.saitama.infrastructure.displayuser.repository.http

import com.fenlelia.android.saitama.domain.displayuser.DisplayUser
import com.fenlelia.android.saitama.domain.error.RefreshDisplayUserError

class HttpDisplayUserRepository(
    private val kaniranteUserAudienceHttpClient: KaniranteUserAudienceHttpClient,
) {

    fun refreshDisplayUser(diplayUser: DisplayUser) {
        val refreshDisplayUserCall = kaniranteUserAudienceHttpClient
            .kaniranteUserAudienceApiClient
            .getDisplayUsderV1(
                userIdType = USER_ID_TYPE,
                userIdValue = diplayUser.androidIdfa.value,
            )

        // execute() blocks the calling thread, so on Android it must run off the main thread;
        // network failures propagate as IOException, not RefreshDisplayUserError.
        val response = refreshDisplayUserCall.execute()

        // Only the status is checked, because the endpoint returns no body.
        if (!response.isSuccessful) {
            throw RefreshDisplayUserError("Failed to refresh display user: ${response.errorBody()?.string()}")
        }
    }

    private companion object {
        private const val USER_ID_TYPE = "ANDROID_IDFA"
    }
}
