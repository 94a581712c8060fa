/*
 * A cold flow that turns pairs of job text and skill lists into suggested skill sets. Every
 * collection builds a fresh JobPositionSkillsCollector around the caller's collector.
 */
package com.zaltafen.experience.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JobPositionSkillsFlow(
    private val upstream: Flow<Pair<String, List<String>>>,
    private val viewModel: EditExperienceViewModel
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(JobPositionSkillsCollector(collector, viewModel))
    }

}
