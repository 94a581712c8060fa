/*
 * Converts consents between the API model and the domain model: whole lists coming from the API,
 * single items going to it.
 */
package com.zaltafen.app.consent.domain.mapper

import com.zaltafen.app.consent.datasource.api.model.ConsentApiModel
import com.zaltafen.app.consent.domain.model.Consent

class ConsentMapper {

    /**
     * Keeps the order of the API list, and an empty list maps to an empty list.
     */
    fun mapFromApi(consentsApiModel: List<ConsentApiModel>) =
        consentsApiModel.map { consentApiModel ->
            mapFromApiModel(consentApiModel)
        }

    fun mapToApi(consent: Consent) =
        ConsentApiModel(
            consent.name,
            consent.isAgreed,
        )

    /**
     * The API's isAccepted field becomes the domain's isAgreed; the name is copied as is.
     */
    private fun mapFromApiModel(consentApiModel: ConsentApiModel) =
        Consent(
            name = consentApiModel.name,
            isAgreed = consentApiModel.isAccepted,
        )
}
