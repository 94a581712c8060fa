/*
 * Maps each upstream form state to its city text by collecting it through a CityFlowCollector.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CityFlow(val upstream: Flow<EditPersonalDataState>) : Flow<String>
{

    override suspend fun collect(collector: FlowCollector<String>)
    {
        upstream.collect(
            CityFlowCollector(collector)
        )
    }
}
