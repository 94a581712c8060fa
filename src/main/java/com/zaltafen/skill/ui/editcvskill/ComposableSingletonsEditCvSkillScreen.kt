/*
 * Keeps composable lambdas as object fields, so the same instances are reused rather than
 * recreated. One field is the save-button label. The other is a private sample page built from a
 * Success state with a fixed skill, empty lists, all flags false and no-op callbacks.
 */
package com.zaltafen.skill.ui.editcvskill

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.skill.ui.R

internal object ComposableSingletonsEditCvSkillScreen {

    /**
     * stringResource resolves the label at composition time, so it follows the current
     * configuration.
     */
    internal val saveButtonText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.edit_cv_skill__save))
    }

    // Sample page with a fixed skill and no-op callbacks
    private val editCvSkillPagePreview: @Composable () -> Unit = {
        EditCvSkillPage(
            EditCvSkillState.Success(
                SkillState(4157L, "Telegraph", null),
                null,
                emptyList(),
                emptyList(),
                false,
                false,
                false,
                false,
                false,
                false,
                emptyList()
            ).asSuccess(),
            rememberIJScaffoldState(),
            EditCvSkillParams.Add,
            {},
            {},
            {},
            {},
            { _, _ -> }
        )
    }
}
