/*
 * Builds a cold flow of location inputs from a flow of form states by passing every emitted state
 * through EditPersonalDataViewModelLocationChangesCollector.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.userlocation.domain.model.UserLocationInput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
fun EditPersonalDataViewModel.locationChangesFlow(stateFlow: Flow<EditPersonalDataState>): Flow<UserLocationInput> {
    return object : Flow<UserLocationInput> {
        override suspend fun collect(collector: FlowCollector<UserLocationInput>) {
            // Each collect call starts a fresh collection of stateFlow, and equal inputs are not
            // deduplicated.
            stateFlow.collect(EditPersonalDataViewModelLocationChangesCollector(collector, this@locationChangesFlow))
        }
    }
}
