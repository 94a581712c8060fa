/*
 * Sends offer applications to the remote API and keeps a local copy of each one in an ORMLite
 * table keyed by a String id. Sending maps the domain application to a request body; storing and
 * reading go through a database mapper, and the DAO calls run on the IO dispatcher. SQLExceptions
 * are caught here rather than thrown.
 */
package com.zaltafen.app.apply.datasource.impl

import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApi
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.referrer.OfferReferer
import com.j256.ormlite.dao.Dao
import kotlinx.coroutines.withContext
import java.sql.SQLException

class OfferApplyDataSource(
        private val offerApplyApi: OfferApplyApi,
        private val applicationMapper: OfferApplicationMapper,
        private val daoOfferApplication: Dao<OfferApplicationDbModel, String>,
        private val offerApplicationDbMapper: OfferApplicationDbMapper) : com.zaltafen.app.apply.datasource.OfferApplyDataSource {

    override suspend fun sendApplication(offerCode: String, offerApplication: OfferApplication,
                                         refererTrace: OfferReferer?, recommender: String?) {
        val applicationRequest: OfferApplyRequestApiModel = applicationMapper.convertToApplyRequestBody(offerApplication)
        // A null refererTrace is passed on as a null zone.
        offerApplyApi.applyToOffer(
                offerId = offerCode,
                offerApplyRequestApiModel = applicationRequest,
                refererTrace = refererTrace?.zone,
                recommender = recommender
        )
    }

    override suspend fun storeApplication(offerApplication: OfferApplication) {
        saveToDb(offerApplication)
    }

    override suspend fun getOfferApplication(offerCode: String): OfferApplication {
        return getFromDb(offerCode)
    }

    /**
     * Only the DAO write moves to the IO dispatcher, not the mapping. An SQLException becomes
     * false instead of propagating, and createOrUpdate inserts a new row or updates the row that
     * has the same id.
     */
    private suspend fun saveToDb(offerApplication: OfferApplication): Boolean = try {
        val offerApplicationDb = offerApplicationDbMapper.convertToDb(offerApplication)
        withContext(DispatchersProvider.io) {
            daoOfferApplication.createOrUpdate(offerApplicationDb)
        }
        true
    } catch (e: SQLException) {
        false
    }

    private suspend fun getFromDb(id: String): OfferApplication {
        // A missing row and an SQLException both leave this null, so callers cannot tell the two
        // apart.
        val offerApplicationDb: OfferApplicationDbModel? = withContext(DispatchersProvider.io) {
            try {
                daoOfferApplication.queryForId(id)
            } catch (e: SQLException) {
                null
            }
        }
        return offerApplicationDb?.run {
            offerApplicationDbMapper.convertFromDb(offerApplicationDb)
        } ?: OfferApplication.NO_OFFER_APPLICATION.apply {
            this.offerCode = id
        }
    }
}
