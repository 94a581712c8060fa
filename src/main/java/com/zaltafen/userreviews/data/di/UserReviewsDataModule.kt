/*
 * Koin module for the user-reviews data layer; every entry is a factory, so each lookup builds a
 * new instance.
 */
package com.zaltafen.userreviews.data.di

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.userreviews.data.UserReviewsApi
import com.zaltafen.userreviews.data.UserReviewsApiMapper
import com.zaltafen.userreviews.data.UserReviewsDataSourceImpl
import com.zaltafen.userreviews.domain.UserReviewsDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

internal object UserReviewsDataModule {
    operator fun invoke() = module {

        // Resolution fails unless a RestAdapter is registered under
        // NetworkQualifier.Authenticated.
        factory<UserReviewsApi> {
            get<RestAdapter>(NetworkQualifier.Authenticated).create(UserReviewsApi::class.java)
        }

        // Constructor arguments are resolved from the graph, and bind also exposes the instance as
        // UserReviewsDataSource.
        factoryOf(::UserReviewsDataSourceImpl) bind UserReviewsDataSource::class

        // The mapper gets the ZuluWithMillis date format, unlike the TextDate one given to the UI
        // mapper.
        factory<UserReviewsApiMapper> {
            UserReviewsApiMapper(
                dateFormat = get<CustomDateFormat>(DateQualifier.ZuluWithMillis)
            )
        }
    }
}
