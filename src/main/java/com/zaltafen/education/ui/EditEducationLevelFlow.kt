/*
 * Maps Content states to their form level items; equal levels in a row are still emitted, since
 * nothing here removes repeats.
 */
package com.zaltafen.education.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditEducationLevelFlow(
    private val flow: Flow<EditEducationState.Content>
) : Flow<DictionaryItem> {

    override suspend fun collect(collector: FlowCollector<DictionaryItem>) {
        flow.collect(EditEducationLevelCollector(collector))
    }
}
