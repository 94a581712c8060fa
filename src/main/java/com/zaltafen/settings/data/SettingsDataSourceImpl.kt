/*
 * Supplies app settings for logged and not-logged users, wrapping each outcome in an Either
 * instead of throwing. Logged settings fetch candidate settings from the REST API on the IO
 * dispatcher. They then combine the notify-CV-seen flag with the app version and two
 * country-dependent links built from the selected country. Not-logged settings need only the app
 * version. Any throwable raised while fetching or mapping is returned as Left.
 */
package com.zaltafen.settings.data

import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.domain.Either
import com.zaltafen.settings.data.api.CandidateSettingsApiModel
import com.zaltafen.settings.data.api.SettingsRestApi
import com.zaltafen.settings.domain.datasource.SettingsDataSource
import com.zaltafen.settings.domain.model.Settings
import kotlinx.coroutines.withContext

class SettingsDataSourceImpl(
    private val settingsRestApi: SettingsRestApi,
    private val appVersionProvider: AppVersionProvider,
    private val countryDataSource: CountryDataSource
) : SettingsDataSource {

    /**
     * Only the network call runs on the IO dispatcher. Mapping, including the country lookups,
     * runs on the caller's context but still inside the try, so its failures also become Left.
     */
    override suspend fun obtainLoggedSettings(): Either<Throwable, Settings> {
        return try {
            val settings = withContext(DispatchersProvider.io) { settingsRestApi.obtainCandidateSettings() }
                .let { mapToLoggedSettings(it) }
            return Either.Right(settings)
        } catch (deviceError: Throwable) {
            Either.Left(deviceError)
        }
    }

    override suspend fun obtainNotLoggedSettings(): Either<Throwable, Settings> {
        return try {
            val notLoggedSettings = Settings.NotLogged(
                appVersionProvider.versionName()
            )
            return Either.Right(notLoggedSettings)
        } catch (deviceError: Throwable) {
            Either.Left(deviceError)
        }
    }

    private fun mapToLoggedSettings(model: CandidateSettingsApiModel): Settings {
        return Settings.Logged(
            model.notifyCvSeen,
            appVersionProvider.versionName(),
            obtainDataManagementUrl(),
            obtainTakeoutUrl()
        )
    }

    /**
     * Spain has a data-management page; Italy has none, so logged settings carry null there.
     */
    private fun obtainDataManagementUrl(): String? {
        return when (countryDataSource.requireCountrySelected()) {
            Spain -> "https://nosotros.zaltafen.net/sobre-tus-datos/zaltafen-transparente-contigo"
            Italy -> null
        }
    }

    /**
     * Builds the takeout link by inserting the selected country's domain between a fixed prefix
     * and path, so each country gets its own host.
     */
    private fun obtainTakeoutUrl(): String {
        val country = countryDataSource.requireCountrySelected()
        return "https://www." + country.domain + "/candidate/account/takeout.xhtml"
    }
}
