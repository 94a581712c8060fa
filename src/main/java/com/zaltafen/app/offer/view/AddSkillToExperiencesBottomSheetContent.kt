/*
 * Renders the body of the add-skill bottom sheet on the offer screen. It is a scrollable, padded
 * column that holds the shared save-skill component, tagged with the OFFER event origin, followed
 * by a save button aligned to the end. Clicking the button calls onSaveClicked first and then sets
 * a remembered flag that disables the button. The button can therefore fire at most once while
 * this composition is kept.
 */
package com.zaltafen.app.offer.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.app.R
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesComponent
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesEventDelegate

/**
 * The delegate goes straight to SaveSkillToExperiencesComponent. The caller decides what
 * onSaveClicked does.
 */
@Composable
fun AddSkillToExperiencesBottomSheetContent(
    saveSkillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate,
    onSaveClicked: () -> Unit
) {
    // Becomes true once save has been clicked, disabling the button
    var isCancelButtonEnabled by remember { mutableStateOf(false) }

    // verticalScroll lets tall content scroll inside the sheet instead of being clipped.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SaveSkillToExperiencesComponent(saveSkillToExperiencesEventDelegate, EventOrigin.OFFER)

        Spacer(modifier = Modifier.height(8.dp))

        // enabled reads the negated flag, so the recomposition after the first click turns the
        // button off.
        IJFilledButton(
            { Text(text = stringResource(id = R.string.action_save)) },
            onClick = {
                onSaveClicked()
                isCancelButtonEnabled = true
            },
            enabled = !isCancelButtonEnabled,
            modifier = Modifier.align(Alignment.End)
        )

        // The bottom gap keeps the button clear of the sheet's lower edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
