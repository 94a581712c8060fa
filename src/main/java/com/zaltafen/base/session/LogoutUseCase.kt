/*
 * Logs a user out inside the useCase wrapper, tracking a SignedOut event first and then clearing
 * the session.
 */
package com.zaltafen.base.session

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.coroutines.useCase

class LogoutUseCase(
    private val eventTracker: EventTracker,
    private val clearSessionService: ClearSessionService
) {

    suspend fun logout() {
        useCase {
            eventTracker.track(SignedOut())
            clearSessionService.clearSession()
        }
    }
}
