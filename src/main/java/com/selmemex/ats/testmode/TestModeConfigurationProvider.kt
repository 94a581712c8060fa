/*
 * Keeps the inherited configuration provider behaviour but reports that no new configuration is
 * available, whatever the stored or remote state.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage

internal class TestModeConfigurationProvider(
    retrofitClient: RetrofitClient,
    configurationStorage: ConfigurationStorage?,
    sharedPrefs: SharedPreferencesStorage?
) : ConfigurationProvider(retrofitClient, configurationStorage, sharedPrefs) {
    override suspend fun isNewConfigurationAvailable(): Boolean {
        return false
    }
}
