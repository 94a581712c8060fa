/*
 * Maps each source state to its preferred phone; each collect call collects the source anew, and
 * repeats still pass.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PreferredPhone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferredPhoneChanges(
    private val source: Flow<EditPersonalDataState>
) : Flow<PreferredPhone> {
    override suspend fun collect(collector: FlowCollector<PreferredPhone>) {
        source.collect(PreferredPhoneMapCollector(collector))
    }
}
