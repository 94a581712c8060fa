package com.zaltafen.employmentstatus.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.ZaltafenTopBarDefaults

/**
 * Save action is disabled whenever enabled is false, so the caller decides when saving is allowed.
 */
@Composable
fun EditEmploymentStatusTopBar(
    enabled: Boolean,
    save: () -> Unit,
) {
    ZaltafenTopBar(
        actions = {
            textAction(
                onClick = save,
                enabled = enabled,
                text = employmentStatusCtaLambda,
            )
        },
        title = employmentStatusTitleLambda,
    )
}
