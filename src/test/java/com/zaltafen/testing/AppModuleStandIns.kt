package com.zaltafen.testing

import android.app.Application
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import com.zaltafen.base.firebase.FirebasePerformanceWrapperImpl
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.campaign.data.CompanyLogosApi
import com.zaltafen.company.domain.CompaniesDataSource
import com.zaltafen.company.domain.model.Company
import com.zaltafen.di.qualifier.CacheQualifier
import com.zaltafen.tracking.candidate.CandidateAttributeTracker
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * What the app module's Koin modules (not in the build yet) bind for the feature modules: the real classes where they
 * are in the build, and for the app's candidate cache and company search (app/candidate, app/companies) plain stand-ins
 * that hold no candidate and find no company.
 */
val appModuleStandIns = module {
    factory { UrlParser() }
    single { get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(CompanyLogosApi::class.java) }
    factory(CacheQualifier.Cache) { get<Application>().cacheDir }
    single<FirebasePerformanceWrapper> { FirebasePerformanceWrapperImpl() }
    single { CandidateAttributeTracker(emptyList(), get()) }
    single<CompaniesDataSource> { object : CompaniesDataSource { override suspend fun loadCompanies(query: String) = Either.Right(emptyList<Company>()) } }
    single<CandidateDataSource> {
        object : CandidateDataSource {
            override suspend fun obtainCandidate(ignoreCandidateCache: Boolean): Candidate? = null
            override suspend fun storeCandidate(candidate: Candidate) {}
            @Deprecated("") override fun obtainCandidateBlocking(ignoreCandidateCache: Boolean): Candidate? = null
        }
    }
}
