/*
 * Composable colour lookups for a selectable element: background, outline, ripple and text
 * colours, each chosen by whether the element is selected.
 */
package com.zaltafen.alerts.ui.joboffer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

 abstract class CreateAlertByJobOfferColors {

    @Composable
    abstract fun backgroundColor(selected: Boolean): Color

    @Composable
    abstract fun outlinedColor(selected: Boolean): Color

    @Composable
    abstract fun rippleColor(selected: Boolean): Color

    @Composable
    abstract fun textColor(selected: Boolean): Color

}
