/*
 * Keeps two fixed composable lambdas for the CV skill editing page: a preview that renders
 * EditCvSkillPageContent in its Success state, and the label text for the delete action. The
 * preview's sample state marks both name and level as missing, has an empty level list and no
 * original skill. It passes four empty callbacks, and the last one takes two arguments.
 */
package com.zaltafen.skill.ui.editcvskill

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.skill.ui.R

internal object ComposableSingletonsEditCvSkillPageContentKt {
    // Preview of the page content with sample data and no-op callbacks
    private val editCvSkillPageContentPreview: @Composable () -> Unit = {
        EditCvSkillPageContent(
            state = EditCvSkillState.Success(
                skill = SkillState(
                    id = 1,
                    name = "Hacer croquetas",
                    level = DictionaryItem(
                        id = 1,
                        key = "alto",
                        value = "Alto"
                    )
                ),
                originalSkill = null,
                levels = listOf(),
                allowDelete = true,
                allowEditName = true,
                isLoading = false,
                missingName = true,
                missingLevel = true,
                allowSaveToExperiences = false
            ),
            {},
            {},
            {},
            { _, _ -> }
        )
    }

    /**
     * Reads the delete label through stringResource at composition time, so the text follows the
     * current configuration's language.
     */
    internal val `lambda$_15313433`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.edit_cv_skill_delete))
    }
}
