/*
 * Offer storage contract with suspend store, lookup and mark-as-applied operations, each paired
 * with a Blocking default that runs it through runBlocking.
 */
package com.zaltafen.app.base.datasource

import com.zaltafen.app.base.domain.model.Offer
import kotlinx.coroutines.runBlocking

interface OffersDataSource {
    fun storeBlocking(offer: Offer) {
        // This blocks the calling thread until store completes, and exceptions thrown by store
        // reach the caller.
        runBlocking {
            store(offer)
        }
    }

    suspend fun store(offer: Offer)

    fun obtainOfferBlocking(offerId: String): Offer? {
        return runBlocking {
            obtainOffer(offerId)
        }
    }

    suspend fun obtainOffer(offerId: String): Offer?

    fun markAsAppliedBlocking(offerId: String) {
        runBlocking {
            markAsApplied(offerId)
        }
    }

    suspend fun markAsApplied(offerId: String)
}
