/*
 * Chooses how a chip's border is drawn: Tinted adds none, Outlined draws a solid one-dp pill
 * outline, and Dashed draws a dashed one-dp pill outline. Both drawn borders take the intent's
 * borderColor with its alpha replaced by the given value.
 */
package com.zaltafen.base.compose.components.chip

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.modifier.dashedBorder

/**
 * Suppressed because border is a member function returning Modifier rather than an extension on
 * Modifier.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
sealed interface IjChipDesign {

    /**
     * The interface is sealed, so only the three objects below implement it.
     */
    @Composable
    fun border(alpha: Float, intent: IjChipIntent): Modifier

    object Tinted : IjChipDesign {
        @Composable
        override fun border(alpha: Float, intent: IjChipIntent): Modifier = Modifier
    }

    object Outlined : IjChipDesign {
        @Composable
        override fun border(alpha: Float, intent: IjChipIntent): Modifier = Modifier.border(
            width = 1.dp,
            color = intent.borderColor().copy(alpha),
            shape = RoundedCornerShape(50),
        )
    }
    object Dashed : IjChipDesign {
        // The last two arguments are the dash and gap lengths.
        @Composable
        override fun border(alpha: Float, intent: IjChipIntent): Modifier = Modifier.dashedBorder(
            width = 1.dp,
            color = intent.borderColor().copy(alpha),
            shape = RoundedCornerShape(50),
            4.dp,
            4.dp,
        )
    }
}
