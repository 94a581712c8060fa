/*
 * Makes the row act as a dropdown picker. It shows the chosen RichItem's title, subtitle and
 * leading icon. Tapping it opens RichPickerBottomSheetFragment with the full list. A pick updates
 * the row first and then calls the caller's selection listener, while the action and menu
 * callbacks go straight to the sheet.
 */
package com.zaltafen.app.base.view.richpicker

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import net.zaltafen.mobile.android.R

class RichPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RichRowView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // A fixed dropdown icon is set and the menu icon is hidden, so the row itself never opens
        // a popup menu.
        setActionIcon(AppCompatResources.getDrawable(context, R.drawable.ic_picker_dropdown))
        setMenu(null)
    }

    fun <T : Any> setupPickerItems(
        fragmentManager: FragmentManager,
        items: List<RichItem<T>>,
        item: RichItem<T>? = null,
        onItemSelectedListener: (RichItem<T>) -> Unit,
        onActionClickListener: ((RichItem<T>) -> Unit)? = null,
        onMenuItemClickListener: ((RichItem<T>, MenuItem) -> Unit)? = null,
    ) {
        // With no item given, the first entry is shown, so an empty items list throws here.
        val selectedItem = item ?: items.first()
        this.showItemAsSelected(selectedItem)
        this.setOnClickListener {
            RichPickerBottomSheetFragment.show(
                fragmentManager = fragmentManager,
                items = items,
                onItemClick = {
                    showItemAsSelected(it)
                    onItemSelectedListener(it)
                },
                onActionClick = onActionClickListener,
                onMenuItemClick = onMenuItemClickListener
            )
        }
    }

    private fun showItemAsSelected(item: RichItem<*>) {
        setTitle(item.title)
        setSubtitle(item.subtitle)
        setLeadingIcon(item.leadingIcon)
    }
}
