/*
 * Exposes the QMV push setting from CommunicationSettingsDataSource as a one-item Communication
 * list, and saves a Communication back as settings, passing data-source failures through
 * unchanged.
 */
package com.zaltafen.communication.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.communication.domain.datasource.CommunicationSettingsDataSource
import com.zaltafen.communication.domain.model.Communication
import com.zaltafen.communication.domain.model.CommunicationKey
import com.zaltafen.communication.domain.model.CommunicationSettings

class CommunicationSettingsService(
        private val communicationSettingsDataSource: CommunicationSettingsDataSource,
        private val stringProvider: StringProvider
) {
    suspend fun obtainSettingsCommunications(): Either<Throwable, List<Communication>> {
        // The title and description come from string resources, and the accepted flag comes from
        // qmvPushEnabled.
        return communicationSettingsDataSource.obtainSettings()
                .map { settings ->
                    listOf(
                            Communication(
                                    CommunicationKey.PushQmv,
                                    settings.qmvPushEnabled,
                                    stringProvider.getString(R.string.update_consent_settings_push_qmv_title),
                                    stringProvider.getString(R.string.update_consent_settings_push_qmv_info)
                            )
                    )
                }
    }

    suspend fun updateSettings(communication: Communication): Either<Throwable, Unit> {
        // Only the accepted flag is stored; the communication's key and texts are ignored, so any
        // Communication passed here updates the QMV push setting.
        val settings = CommunicationSettings(communication.accepted)
        return communicationSettingsDataSource.updateSettings(settings)
    }

}
