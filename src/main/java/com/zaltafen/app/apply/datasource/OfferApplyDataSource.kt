/*
 * Defines how an offer application is sent, fetched and stored, with the suspend methods as the
 * operations implementers must supply. Each blocking default wraps one suspend method in
 * runBlocking, so it holds the calling thread until that call finishes and rethrows whatever it
 * throws. Two of the three blocking wrappers are deprecated in favour of their suspend
 * counterparts.
 */
package com.zaltafen.app.apply.datasource

import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.referrer.OfferReferer
import kotlinx.coroutines.runBlocking

interface OfferApplyDataSource {

    @Deprecated(
        message = "Use suspend method instead",
        replaceWith = ReplaceWith("sendApplication")
    )
    fun sendApplicationBlocking(
        offerCode: String,
        offerApplication: OfferApplication,
        refererTrace: OfferReferer?,
        recommender: String?
    ) {
        runBlocking { sendApplication(offerCode, offerApplication, refererTrace, recommender) }
    }

    suspend fun sendApplication(
        offerCode: String,
        offerApplication: OfferApplication,
        refererTrace: OfferReferer?,
        recommender: String?
    )

    @Deprecated(
        message = "Use suspend method instead",
        replaceWith = ReplaceWith("getOfferApplication")
    )
    fun getOfferApplicationBlocking(offerCode: String): OfferApplication = runBlocking {
        getOfferApplication(
            offerCode
        )
    }

    suspend fun getOfferApplication(offerCode: String): OfferApplication

    suspend fun storeApplication(offerApplication: OfferApplication)

    /**
     * Same runBlocking wrapper as the others, but not marked deprecated.
     */
    fun storeApplicationBlocking(offerApplication: OfferApplication) {
        runBlocking { storeApplication(offerApplication) }
    }
}
