/*
 * Holds lazily created shared objects that get their dependencies from the global Koin context
 * through get(). Each value is built on first access, so that access must come after
 * KoinLoader.init has started Koin, or resolution fails.
 */
package com.zaltafen.app.base.koin

import androidx.room.Room
import com.zaltafen.app.base.datasource.cachedb.CacheDatabase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.tagging.segment.SegmentWrapperImpl
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.get

// Koin Singletons
object SingletonsHolder : KoinComponent {
    val useCaseExecutor by lazy { UseCaseExecutor() }

    /**
     * When the schema changes without a migration, the cache file is dropped and rebuilt, so its
     * contents must be safe to lose.
     */
    val cacheDb by lazy {
        Room.databaseBuilder(get(), CacheDatabase::class.java, "zaltafen-cache.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Images download through the OkHttpClient from Koin, so they share its client settings.
     */
    val picasso by lazy {
        Picasso.Builder(get())
            .downloader(OkHttp3Downloader(get<OkHttpClient>()))
            .build()
    }

    /**
     * Each of the nine constructor arguments is resolved from Koin by its parameter type.
     */
    internal val segmentImpl by lazy {
        SegmentWrapperImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
