/*
 * Wraps the blocking settings REST calls in suspend functions that run on the IO dispatcher and
 * turn any thrown error into Either.Left instead of letting it propagate. Reads map the API
 * model's single flag into CommunicationSettings, and writes map it back.
 */
package com.zaltafen.communication.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.communication.data.api.CommunicationSettingsApiModel
import com.zaltafen.communication.data.api.CommunicationSettingsRestApi
import com.zaltafen.communication.domain.datasource.CommunicationSettingsDataSource
import com.zaltafen.communication.domain.model.CommunicationSettings

import kotlinx.coroutines.withContext

class CommunicationSettingsDataSourceImpl(
    private val communicationSettingsRestApi: CommunicationSettingsRestApi
) : CommunicationSettingsDataSource {

    override suspend fun obtainSettings(): Either<Throwable, CommunicationSettings> {
        return try {
            // The Retrofit interface method is synchronous, so the call is moved off the caller's
            // dispatcher.
            val settings = withContext(DispatchersProvider.io) {
                communicationSettingsRestApi.obtainCandidateSettings()
            }

            Either.Right(CommunicationSettings(settings.notifyCvSeen))
        } catch (throwable: Throwable) {
            Either.Left(throwable)
        }
    }

    override suspend fun updateSettings(communicationSettings: CommunicationSettings): Either<Throwable, Unit> {
        return try {
            // The domain value qmvPushEnabled is sent as the API field notifyCvSeen.
            val settings = CommunicationSettingsApiModel(communicationSettings.qmvPushEnabled)

            withContext(DispatchersProvider.io) {
                communicationSettingsRestApi.updateCandidateSettings(settings)
            }

            // The model returned by the PUT is discarded, so success only means that no exception
            // was thrown.
            Either.Right(Unit)
        } catch (throwable: Throwable) {
            Either.Left(throwable)
        }
    }
}
