/*
 * Holds composable lambdas for the save-skill-to-experiences UI. One lambda draws content for each
 * state. Another draws a fixed two-item success sample, and a third wraps that sample in a
 * Surface.
 */
package com.zaltafen.experience.skill.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$SaveSkillToExperiencesComponentKt` {

    internal val lambda_1: @Composable (SaveSkillToExperiencesState) -> Unit = { state ->
        when (state) {
            SaveSkillToExperiencesState.Loading -> Loading()
            // The Empty state draws nothing.
            SaveSkillToExperiencesState.Empty -> Unit
            is SaveSkillToExperiencesState.Success -> SuccessContent(state)
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        SuccessContent(
            SaveSkillToExperiencesState.Success(
                listOf(
                    ExperienceState("0", "Enterrador/a en Empresa Ejemplo", false),
                    ExperienceState("0", "Ingeniero de obras y caminos en Panadería y bollería Sanlucar de Barrameda e hijos", false),
                )
            )
        )
    }

    /**
     * Reuses lambda_2 as the Surface content, so the same sample is shown on a surface background.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }
}
