package com.zaltafen.base.network.authorization.jwt

import com.fenlelia.android.authclient.JwtProvider
import com.zaltafen.base.session.Session
import timber.log.Timber

/**
 * Gives the microservices' token of the logged-in user, fetched from the API on each call; a
 * visitor, or a failed fetch, gets none.
 */
class ZaltafenJwtProvider(
    private val microserviceAuthApi: MicroserviceAuthApi,
    private val session: Session
) : JwtProvider {

    override fun obtainJwtToken(): String? {
        if (!session.isLoggedIn()) return null
        return try {
            // Blocks the calling thread; Retrofit 1 reports failures as runtime exceptions, which
            // are caught below so the caller gets null.
            microserviceAuthApi.obtainJwt()?.token
        } catch (e: RuntimeException) {
            Timber.w(e, "Could not obtain the microservices token")
            null
        }
    }
}
