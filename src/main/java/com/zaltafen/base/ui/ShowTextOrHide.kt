/*
 * Property delegate tying a nullable String to a TextView, collapsing the view when null.
 */
package com.zaltafen.base.ui

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ShowTextOrHide(
    private val textView: TextView
) : ReadWriteProperty<Any?, String?> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        textView.text = value
        textView.visibility = if (value != null) View.VISIBLE else View.GONE
    }

    /**
     * Always returns a non-null String from the view's text, so a null set does not round-trip.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return textView.text.toString()
    }
}
