/*
 * Unwraps each form state into its province and passes it, null included, downstream.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.FlowCollector

internal class ProvinceFlowCollector<T : Any>(
    val collector: FlowCollector<DictionaryItem?>
) : FlowCollector<T>
{

    override suspend fun emit(value: T)
    {
        // A value that is not an EditPersonalDataState throws ClassCastException here.
        collector.emit(
            (value as EditPersonalDataState).formData.province
        )
    }

}
