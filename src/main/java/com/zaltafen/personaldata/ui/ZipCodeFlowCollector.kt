/*
 * Forwards each form state's zip code to the wrapped collector, suspending until downstream takes
 * it.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ZipCodeFlowCollector<T : Any>(val collector: FlowCollector<String>) :
    FlowCollector<T>
{

    override suspend fun emit(value: T)
    {
        collector.emit(
            (value as EditPersonalDataState).formData.zipCode
        )
    }

}
