/*
 * Flow of training center text, made by collecting the wrapped state flow through
 * LaunchFieldsChangesCollector each time it is collected.
 */
package com.zaltafen.education.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchFieldsChangesFlow(private val flow: Flow<Any>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(LaunchFieldsChangesCollector(collector))
    }
}
