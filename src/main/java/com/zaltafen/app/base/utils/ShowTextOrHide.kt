/*
 * Acts as a property delegate that shows a TextView only while its text is non-null.
 */
package com.zaltafen.app.base.utils

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ShowTextOrHide(private val textView: TextView) : ReadOnlyProperty<Any?, String?> {
    /**
     * Reads never return null, and a hidden view reads back as "".
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String = textView.text.toString()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, text: String?) {
        textView.text = text
        // Only null hides the view, so an empty string still leaves it visible.
        textView.visibility = if (text != null) View.VISIBLE else View.GONE
    }
}
