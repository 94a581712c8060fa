package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each EditPersonalDataState of the upstream flow to its gender.
 *
 */
class GenderChangeFlow(
    private val upstream: Flow<EditPersonalDataState>
) : Flow<DictionaryItem?> {

    override suspend fun collect(collector: FlowCollector<DictionaryItem?>) {
        // One gender is emitted per upstream state, including repeats and nulls; collecting starts
        // the upstream again.
        upstream.collect(GenderChangeCollector(collector))
    }
}
