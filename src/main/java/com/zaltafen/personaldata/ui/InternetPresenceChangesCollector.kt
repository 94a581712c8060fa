/*
 * Unwraps each edit-form state into its formData.internetPresence list of web pages and emits that
 * list to the wrapped collector, in upstream order.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PersonalDataWebPage
import kotlinx.coroutines.flow.FlowCollector

class InternetPresenceChangesCollector(
    private val collector: FlowCollector<List<PersonalDataWebPage>>
) : FlowCollector<EditPersonalDataState> {

    override suspend fun emit(value: EditPersonalDataState) {
        collector.emit(value.formData.internetPresence)
    }
}
