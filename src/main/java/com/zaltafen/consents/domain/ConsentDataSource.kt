/*
 * Domain contract for reading and sending consents and for keeping the origin of logged-in
 * consents. The remote calls suspend and report failure as Left. The origin calls are plain
 * synchronous save, read and remove.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

interface ConsentDataSource {

    /**
     * The origin may be null, and on success the result holds a Consent.
     */
    suspend fun sendConsent(consent: Consent, origin: UserLoggedConsentsOrigin?): Either<Throwable, Consent>

    /** Right(null) for a consent the candidate never answered: the API lists only answered ones. */
    suspend fun obtainConsent(consentName: String): Either<Throwable, Consent?>

    suspend fun obtainConsents(consentNames: List<String>): Either<Throwable, List<Consent>>

    fun saveUserLoggedConsentsOrigin(origin: UserLoggedConsentsOrigin)

    /**
     * Returns a non-null origin, so implementations must choose a value when nothing is saved.
     */
    fun obtainUserLoggedConsentsOrigin(): UserLoggedConsentsOrigin

    fun removeUserLoggedConsentsOrigin()
}
