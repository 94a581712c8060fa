/*
 * A header view that can switch its separator and elevation while it is stuck.
 */
package com.zaltafen.app.base.uikit.list

interface Stickable {

    fun showSeparator()

    fun addElevation()

    fun hideSeparator()

    fun removeElevation()
}
