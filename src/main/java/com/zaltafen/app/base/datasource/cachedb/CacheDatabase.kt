/*
 * Declares the Room cache database with six entity tables, the converters for dates and string
 * lists, and one abstract getter per DAO. Room generates the implementation, so callers build it
 * with Room's builder and get each DAO from these getters.
 */
package com.zaltafen.app.base.datasource.cachedb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaltafen.app.base.datasource.cachedb.company.CompanyDao
import com.zaltafen.app.base.datasource.cachedb.company.CompanyEntity
import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao
import com.zaltafen.app.base.datasource.cachedb.follow.FollowEntity
import com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaDao
import com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaEntity
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao
import com.zaltafen.app.base.datasource.cachedb.offer.OfferEntity
import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworkEntity
import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworksDao
import com.zaltafen.app.search.recent.data.database.RecentSearchDao
import com.zaltafen.app.search.recent.data.database.RecentSearchEntity

/**
 * Room checks the schema against this version when it opens the database. Changing any listed
 * entity needs a higher version and a migration, or Room fails when it opens an existing database
 * file.
 */
@Database(
    entities = [
        OfferEntity::class,
        SocialNetworkEntity::class,
        CompanyEntity::class,
        CompanyMultimediaEntity::class,
        RecentSearchEntity::class,
        FollowEntity::class
    ], version = 1
)
@TypeConverters(DateConverter::class, StringListConverter::class)
abstract class CacheDatabase : RoomDatabase() {

    abstract fun offerDao(): OfferDao

    abstract fun socialNetworksDao(): SocialNetworksDao

    abstract fun companyDao(): CompanyDao

    abstract fun companyMultimediaDao(): CompanyMultimediaDao

    abstract fun recentSearchDao(): RecentSearchDao

    abstract fun followDao(): FollowDao
}
