/*
 * Sends a list of consents for a logged-in user one by one and tracks each one the data source
 * accepts. Any failed send makes the whole batch retry with backoff. A blocking wrapper serves
 * callers outside coroutines.
 */
package com.zaltafen.app.consent.domain.usecase

import com.zaltafen.app.baselegacy.utils.retryWithBackoff
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.tracking.ConsentsAttributeTracker

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class EditConsentsUseCase(
    private val consentDataSource: ConsentDataSource,
    private val consentsAttributeTracker: ConsentsAttributeTracker,
    private val session: Session,
) {
    private suspend fun sendSingleConsent(consent: Consent, origin: UserLoggedConsentsOrigin?) {
        // Logged-out users are skipped silently, so the batch succeeds without sending anything.
        if (!session.isLoggedIn()) {
            return
        }
        when (val result = consentDataSource.sendConsent(consent, origin)) {
            is Either.Left -> throw result.left
            is Either.Right -> consentsAttributeTracker.trackConsents(listOf(consent))
        }
    }

    suspend fun sendConsents(consents: List<Consent>, origin: UserLoggedConsentsOrigin?): Unit = useCase {
        try {
            // Each retry restarts from the first consent, so consents already sent and tracked
            // before the failure are sent and tracked again.
            retryWithBackoff {
                consents.forEach { consent ->
                    sendSingleConsent(consent, origin)
                }
            }
        } catch (e: ApiRuntimeControlledException) {
            // Only this exception type is logged before rethrowing; other exceptions propagate
            // without this log.
            Timber.e(e, "Edit consents failed")
            throw e
        }
    }

    /**
     * Blocks the calling thread until all attempts finish, which with default settings can include
     * 15 seconds of pauses.
     */
    fun sendConsentsBlocking(consents: List<Consent>, origin: UserLoggedConsentsOrigin?): Unit = runBlocking {
        sendConsents(consents, origin)
    }
}
