/*
 * Wraps any Material ButtonColors as IjFilledButtonColors.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface IjFilledButtonColors : ButtonColors {
    companion object {
        /**
         * Delegates both lookups unchanged, passing the enabled flag straight through, so the
         * result behaves exactly like the given colors.
         */
        fun from(colors: ButtonColors): IjFilledButtonColors {
            return object : IjFilledButtonColors {
                @Composable
                override fun backgroundColor(enabled: Boolean): State<Color> {
                    return colors.backgroundColor(enabled)
                }

                @Composable
                override fun contentColor(enabled: Boolean): State<Color> {
                    return colors.contentColor(enabled)
                }
            }
        }
    }
}
