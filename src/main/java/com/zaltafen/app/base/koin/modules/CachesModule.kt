/*
 * Registers the app's cache objects in a Koin module: the cache directory, candidate and
 * dictionary caches, and in-memory caches for offer questions, legal notices, applications,
 * answers, curriculums and cover letters. Singletons use createdAtStart = false, so each is built
 * on first lookup and then shared, while factories build a new object on every lookup.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.app.apply.domain.model.CoverLetter
import com.zaltafen.app.apply.domain.model.Curriculum
import com.zaltafen.app.apply.domain.model.LegalNotice
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.app.apply.domain.model.Question
import com.zaltafen.app.apply.domain.model.SavedAnswer
import com.zaltafen.app.base.datasource.MemoryCacheRegistry
import com.zaltafen.app.base.domain.model.HasFullCvMemoryCache
import com.zaltafen.base.utils.cache.DataCache
import com.zaltafen.app.candidate.datasource.impl.DiskCandidateCache
import com.zaltafen.app.company.description.datasource.cache.CompanyProfileCache
import com.zaltafen.app.dictionary.datasource.cache.DictionaryCache
import com.zaltafen.app.dictionary.datasource.cache.DiskDictionaryCache
import com.zaltafen.app.dictionary.datasource.cache.MemoryDictionaryCache
import org.koin.core.module.Module
import org.koin.dsl.module

object CachesModule {        

    /**
     * Lets callers write CachesModule() and get a new Module on each call.
     */
    operator fun invoke(): Module {

        return module {

        	// Reads cacheDir from the Context bound elsewhere in the graph on each lookup.
        	factory(CacheQualifier.Cache) { get<Context>().cacheDir }

        	factory { DiskCandidateCache(get(CacheQualifier.Cache), get()) }

        	single(createdAtStart = false) { HasFullCvMemoryCache() }

        	single(createdAtStart = false) { MemoryDictionaryCache() }

        	single(createdAtStart = false) { DiskDictionaryCache(get(CacheQualifier.Cache), get(), get()) }

        	// Although declared as a factory, this hands back the shared MemoryDictionaryCache
        	// singleton, viewed through the DictionaryCache type.
        	factory(CacheQualifier.Memory) { get<MemoryDictionaryCache>() as DictionaryCache }

        	factory(CacheQualifier.Disk) { get<DiskDictionaryCache>() as DictionaryCache }

        	// Koin keys definitions by class and qualifier, and generic arguments are erased, so
        	// these DataCache entries are told apart only by their qualifiers.
        	single<DataCache<String, List<Question>>>(CacheQualifier.CacheOfferQuestion, createdAtStart = false) { MemoryCacheRegistry.createDataCache<String, List<Question>>() }

        	single<DataCache<String, LegalNotice>>(CacheQualifier.CacheOfferLegalNotice, createdAtStart = false) { MemoryCacheRegistry.createDataCache<String, LegalNotice>() }

        	single<DataCache<String, OfferApplication>>(CacheQualifier.CacheOfferApplication, createdAtStart = false) { MemoryCacheRegistry.createDataCache<String, OfferApplication>() }

        	single<DataCache<String, List<SavedAnswer>>>(CacheQualifier.CacheAnswers, createdAtStart = false) { MemoryCacheRegistry.createDataCache<String, List<SavedAnswer>>() }

        	// The list from createListCache is a singleton, so every consumer sees the same list
        	// object.
        	single<List<Curriculum>>(CacheQualifier.CacheCurriculums, createdAtStart = false) { MemoryCacheRegistry.createListCache<Curriculum>() }

        	single<List<CoverLetter>>(CacheQualifier.CacheCoverLetters, createdAtStart = false) { MemoryCacheRegistry.createListCache<CoverLetter>() }

        	// Each of the seven arguments is resolved by type from unqualified definitions, and
        	// Koin throws at lookup if one is missing.
        	factory { 
        		CompanyProfileCache(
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
    }
}
