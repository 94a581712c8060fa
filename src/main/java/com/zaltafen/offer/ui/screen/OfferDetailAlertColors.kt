/*
 * Supplies the colors for an alert control on the offer detail screen by overriding four color
 * hooks of CreateAlertByJobOfferColors. The active state uses the theme's success colors, and the
 * inactive state falls back to surface colors or IjOutlinedDefaults.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferColors
import com.zaltafen.base.compose.components.card.IjOutlinedDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim5

class OfferDetailAlertColors : CreateAlertByJobOfferColors() {

    @Composable
    override fun textColor(isActive: Boolean): Color {
        return if (isActive) {
            ZaltafenTheme.colors.success
        } else {
            ZaltafenTheme.colors.onSurface
        }
    }

    @Composable
    override fun backgroundColor(isActive: Boolean): Color {
        return if (isActive) {
            ZaltafenTheme.colors.successContainer
        } else {
            ZaltafenTheme.colors.surface
        }
    }

    @Composable
    override fun outlinedColor(isActive: Boolean): Color {
        return if (isActive) {
            // The active outline reuses the background's successContainer color, so the border
            // blends into the fill.
            ZaltafenTheme.colors.successContainer
        } else {
            IjOutlinedDefaults.outlineColor
        }
    }

    @Composable
    override fun rippleColor(isActive: Boolean): Color {
        return if (isActive) {
            // getDim5 derives the active ripple from the same success color used for active text.
            ZaltafenTheme.colors.success.getDim5()
        } else {
            IjOutlinedDefaults.rippleColor
        }
    }


}
