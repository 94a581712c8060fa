/*
 * Draws the empty state of the personal CV upload entry as one full-width tappable row: a round
 * 48dp upload icon beside a title and a dimmer message, both shown in upper case. The caller owns
 * the action through onClick, and the row keeps no state of its own, so it redraws only from theme
 * values and string resources.
 */
package com.zaltafen.signup.ui.personalcv

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.signup.ui.R

@Composable
fun SignUpUploadPersonalCvEmpty(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .semantics { role = Role.Button }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .size(48.dp)
                .clip(shape = CircleShape),
            painter = painterResource(R.drawable.ic_personal_cv_upload),
            contentDescription = null, // decorative image
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.signup_personal_cv_component_title).uppercase(),
                color = ZaltafenTheme.colors.primary,
                style = ZaltafenTheme.typography.callout,
            )
            Text(
                text = stringResource(R.string.signup_personal_cv_component_message).uppercase(),
                color = ZaltafenTheme.colors.onSurface.getDim2(),
                style = ZaltafenTheme.typography.caption,
            )
        }
    }
}
