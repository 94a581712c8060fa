/*
 * Shows two rows inside the shared bottom sheet scaffold, one without a competencies test and one
 * with it. A tap on either row reports the choice to onSelect as a Boolean.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.base.compose.components.icon.IjIcon
import com.zaltafen.base.compose.icons.IjIcons

/**
 * The function keeps no selection state of its own, so the caller decides what happens after each
 * tap, including whether the sheet closes.
 */
@Composable
fun SelectCompetenciesTestBottomSheet(
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag lets UI tests find this selector.
    ApplyBottomSheetContentScaffold(
        modifier = modifier.testTag("ApplyCompetenciesTestListSelector")
    ) {
        // A tap on the Doc_Off row reports false, and the row below reports true.
        ApplyItemComponent(
            leading = { IjIcon(imageVector = IjIcons.Sharp.Doc_Off, contentDescription = null) },
            title = { Text(text = stringResource(id = R.string.apply_competencies_test_without_text)) },
            modifier = Modifier.clickable { onSelect(false) }
        )
        ApplyItemComponent(
            leading = { IjIcon(imageVector = IjIcons.Sharp.Doc_On, contentDescription = null) },
            title = { Text(text = stringResource(id = R.string.apply_competencies_test_with_text)) },
            modifier = Modifier.clickable { onSelect(true) }
        )
    }
}
