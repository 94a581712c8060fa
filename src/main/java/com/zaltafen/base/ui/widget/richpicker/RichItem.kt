/*
 * Immutable description of one picker row: an id of any type, title, optional subtitle, icons,
 * title linkifying and menu resource.
 */
package com.zaltafen.base.ui.widget.richpicker

import android.graphics.drawable.Drawable
import androidx.annotation.MenuRes

class RichItem<T : Any?>(
    val id: T,
    val leadingIcon: Drawable? = null,
    val title: String,
    val subtitle: String? = null,
    val actionIcon: Drawable? = null,
    val linkifyTitle: Boolean = false,
    @MenuRes val menu: Int? = null
)
