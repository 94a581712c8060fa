/*
 * Source of the user's current IAB consent data.
 */
package com.fenlelia.android.saitama.domain.consent

interface IabUserConsentRepository {

    fun getUserConsent(): IabUserConsent
}
