/*
 * Logs the user out by first tracking a SignedOut event and then clearing the session, both inside
 * the useCase wrapper.
 */
package com.zaltafen.app.logout.domain.usecase

import com.zaltafen.app.tagging.sealed.SignedOut
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.session.ClearSessionService

class LogoutUseCase(
	private val eventTracker: EventTracker,
	private val clearSessionService: ClearSessionService
) {
	suspend fun logout() = useCase {
		eventTracker.track(SignedOut())
		clearSessionService.clearSession()
	}
}
