/*
 * Works out which required consents a logged-in user still has to answer. It asks the service for
 * every required consent name and loads the stored answers for those names. It then reports those
 * answers to the attribute tracker and returns the names that have no stored answer.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.consents.domain.service.LoggedUserConsentsService
import com.zaltafen.consents.domain.tracking.ConsentsAttributeTracker

class ObtainLoggedUserConsentsRequestUseCase(
    private val loggedUserConsentsService: LoggedUserConsentsService,
    private val consentsAttributeTracker: ConsentsAttributeTracker,
    private val consentDataSource: ConsentDataSource,
    private val session: Session
) {
    suspend fun obtainConsents(): Either<Throwable, List<String>> = useCase {
        // Logged-out users get an empty list, and no service, data source or tracker call is made.
        if (!session.isLoggedIn()) return@useCase Either.Right(emptyList())

        val requiredConsents = loggedUserConsentsService.allUserConsents()
        return@useCase consentDataSource.obtainConsents(consentNames = requiredConsents)
            .map { consents ->
                consentsAttributeTracker.trackConsents(consents)
                // Keep only the required consents the user has not answered yet
                requiredConsents.filter { consent ->
                    consents.none { userConsent -> userConsent.name == consent }
                }
            }
    }
}
