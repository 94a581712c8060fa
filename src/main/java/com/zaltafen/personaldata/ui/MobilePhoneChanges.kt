/*
 * Maps each source state to its mobile phone text; equal consecutive values are still emitted.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MobilePhoneChanges(
    private val source: Flow<EditPersonalDataState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MobilePhoneMapCollector(collector))
    }
}
