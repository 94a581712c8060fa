package com.zaltafen.base.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource


/**
 * Drawable icons by name.
 */
object IJIcons {
    /**
     * Marked as a drawable id so lint checks the values passed as icons.
     */
    @DrawableRes
    val QuestionMarkIC: Int = com.zaltafen.base.compose.R.drawable.ic_question_mark_base
}

object IJDrawables {
    object Icons {
        /**
         * Composable because painterResource reads resources from composition; it loads raster and
         * vector drawables alike.
         */
        @Composable
        fun getAsPNG(@DrawableRes id: Int): Painter = painterResource(id)
    }
}
