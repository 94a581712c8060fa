package com.zaltafen.base.android.icon.resources.ic

import androidx.annotation.DrawableRes
import com.zaltafen.base.compose.R

/**
 * Drawable ids of the action bar action icons.
 */
object ActionbarActionsIcon {
    /**
     * Plain Int ids, annotated so lint checks they are drawables.
     */
    @DrawableRes
    val Add: Int = R.drawable.ic_actionbar_add_base

    @DrawableRes
    val Edit: Int = R.drawable.ic_actionbar_edit_base
}
