/*
 * Presents the internet-presence list of the edit-form state as its own flow, with one list for
 * each upstream state.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PersonalDataWebPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InternetPresenceChangesFlow(
    private val flow: Flow<EditPersonalDataState>
) : Flow<List<PersonalDataWebPage>> {

    override suspend fun collect(collector: FlowCollector<List<PersonalDataWebPage>>) {
        // The downstream emit runs inside the upstream emission, with no buffering added in
        // between.
        flow.collect(
            InternetPresenceChangesCollector(
                collector
            )
        )
    }
}
