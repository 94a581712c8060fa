/*
 * Holds one picker row's data: a caller-chosen id of type T, the title, and an optional subtitle,
 * icons and menu resource.
 */
package com.zaltafen.app.base.view.richpicker

import android.graphics.drawable.Drawable
import androidx.annotation.MenuRes

class RichItem<T> constructor(
    val id: T,
    val leadingIcon: Drawable? = null,
    val title: String,
    val subtitle: String? = null,
    val actionIcon: Drawable? = null,
    @MenuRes val menu: Int? = null
)
