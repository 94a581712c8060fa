/*
 * Acts as a property delegate that shows an ImageView only while it holds a drawable.
 */
package com.zaltafen.app.base.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ShowDrawableOrHide(private val imageView: ImageView) : ReadOnlyProperty<Any?, Drawable?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Drawable? = imageView.drawable

    /**
     * Although the class declares `ReadOnlyProperty`, this operator lets a `var` use the delegate.
     * A null drawable sets the view to GONE, which also frees its layout space.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }
}
