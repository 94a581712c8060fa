/*
 * Turns the form-state flow into a flow of zip code strings, one per upstream state.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZipCodeFlow(val upstream: Flow<EditPersonalDataState>) : Flow<String>
{

    override suspend fun collect(collector: FlowCollector<String>)
    {
        upstream.collect(
            ZipCodeFlowCollector(collector)
        )
    }
}
