/*
 * A RichRowView that shows one chosen RichItem and, when clicked, opens
 * RichPickerBottomSheetFragment with the full list. Picking a row updates the displayed item
 * before calling the caller's listener. Empty mode instead shows a single item and sends clicks to
 * an action callback.
 */
package com.zaltafen.base.ui.widget.richpicker

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.zaltafen.base.ui.R

class RichPickerView(
	context: Context,
	attributeSet: AttributeSet? = null,
	@AttrRes defStyleAttr: Int = 0,
	@StyleRes defStyleRes: Int = 0
) : RichRowView(context, attributeSet, defStyleAttr, defStyleRes) {

	constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, 0)

	init {
		setMenu(null)
	}

	fun <T : Any?> setupPickerItems(
		fragmentManager: FragmentManager,
		items: List<RichItem<T>>,
		selectedItem: RichItem<T>? = null,
		onItemSelectedListener: (RichItem<T>) -> Unit,
		onActionClickListener: ((RichItem<T>) -> Unit)? = null,
		onMenuItemClickListener: ((RichItem<T>, MenuItem) -> Unit)? = null
	) {
		setActionIcon(AppCompatResources.getDrawable(context, R.drawable.ic_picker_dropdown))
		// With no selectedItem the first item is shown, so items must be non-empty in that case,
		// or first throws NoSuchElementException.
		showItemAsSelected(selectedItem ?: items.first())
		// Each click shows a new sheet instance built over the same items and listeners.
		setOnClickListener {
			RichPickerBottomSheetFragment.show(
				fragmentManager = fragmentManager,
				items = items,
				onItemClick = {
					showItemAsSelected(it)
					onItemSelectedListener.invoke(it)
				},
				onActionClick = onActionClickListener,
				onMenuItemClick = onMenuItemClickListener
			)
		}
	}

	/**
	 * This replaces any picker click listener set by setupPickerItems, since setOnClickListener
	 * keeps only one listener.
	 */
	fun <T : Any?> setupEmptyMode(item: RichItem<T>, onActionClickListener: () -> Unit) {
		setActionIcon(item.actionIcon)
		showItemAsSelected(item)
		setOnClickListener { onActionClickListener.invoke() }
	}

	private fun showItemAsSelected(item: RichItem<*>) {
		setTitle(item.title)
		setSubtitle(item.subtitle)
		setLeadingIcon(item.leadingIcon)
		if (item.linkifyTitle) {
			linkifyTitle()
		} else {
			setDefaultTitle()
		}
	}

}
