/*
 * Draws a password strength indicator as a dimmed label above a bar of three equal steps.
 * PasswordStrength picks the label, PasswordStrengthBar picks a theme color and passes the enum's
 * ordinal down, and each PasswordStrengthBarStep fills itself when that ordinal exceeds its index,
 * otherwise drawing only an outline.
 */
package com.zaltafen.signup.ui.createaccount.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.createaccount.PasswordStrength

@Composable
fun PasswordStrength(strength: PasswordStrength, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val label = when (strength) {
            PasswordStrength.None -> R.string.signup_create_account_password_strength_none
            PasswordStrength.Low -> R.string.signup_create_account_password_strength_low
            PasswordStrength.Medium -> R.string.signup_create_account_password_strength_medium
            PasswordStrength.High -> R.string.signup_create_account_password_strength_high
        }
        Text(
            text = stringResource(label),
            style = ZaltafenTheme.typography.body2,
            color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
        )
        PasswordStrengthBar(strength = strength)
    }
}

@Composable
fun PasswordStrengthBar(strength: PasswordStrength) {
    // None has no color, so all steps stay outlined whatever the ordinal.
    val color = when (strength) {
        PasswordStrength.None -> null
        PasswordStrength.Low -> ZaltafenTheme.colors.error
        PasswordStrength.Medium -> ZaltafenTheme.colors.alert
        PasswordStrength.High -> ZaltafenTheme.colors.success
    }
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.Top) {
        // The number of filled steps equals strength.ordinal, capped at three: an ordinal of 2
        // fills steps 0 and 1 and outlines step 2.
        repeat(3) { step ->
            PasswordStrengthBarStep(step = step, strengthLevel = strength.ordinal, color = color)
        }
    }
}

@Composable
fun RowScope.PasswordStrengthBarStep(step: Int, strengthLevel: Int, color: Color?) {
    // Only the outer ends are rounded, so the row reads as one pill: step 0 rounds its start
    // corners, step 2 its end corners, and step 1 stays square.
    val radiusStart = if (step == 0) 100f else 0f
    val radiusEnd = if (step == 2) 100f else 0f
    val shape = RoundedCornerShape(radiusStart, radiusEnd, radiusEnd, radiusStart)
    val stepModifier = Modifier
        .height(8.dp)
        .weight(1f)
    Box(
        modifier = if (strengthLevel > step && color != null) {
            stepModifier.clip(shape).background(color)
        } else {
            stepModifier.border(width = 1.dp, color = ZaltafenTheme.colors.outline, shape = shape)
        }
    )
}
