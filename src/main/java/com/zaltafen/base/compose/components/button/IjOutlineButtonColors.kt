/*
 * Wraps any Material ButtonColors as IjOutlineButtonColors.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface IjOutlineButtonColors : ButtonColors {
    companion object {
        /**
         * Both color lookups go straight to the given instance with the same enabled flag, so the
         * wrapper adds a type and no behavior.
         */
        fun from(colors: ButtonColors): IjOutlineButtonColors {
            return object : IjOutlineButtonColors {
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
