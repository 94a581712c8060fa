/*
 * Draws the experience editor's top bar, with a title picked from the ExperienceParams kind and
 * one save text action wired to the save callback.
 */
package com.zaltafen.experience.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar

@Composable
internal fun EditExperienceTopBar(
    params: ExperienceParams,
    save: () -> Unit
) {
    ZaltafenTopBar(
        title = { Text(text = topBarTitle(params)) },
        actions = {
            textAction(
                text = { Text(text = stringResource(id = R.string.edit_experience_action_save)) },
                onClick = save
            )
        }
    )
}

@Composable
private fun topBarTitle(params: ExperienceParams): String {
    // This when is used as an expression with no else branch, so a new ExperienceParams subtype
    // won't compile until it is mapped here; both add variants share one title and both edit
    // variants the other.
    val title = when (params) {
        is ExperienceParams.AddWithSuggestion,
        ExperienceParams.Add -> R.string.edit_experience_title_add

        is ExperienceParams.Edit,
        ExperienceParams.EditLast -> R.string.edit_experience_title_edit
    }
    return stringResource(id = title)
}
