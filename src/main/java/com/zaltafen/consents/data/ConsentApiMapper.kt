/*
 * Converts between the REST layer's ConsentApiModel and the domain Consent in both directions.
 * Reading keeps the name and the acceptance flag. Writing also attaches an origin string chosen
 * from UserLoggedConsentsOrigin.
 */
package com.zaltafen.consents.data

import com.zaltafen.consents.data.api.model.ConsentApiModel
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class ConsentApiMapper {

    /**
     * Keeps the order and size of the input, so an empty response gives an empty list.
     */
    fun mapFromApi(consentsApiModel: List<ConsentApiModel>): List<Consent> {
        return consentsApiModel
                .map { mapFromApiModel(it) }
    }

    fun mapToApi(consent: Consent, origin: UserLoggedConsentsOrigin?): ConsentApiModel {

        // Origin parameter sent to the API; no origin sends no parameter
        val originParam = when (origin) {
            UserLoggedConsentsOrigin.Signup -> "signup"
            UserLoggedConsentsOrigin.HomeLogged -> "home"
            UserLoggedConsentsOrigin.Settings -> "settings"
            null -> null
        }
        return ConsentApiModel(consent.name, consent.isAgreed, originParam)
    }

    private fun mapFromApiModel(consentApiModel: ConsentApiModel): Consent {
        // The API's isAccepted value becomes the consent's second constructor argument, and any
        // origin in the API model is not carried into the domain.
        return Consent(consentApiModel.name, consentApiModel.isAccepted)
    }
}
