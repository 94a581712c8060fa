/*
 * Reads offers from a local cache and writes them back. Lookups delete an entry and report
 * Offer.NO_OFFER once it is older than a day, and otherwise join it with its author's follow
 * record before mapping it to the domain model. Storing writes both the offer row and the follow
 * row through the mapper.
 */
package com.zaltafen.app.base.datasource.impl

import com.zaltafen.app.base.datasource.OffersDataSource
import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao
import com.zaltafen.app.base.datasource.cachedb.offer.OfferEntityMapper
import com.zaltafen.app.base.domain.model.Offer

import java.util.Date

class OffersLocalDataSource(private val offerDao: OfferDao, private val followDao: FollowDao, private val mapper: OfferEntityMapper) : OffersDataSource {

    override suspend fun obtainOffer(offerId: String): Offer {
        val dbResults = offerDao.queryForId(offerId)
        if(dbResults == null){
            return Offer.NO_OFFER
        }else{
            // A null lastSynchronization counts as time 0, so such an entry always looks expired.
            // For example, an entry synced 25 hours ago is 90,000,000 ms old, which is more than
            // 86,400,000, so it is deleted.
            if (Date().time - (dbResults.lastSynchronization?.time ?: 0) > MILLISECONDS_IN_ONE_DAY) { // Delete cached results older than one day
                offerDao.delete(dbResults.id)
                return Offer.NO_OFFER
            }else{
                val dbFollow = followDao.getFollow(dbResults.authorSDRN)
                return mapper.convertFromDb(dbResults, dbFollow)
            }
        }
    }

    override suspend fun markAsApplied(offerId: String) {
        offerDao.markAsApplied(offerId)
    }

    override suspend fun store(offer: Offer) {
        // This sets the date on the caller's own Offer object before it is converted, so the
        // caller sees the new value as well.
        offer.retrievedDate = Date(System.currentTimeMillis())
        offerDao.insertOrUpdate(mapper.convertToDb(offer))
        followDao.insertOrUpdate(mapper.mapFollowToDb(offer))
    }

    companion object {
        /**
         * This is 24 × 60 × 60 × 1000.
         */
        private const val MILLISECONDS_IN_ONE_DAY = 86400000L
    }
}
