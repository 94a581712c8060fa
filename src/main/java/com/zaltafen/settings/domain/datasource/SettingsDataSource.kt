/*
 * Settings source contract split by login state; each suspend call returns Either holding
 * Throwable or Settings.
 */
package com.zaltafen.settings.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.settings.domain.model.Settings

interface SettingsDataSource {
    suspend fun obtainLoggedSettings(): Either<Throwable, Settings>
    suspend fun obtainNotLoggedSettings(): Either<Throwable, Settings>
}
