/*
 * Adapts a flow of typed strings into a cold flow of suggestion lists: each collect subscribes to
 * the source anew and routes every value through a LaunchFormDataChangesCollector.
 */
package com.zaltafen.signup.ui.experience

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchFormDataChangesFlow(
    private val source: Flow<String>,
    private val viewModel: EditSignUpExperienceViewModel,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(
            LaunchFormDataChangesCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
