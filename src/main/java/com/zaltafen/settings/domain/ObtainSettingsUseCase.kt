/*
 * Loads settings through SettingsDataSource, choosing the logged-in or not-logged-in source from
 * Session state, and returns an Either of error or Settings.
 */
package com.zaltafen.settings.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.settings.domain.datasource.SettingsDataSource
import com.zaltafen.settings.domain.model.Settings

class ObtainSettingsUseCase(
    private val session: Session,
    private val settingsDataSource: SettingsDataSource
) {
    suspend fun obtainSettings(): Either<Throwable, Settings> = useCase {
        // Session is checked on each call, so a login change affects the next call.
        if (session.isLoggedIn()) {
            settingsDataSource.obtainLoggedSettings()
        } else {
            settingsDataSource.obtainNotLoggedSettings()
        }
    }
}
