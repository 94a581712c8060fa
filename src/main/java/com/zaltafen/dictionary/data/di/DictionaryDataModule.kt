/*
 * Koin module that wires the dictionary data layer: a REST client built from the authenticated
 * RestAdapter, an API wrapper, and single memory and disk caches. The caches are also exposed as
 * DictionaryCache under the Memory and Disk qualifiers. PersistentDictionaryDataSource combines
 * these pieces and is bound as DictionaryDataSource.
 */
package com.zaltafen.dictionary.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.dictionary.data.PersistentDictionaryDataSource
import com.zaltafen.dictionary.data.api.DictionaryApi
import com.zaltafen.dictionary.data.api.DictionaryRestApi
import com.zaltafen.dictionary.data.cache.DictionaryCache
import com.zaltafen.dictionary.data.cache.DiskDictionaryCache
import com.zaltafen.dictionary.data.cache.MemoryDictionaryCache
import com.zaltafen.dictionary.domain.DictionaryDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

internal object DictionaryDataModule {

    operator fun invoke(): Module = module {
        single {
            get<RestAdapter>(NetworkQualifier.Authenticated).create(DictionaryRestApi::class.java)
        }
        factory<DictionaryApi> {
            DictionaryApi(dictionaryApi = get())
        }
        single {
            MemoryDictionaryCache()
        }
        single {
            // Koin fails when creating this cache unless a File is bound under the Cache
            // qualifier; clock and gson are resolved unqualified.
            DiskDictionaryCache(cacheDir = get(DictionaryCacheQualifier.Cache), clock = get(), gson = get())
        }
        // Each of these factories returns the same singleton, so qualified DictionaryCache lookups
        // share state with direct lookups of the concrete class.
        factory<DictionaryCache>(DictionaryCacheQualifier.Memory) {
            get<MemoryDictionaryCache>()
        }
        factory<DictionaryCache>(DictionaryCacheQualifier.Disk) {
            get<DiskDictionaryCache>()
        }
        factory {
            // A new data source is created per injection, but every one shares the singleton
            // caches.
            PersistentDictionaryDataSource(
                dataSource = get(),
                memoryDictionaryCache = get(DictionaryCacheQualifier.Memory),
                diskDictionaryCache = get(DictionaryCacheQualifier.Disk)
            )
        } bind DictionaryDataSource::class
    }
}
