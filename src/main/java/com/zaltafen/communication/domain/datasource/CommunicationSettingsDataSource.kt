/*
 * Declares a suspending read and write contract for communication settings, with each call
 * returning Either so that failure arrives as a Throwable.
 */
package com.zaltafen.communication.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.communication.domain.model.CommunicationSettings

interface CommunicationSettingsDataSource {
    suspend fun obtainSettings(): Either<Throwable, CommunicationSettings>
    /**
     * Takes a whole CommunicationSettings object, not a single changed field.
     */
    suspend fun updateSettings(communicationSettings: CommunicationSettings): Either<Throwable, Unit>
}
