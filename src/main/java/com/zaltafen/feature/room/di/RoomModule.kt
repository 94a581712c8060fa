/*
 * Builds one shared cache database and exposes it and its FollowDao through a Koin module.
 */
package com.zaltafen.feature.room.di

import androidx.room.Room
import com.zaltafen.feature.room.CacheDatabase
import com.zaltafen.feature.room.follow.FollowDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.dsl.module

object RoomModule : KoinComponent {

    /**
     * Built on first access; get() resolves the Context from Koin, so Koin must already be
     * started.
     */
    val cacheDbSingleton: CacheDatabase by lazy {
        Room.databaseBuilder(get(), CacheDatabase::class.java, "zaltafen-cache.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Both singles reuse the same lazy instance.
     */
    operator fun invoke() = module {
        single<CacheDatabase> { cacheDbSingleton }
        single<FollowDao> { cacheDbSingleton.followDao() }
    }
}
