/*
 * Collector that forwards only the training center text of each emitted state downstream, and
 * every value must be Content or the cast throws.
 */
package com.zaltafen.education.ui

import kotlinx.coroutines.flow.FlowCollector

class LaunchFieldsChangesCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as EditEducationState.Content).formData.trainingCenter)
    }
}
