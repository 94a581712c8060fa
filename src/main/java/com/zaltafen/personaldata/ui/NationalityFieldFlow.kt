/*
 * Makes the nationality field its own flow. Each collect call collects the state flow through a
 * new NationalityFieldCollector.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NationalityFieldFlow(
    private val flow: Flow<EditPersonalDataState>,
) : Flow<Set<DictionaryItem>> {
    override suspend fun collect(collector: FlowCollector<Set<DictionaryItem>>) {
        flow.collect(NationalityFieldCollector(collector))
    }
}
