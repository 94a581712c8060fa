/*
 * Holds fixed composable lambdas for the settings link tile. One is a link icon. Another is a
 * sample tile with a set title and subtitle, empty padding and a click that does nothing. The last
 * shows that sample inside a Surface by passing the sample lambda as its content.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zaltafen.settings.ui.R

@Suppress("PrivatePropertyName", "PropertyName")
internal object ComposableSingletonsSettingsTileLink {
    /**
     * A null content description marks the icon as decorative, so screen readers skip it.
     */
    internal val `lambda$-1350535496`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_settings_link),
            contentDescription = null
        )
    }

    private val `lambda$806466407`: @Composable () -> Unit = {
        SettingsTileLink(
            title = "C\u00f3mo gestionamos tus datos",
            subtitle = "Conoce m\u00e1s sobre c\u00f3mo tratamos tus datos y aseguramos que est\u00e1n a salvo.",
            paddingValues = PaddingValues(),
            onClick = {}
        )
    }

    // Preview-style wrapper: the sample tile rendered inside a Surface
    private val `lambda$1558136619`: @Composable () -> Unit = {
        Surface(content = `lambda$806466407`)
    }
}
