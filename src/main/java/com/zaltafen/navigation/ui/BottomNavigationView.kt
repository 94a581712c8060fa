/*
 * Contract for a bottom navigation bar: build its view, select items by id, send taps to a
 * listener and set per-item badges.
 */
package com.zaltafen.navigation.ui

import android.content.Context
import android.view.View
import com.zaltafen.navigation.ui.model.BadgeStyle

interface BottomNavigationView {

    fun createView(context: Context): View

    fun selectNavigationItem(itemId: Int)

    fun setOnNavigationItemListener(itemListener: (itemId: Int) -> Boolean)

    fun updateBadge(itemId: Int, badge: BadgeStyle)

    fun shouldTrackNonExistentItem(itemId: Int): Boolean
}
