/*
 * Registers the app's network API clients with Koin. Interfaces generated by the legacy Retrofit 1
 * RestAdapter and by the Retrofit 2 microservice instance are created once and shared, as is a
 * TimeoutInterceptor. The wrapper API classes get their constructor dependency by type from the
 * same graph. Resolving any of these fails unless some other loaded module registers RestAdapter
 * and Retrofit under the qualifiers used here.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.applications.datasource.detail.api.retrofit.HideApplicationApi
import com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApi
import com.zaltafen.app.applications.datasource.list.api.retrofit.ApplicationsListApi
import com.zaltafen.app.base.datasource.api.retrofit.MediaApi
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.baselegacy.datasource.api.retrofit.endpoint.TakeoutEndpoint
import com.zaltafen.app.candidate.datasource.api.retrofit.CandidateApi
import com.zaltafen.app.loginlegacy.datasource.api.LoginLegacyApi
import com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApi
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.base.network.interceptor.TimeoutInterceptor
import com.zaltafen.campaign.data.CompanyLogosApi
import com.zaltafen.personalcv.data.CandidatePersonalCvApi
import com.zaltafen.searchlisting.data.api.SearchAggregatedOffersApi
import com.zaltafen.suggestions.data.api.SuggestionsRestApi
import org.koin.dsl.module
import retrofit.RestAdapter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    operator fun invoke() = module {
        single {
            // The RestAdapter bound to the Authenticated qualifier builds this proxy, and single
            // keeps that one instance for every injection.
            this.get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(RestApi::class.java)
        }

        single {
            this.get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(MediaApi::class.java)
        }

        single {
            // The four microservice interfaces below all come from the one Retrofit instance bound
            // to MicroserviceAuthenticated.
            this.get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated)
                .create(CandidatePersonalCvApi::class.java)
        }

        single {
            this.get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated)
                .create(SuggestionsRestApi::class.java)
        }

        single {
            this.get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated)
                .create(CompanyLogosApi::class.java)
        }

        single {
            this.get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated)
                .create(SearchAggregatedOffersApi::class.java)
        }

        // Slow endpoints get a longer timeout
        single {
            // The path patterns and the 30-second value are fixed here, so any code that asks for
            // a TimeoutInterceptor gets this one instance.
            TimeoutInterceptor(
                setOf(
                    Regex("/1/jobposition/description"),
                    Regex("/1/offer-search/ai-search/filters"),
                ),
                30,
                TimeUnit.SECONDS,
            )
        }

        // A factory builds a new CandidateApi for each injection, and its argument is resolved by
        // the constructor's parameter type.
        factory {
            CandidateApi(
                this.get(),
            )
        }

        factory {
            ApplicationsListApi(
                this.get(),
            )
        }

        factory { HideApplicationApi(get()) }

        factory {
            ValidateEmailApi(
                this.get(),
            )
        }

        factory { CVFutureJobApi(this.get()) }

        // Unlike the wrapper factories around it, this is a single, so one TakeoutEndpoint is
        // shared app-wide.
        single { TakeoutEndpoint(get()) }

        factory {
            // Koin infers the dependency from the type of the loginApi parameter.
            LoginLegacyApi(
                loginApi = this.get(),
            )
        }
    }
}
