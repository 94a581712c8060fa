/*
 * Starts the Mushroom monitoring library for the currently selected country, sending the app
 * version name and Android SDK level as extra data. The environment and the mode both come from
 * the single production-mode setting in the advertising configuration.
 */
package com.zaltafen.advertising.monitoring

import android.content.Context
import android.os.Build
import com.fenlelia.android.mushroom.Mushroom
import com.fenlelia.android.mushroom.MushroomConfiguration
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.advertising.saitama.ProductionMode
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.country.CountryDataSource

class MushroomInitializer(
    private val appVersionProvider: AppVersionProvider,
    private val advertisingConfiguration: AdvertisingConfiguration,
    private val countryDataSource: CountryDataSource
) {
    fun init(context: Context) {
        val country = countryDataSource.obtainCountrySelected()
        // The selected country may be null here, and then init returns without starting Mushroom
        // at all.
        if(country != null) {
            Mushroom.start(
                application = country.mushroomApplicationId,
                context = context,
                data = mapOf("versions" to getVersions()),
                environment = when(advertisingConfiguration.productionMode) {
                    ProductionMode.PRODUCTION -> MushroomConfiguration.Environment.PRODUCTION
                    else -> MushroomConfiguration.Environment.DEVELOPMENT
                },
                mode = when(advertisingConfiguration.productionMode) {
                    ProductionMode.PRODUCTION -> MushroomConfiguration.Mode.HTTP
                    else -> MushroomConfiguration.Mode.OFF
                })
        }
    }

    private fun getVersions(): Map<String, Any> {
        return mapOf(
            "app" to (appVersionProvider.versionName() ?: "undefined"),
            "androidSdk" to Build.VERSION.SDK_INT
        )
    }

}
