/*
 * Renders the bottom navigation bar in Compose. The selected item and the item list are kept in
 * snapshot state, so the bar recomposes when either changes. Taps in the bar and
 * selectNavigationItem both change the selection, but only taps reach the listener.
 */
package com.zaltafen.navigation.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.navigation.ui.composable.BottomNavigationBar
import com.zaltafen.navigation.ui.model.BadgeStyle
import com.zaltafen.navigation.ui.model.BottomNavMenuItem

class BottomNavigationViewImpl : BottomNavigationView {

    private var selectedItem: BottomNavMenuItem by mutableStateOf(BottomNavMenuItem.default())
    private var itemList by mutableStateOf(BottomNavMenuItem.values())
    private var selectItemListener: (itemId: Int) -> Boolean = { true }

    override fun createView(context: Context): View {
        return ComposeView(context).apply {
            setZaltafenContent {
                BottomNavigationContent()
            }
        }
    }

    @Composable
    private fun BottomNavigationContent() {
        // remember keyed on this keeps one lambda per instance. The lambda reads
        // selectItemListener when it runs, so a listener set after the view is created still
        // receives taps.
        val performSelection: (BottomNavMenuItem) -> Boolean = remember(this) {
            {
                // The selection changes before the listener runs and stays changed whatever
                // Boolean the listener returns.
                selectedItem = it
                selectItemListener.invoke(it.item.id)
            }
        }
        BottomNavigationBar(
            list = itemList,
            selectedMenuItem = selectedItem,
            itemListener = performSelection
        )
    }

    override fun selectNavigationItem(itemId: Int) {
        val item = itemList.firstOrNull { it.item.id == itemId }
        // An unknown id falls back to the default item instead of keeping the current selection.
        selectedItem = item ?: BottomNavMenuItem.default()
    }

    override fun setOnNavigationItemListener(itemListener: (Int) -> Boolean) {
        selectItemListener = itemListener
    }

    override fun updateBadge(itemId: Int, badge: BadgeStyle) {
        // Unknown ids return early, so itemList is not reassigned and no recomposition is
        // triggered.
        itemList.firstOrNull { it.item.id == itemId } ?: return
        itemList = itemList.map {
            if (it.item.id == itemId) it.copy(badge = badge) else it
        }
    }

    override fun shouldTrackNonExistentItem(itemId: Int): Boolean {
        val item = itemList.firstOrNull { it.item.id == itemId }
        return item == null
    }
}
