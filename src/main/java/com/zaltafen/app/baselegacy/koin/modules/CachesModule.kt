/*
 * Provides caching bindings: the context's cache directory, a disk candidate cache built on that
 * directory with Gson, and a shared in-memory list.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.Context
import com.google.gson.Gson
import com.zaltafen.app.candidate.datasource.impl.DiskCandidateCache
import com.zaltafen.base.datasource.MemoryCacheRegistry
import com.zaltafen.di.qualifier.CacheQualifier
import java.io.File
import org.koin.dsl.module

object CachesModule {
    operator fun invoke() =
        module {
            factory(CacheQualifier.Cache) { get<Context>().cacheDir }
            factory { DiskCandidateCache(get<File>(qualifier = CacheQualifier.Cache), get<Gson>()) }
            // This is a single, so every holder of the CacheCurriculums list shares one instance.
            single<List<Any>>(CacheQualifier.CacheCurriculums) { MemoryCacheRegistry.createListCache() }
        }
}
