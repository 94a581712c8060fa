/*
 * Registers database access objects as Koin singletons, taken from two sources. An ORMLite helper
 * from DatabaseManager supplies the offer-application and answer Daos, which are bound under
 * CacheQualifier keys because Koin cannot tell generic Dao types apart. The cache database
 * supplies the other Daos, each fetched through get so it is looked up once, on first request.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel
import com.zaltafen.app.base.datasource.cachedb.CacheDatabase
import com.zaltafen.app.base.datasource.cachedb.company.CompanyDao
import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao
import com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaDao
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao
import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworksDao
import com.zaltafen.app.base.datasource.dao.DatabaseHelper
import com.zaltafen.app.base.datasource.dao.DatabaseManager
import com.zaltafen.app.base.koin.SingletonsHolder
import com.zaltafen.app.search.recent.data.database.RecentSearchDao
import com.j256.ormlite.dao.Dao
import org.koin.core.module.Module
import org.koin.dsl.module

object DatabaseModule {

    /**
     * The invoke operator lets callers write DatabaseModule(), and each call builds a new Module.
     */
    operator fun invoke(): Module = module {

        single<DatabaseHelper> {
            // Needs a Context bound elsewhere in the Koin graph, or resolution fails here.
            DatabaseManager(get<Context>()).helper
        }

        single<Dao<OfferApplicationDbModel, String>>(CacheQualifier.OfferApplicationDao) {
            get<DatabaseHelper>().offerApplicationDao
        }
        single<Dao<AnswerDbModel, String>>(CacheQualifier.AnswerDao) {
            get<DatabaseHelper>().answerDao
        }

        single<CacheDatabase> {
            // Takes the cache database from SingletonsHolder at first request instead of building
            // one here.
            SingletonsHolder.cacheDb
        }
        single<OfferDao> {
            get<CacheDatabase>().offerDao()
        }
        single<CompanyDao> {
            get<CacheDatabase>().companyDao()
        }
        single<FollowDao> {
            get<CacheDatabase>().followDao()
        }
        single<SocialNetworksDao> {
            get<CacheDatabase>().socialNetworksDao()
        }
        single<CompanyMultimediaDao> {
            get<CacheDatabase>().companyMultimediaDao()
        }
        single<RecentSearchDao> {
            get<CacheDatabase>().recentSearchDao()
        }
    }
}
