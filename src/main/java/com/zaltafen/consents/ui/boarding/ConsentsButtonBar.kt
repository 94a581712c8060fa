/*
 * Draws the bottom action buttons of a boarding flow. The buttons depend on the current
 * BoardingPage, and each click goes to a callback from the caller. Intro and Summary pages get one
 * full-width filled button. A consent request gets a reject text button and an accept filled
 * button side by side, and both pass that request to their callback. Any other page draws nothing.
 */
package com.zaltafen.consents.ui.boarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.ButtonSize

/**
 * The fixed 16dp padding on the start, end and bottom comes first, and the caller's modifier is
 * chained after it, so it acts inside that padding.
 */
@Composable
fun ConsentsButtonBar(
    modifier: Modifier,
    page: BoardingPage,
    onIntroActionClick: () -> Unit,
    onConsentAcceptClick: (BoardingPage.ConsentRequest) -> Unit,
    onConsentRejectClick: (BoardingPage.ConsentRequest) -> Unit,
    onSummaryActionClick: () -> Unit,
) = Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).then(modifier)) {
    // Each supported page type has its own branch. The else branch draws nothing, so the box stays
    // empty for pages that have no action.
    when (page) {
        is BoardingPage.Intro -> IJFilledButton(
            { Text(text = "Configurar") },
            onClick = onIntroActionClick,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Big,
            colors = IjButtonDefaults.Color.Filled.primaryColors(),
        )
        is BoardingPage.ConsentRequest -> Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both buttons share weight(1f), so each one gets half of the row width left after the
            // 8dp gap.
            val modifierConstraints = Modifier.weight(1f)
            // The click passes the current ConsentRequest page, so the callback knows which
            // consent was declined.
            IJTextButton(
                { Text(text = "No deseo declarar") },
                onClick = { onConsentRejectClick(page) },
                modifier = modifierConstraints,
                size = ButtonSize.Big,
                colors = IjButtonDefaults.Color.Text.primaryColors()
            )
            IJFilledButton(
                { Text(text = "Continuar") },
                onClick = { onConsentAcceptClick(page) },
                modifier = modifierConstraints,
                size = ButtonSize.Big,
                colors = IjButtonDefaults.Color.Filled.primaryColors()
            )
        }
        is BoardingPage.Summary -> IJFilledButton(
            { Text(text = "Aceptar") },
            onClick = onSummaryActionClick,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Big,
            colors = IjButtonDefaults.Color.Filled.primaryColors(),
        )
        else -> Unit
    }
}
