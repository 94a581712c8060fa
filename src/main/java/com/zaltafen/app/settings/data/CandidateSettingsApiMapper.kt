/*
 * Converts candidate settings between the domain model and the Gson API model. The only field,
 * notifyCvSeen, is copied unchanged in each direction.
 */
package com.zaltafen.app.settings.data

import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacy

class CandidateSettingsApiMapper {

    fun toModel(candidateSettingsApiModel: CandidateSettingsApiModel): CandidateSettingsLegacy =
        CandidateSettingsLegacy(notifyCvSeen = candidateSettingsApiModel.notifyCvSeen)

    fun toApiModel(candidateSettings: CandidateSettingsLegacy): CandidateSettingsApiModel =
        CandidateSettingsApiModel(notifyCvSeen = candidateSettings.notifyCvSeen)

}
