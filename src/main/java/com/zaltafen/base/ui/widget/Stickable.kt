/*
 * Contract for a view that can toggle its elevation and its separator.
 */
package com.zaltafen.base.ui.widget

interface Stickable {
    fun addElevation()
    fun removeElevation()
    fun hideSeparator()
    fun showSeparator()
}
