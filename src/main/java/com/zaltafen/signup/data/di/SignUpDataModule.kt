/*
 * Registers the sign-up data layer with Koin: one shared REST interface and factories for the API
 * wrappers, mappers and data sources built on it. Each get() is resolved by the constructor
 * parameter's type, so the wrappers all receive the single SignUpRestApi instance. Implementations
 * are bound to their domain interfaces so consumers can resolve them by interface. The graph must
 * also supply an authenticated RestAdapter, a feature flag runner, a qualified date format and
 * default preferences.
 */
package com.zaltafen.signup.data.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.signup.data.api.SignUpRestApi
import com.zaltafen.signup.data.createaccount.CreateAccountDataSourceImpl
import com.zaltafen.signup.data.createaccount.CreateAccountMapper
import com.zaltafen.signup.data.experience.SignUpExperienceDataSourceImpl
import com.zaltafen.signup.data.experience.alert.SignUpExperienceAlertDataSourceImpl
import com.zaltafen.signup.data.experience.alert.SignUpExperienceAlertsSharedPref
import com.zaltafen.signup.data.experience.api.SignUpExperienceApi
import com.zaltafen.signup.data.experience.mapper.SignUpExperienceDataMapper
import com.zaltafen.signup.data.experiment.CreateAccountEndpointV4FeatureFlag
import com.zaltafen.signup.data.personaldata.SignUpPersonalDataDataSourceImpl
import com.zaltafen.signup.data.personaldata.api.SignUpPersonalDataApi
import com.zaltafen.signup.data.personaldata.mapper.SignUpPersonalDataMapper
import com.zaltafen.signup.domain.createaccount.CreateAccountDataSource
import com.zaltafen.signup.domain.experience.SignUpExperienceDataSource
import com.zaltafen.signup.domain.experience.alert.SignUpExperienceAlertDataSource
import com.zaltafen.signup.domain.personaldata.SignUpPersonalDataDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

internal object SignUpDataModule {

    /**
     * Each call builds a new Module, so it should be loaded once.
     */
    fun invoke() = module {

        // single keeps one SignUpRestApi for the app's lifetime, while the factory entries below
        // create a fresh object on every resolution.
        single {
            // The Authenticated qualifier selects which RestAdapter is used, so every sign-up
            // request goes through that adapter.
            get<RestAdapter>(
                qualifier = NetworkQualifier.Authenticated
            ).create(SignUpRestApi::class.java)
        }

        // bind also registers the flag under FeatureFlag, so it resolves both by its own type and
        // as a FeatureFlag.
        factory { CreateAccountEndpointV4FeatureFlag(featureFlagRunner = get()) } bind FeatureFlag::class
        factory {
            CreateAccountDataSourceImpl(
                createAccountMapper = get(),
                signUpRestApi = get(),
                createAccountEndpointV4FeatureFlag = get()
            )
        } bind CreateAccountDataSource::class
        factory { CreateAccountMapper() }

        factory { SignUpPersonalDataApi(signUpRestApi = get()) }
        factory {
            SignUpPersonalDataDataSourceImpl(
                signUpPersonalDataApi = get(),
                mapper = get()
            )
        } bind SignUpPersonalDataDataSource::class
        factory { SignUpPersonalDataMapper() }

        factory { SignUpExperienceApi(restApi = get()) }
        factory {
            SignUpExperienceDataSourceImpl(
                api = get(),
                mapper = get()
            )
        } bind SignUpExperienceDataSource::class
        // The mapper gets the ZuluWithMillis date format, not an unqualified one.
        factory { SignUpExperienceDataMapper(simpleDateFormat = get(DateQualifier.ZuluWithMillis)) }

        // The DefaultPreferences qualifier picks which SharedPreferences the alert state is read
        // from and written to.
        factory { SignUpExperienceAlertsSharedPref(prefs = get(PreferenceQualifier.DefaultPreferences)) }
        factory { SignUpExperienceAlertDataSourceImpl(prefs = get()) } bind SignUpExperienceAlertDataSource::class
    }
}
