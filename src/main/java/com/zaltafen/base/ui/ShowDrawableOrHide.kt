/*
 * Property delegate tying a nullable Drawable to an ImageView: null clears the image and collapses
 * the view, any drawable shows it.
 */
package com.zaltafen.base.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ShowDrawableOrHide(
    private val imageView: ImageView
) : ReadWriteProperty<Any?, Drawable?> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Drawable?) {
        imageView.setImageDrawable(value)
        imageView.visibility = if (value != null) View.VISIBLE else View.GONE
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Drawable? {
        // Reads straight from the view, so it reflects changes made to the view directly.
        return imageView.drawable
    }
}
