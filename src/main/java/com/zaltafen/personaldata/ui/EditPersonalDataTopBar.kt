/*
 * Shows a top bar titled with the personal-data string, holding one save text action that receives
 * the caller's enabled flag and save callback.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar

@Composable
fun EditPersonalDataTopBar(enabled: Boolean, save: () -> Unit) {
    ZaltafenTopBar(
        actions = {
            textAction(
                enabled = enabled,
                text = { Text(text = stringResource(id = R.string.auth_save)) },
                onClick = save,
            )
        },
        title = {
            Text(
                text = stringResource(id = R.string.account_menu_personal_data),
            )
        },
    )
}
