/*
 * Sends offer applications to a remote API and keeps local copies in an in-memory cache backed by
 * an ORMLite table. Storing writes the cache first, then the database. Reading tries the cache,
 * falls back to the database, and caches whatever that returns. Cache and database work runs on
 * the IO dispatcher.
 */
package com.zaltafen.app.apply.datasource.impl

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApi
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.base.utils.cache.DataCache
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.referrer.OfferReferer
import com.j256.ormlite.dao.Dao
import java.sql.SQLException
import kotlinx.coroutines.withContext

class OfferApplyDataSourceWithCacheAndDB(
    private val offerApplyApi: OfferApplyApi,
    private val applicationMapper: OfferApplicationMapper,
    private val daoOfferApplication: Dao<OfferApplicationDbModel, String>,
    private val offerApplicationDbMapper: OfferApplicationDbMapper,
    private val offerApplicationCache: DataCache<String, OfferApplication>
) : OfferApplyDataSource {

    override suspend fun sendApplication(offerCode: String, application: OfferApplication, referer: OfferReferer?, recommender: String?) {
        // The zone is taken from referer only when referer is non-null; otherwise null is passed.
        offerApplyApi.applyToOffer(offerCode, applicationMapper.convertToApplyRequestBody(application), referer?.zone, recommender)
    }

    override suspend fun storeApplication(application: OfferApplication) {
        storeApplicationInCache(application)
        saveToDb(application)
    }

    private suspend fun storeApplicationInCache(application: OfferApplication) {
        // Applications with a null offerCode are not cached, though storeApplication still saves
        // them to the database.
        application.offerCode?.let {
            withContext(DispatchersProvider.io) {
                offerApplicationCache.store(it, application)
            }
        }
    }

    override suspend fun getOfferApplication(offerCode: String): OfferApplication {
        return withContext(DispatchersProvider.io) {
            offerApplicationCache.get(offerCode)
        } ?: getFromDb(offerCode).also {
            storeApplicationInCache(it)
        }
    }

    /**
     * Returns true on success and false on SQLException; storeApplication ignores the result.
     */
    private suspend fun saveToDb(application: OfferApplication) = try {
        val dbModel = offerApplicationDbMapper.convertToDb(application)

        withContext(DispatchersProvider.io) {
            daoOfferApplication.createOrUpdate(dbModel)
        }
        true
    } catch (e: SQLException) {
        false
    }

    private suspend fun getFromDb(id: String): OfferApplication = withContext(DispatchersProvider.io) {
        try {
            daoOfferApplication.queryForId(id)
        } catch (e: SQLException) {
            null
        }
    }?.let { offerApplicationDbMapper.convertFromDb(it) }
        ?: OfferApplication.NO_OFFER_APPLICATION.apply {
            offerCode = id
        }
}
