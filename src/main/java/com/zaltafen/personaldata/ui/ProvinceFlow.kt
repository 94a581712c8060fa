/*
 * Exposes the province of each upstream form state, possibly null, as its own flow through
 * ProvinceFlowCollector.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProvinceFlow(val upstream: Flow<EditPersonalDataState>) : Flow<DictionaryItem?>
{

    override suspend fun collect(collector: FlowCollector<DictionaryItem?>)
    {
        // Nothing is filtered, so repeated states emit the same province again.
        upstream.collect(
            ProvinceFlowCollector(collector)
        )
    }
}
