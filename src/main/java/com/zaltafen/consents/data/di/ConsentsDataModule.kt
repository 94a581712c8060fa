/*
 * Koin module that wires the consents data layer. It builds one shared REST proxy from the
 * authenticated adapter and a fresh mapper per request. It then binds the API-backed source to the
 * domain ConsentDataSource interface twice.
 */
package com.zaltafen.consents.data.di

import android.content.SharedPreferences
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.consents.data.ConsentApiMapper
import com.zaltafen.consents.data.ConsentDataSourceFromApi
import com.zaltafen.consents.data.api.ConsentsRestApi
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.di.qualifier.PreferenceQualifier
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object ConsentsDataModule {

    operator fun invoke(): Module = module {
        // single, so every consumer shares one proxy built from the authenticated RestAdapter.
        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(ConsentsRestApi::class.java) }

        factoryOf(::ConsentApiMapper)

        factoryOf(::ConsentDataSourceFromApi) bind ConsentDataSource::class

        // This definition names the default preferences qualifier for SharedPreferences, which the
        // constructor-reference form above cannot do.
        factory {
            ConsentDataSourceFromApi(
                get<ConsentsRestApi>(),
                get<ConsentApiMapper>(),
                get<SharedPreferences>(PreferenceQualifier.DefaultPreferences)
            )
        } bind ConsentDataSource::class
    }
}
