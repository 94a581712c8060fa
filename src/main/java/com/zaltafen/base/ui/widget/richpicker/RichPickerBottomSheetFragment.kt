/*
 * A bottom-sheet dialog that lists RichItem rows in a RecyclerView through RichPickerAdapter. It
 * dismisses itself before forwarding any row, action or menu click to the caller. Its view binding
 * exists from onCreateView until onDestroy, and later accesses go through null-safe calls. The
 * peek height depends on the item count, and the slide callback fades the drag holder and shows or
 * hides the close button.
 */
package com.zaltafen.base.ui.widget.richpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.ui.databinding.RichPickerBottomSheetBinding
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

/**
 * Items and listeners come in through the constructor and are not saved in arguments. A fragment
 * recreated by the system has none and closes itself.
 */
class RichPickerBottomSheetFragment<T : Any?>(
	private val items: List<RichItem<T>>,
	private val onItemClickListener: (RichItem<T>) -> Unit,
	private val onActionClickListener: ((RichItem<T>) -> Unit)?,
	private val onMenuItemClickListener: ((RichItem<T>, MenuItem) -> Unit)?
) : BottomSheetDialogFragment() {

	/**
	 * Lets the fragment manager recreate the fragment with no items and no-op listeners; onCreate
	 * then dismisses that copy.
	 */
	constructor() : this(emptyList(), {}, null, null)

	private var binding: RichPickerBottomSheetBinding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) dismiss()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = RichPickerBottomSheetBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// requireDialog succeeds here because a dialog fragment creates its dialog before it
		// creates its view.
		setupBottomSheet(items.size, requireDialog() as BottomSheetDialog)
		binding?.pickerItems?.layoutManager = LinearLayoutManager(requireContext())
		// Each wrapped listener dismisses the sheet first and then calls the caller's listener.
		binding?.pickerItems?.adapter = RichPickerAdapter(
			items = items,
			onItemClickListener = {
				dismiss()
				onItemClickListener.invoke(it)
			},
			onActionClickListener = {
				dismiss()
				onActionClickListener?.invoke(it)
			},
			onMenuItemClickListener = { richRowItem, menuItem ->
				dismiss()
				onMenuItemClickListener?.invoke(richRowItem, menuItem) }
		)
		binding?.pickerClose?.hide()
		binding?.pickerClose?.onClick { dismiss() }
	}

	private fun setupBottomSheet(itemsCount: Int, bottomSheetDialog: BottomSheetDialog) {
		// With five or more items, the collapsed sheet peeks at 240 dp; with four or fewer, the
		// behavior keeps its default peek height.
		if (itemsCount >= DEFAULT_PEEK_SHOWN_ITEMS) {
			bottomSheetDialog.behavior.peekHeight = PEEK_HEIGHT.dp
		}
		bottomSheetDialog.behavior.addBottomSheetCallback(object :
			BottomSheetBehavior.BottomSheetCallback() {

			override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				onBottomSheetSlide(slideOffset)
			}

		})
	}

	private fun onBottomSheetSlide(slideOffset: Float) {
		// For example, a slideOffset of 0.3 gives the holder an alpha of 0.7. Zero or negative
		// offsets, at the collapsed state or while sliding toward hidden, hide the close button.
		if (slideOffset > 0f) {
			// Fade out the pickerDraggableHolder when bottomsheet is opening. I invert slideOffset because it
			// returns 0 when items are fully closed and increase until items are fully opened (1).
			binding?.pickerDraggableHolder?.alpha = 1 - slideOffset
			// Display pickerClose icon when the bottomsheet is being opened.
			binding?.pickerClose?.show(slideOffset)
		} else {
			binding?.pickerClose?.hide()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cleared here, so any binding-dependent call after this point becomes a no-op.
		binding = null
	}

	companion object {

		private const val DEFAULT_PEEK_SHOWN_ITEMS = 5
		private const val PEEK_HEIGHT = 240

		/**
		 * Builds the fragment with the given items and listeners, shows it under the tag (by
		 * default the class's simple name), and returns the instance.
		 */
		fun <T : Any?> show(
			fragmentManager: FragmentManager,
			tag: String = RichPickerBottomSheetFragment::class.java.simpleName,
			items: List<RichItem<T>>,
			onItemClick: (RichItem<T>) -> Unit,
			onActionClick: ((RichItem<T>) -> Unit)? = null,
			onMenuItemClick: ((RichItem<T>, MenuItem) -> Unit)? = null
		): RichPickerBottomSheetFragment<T> =
			RichPickerBottomSheetFragment(items, onItemClick, onActionClick, onMenuItemClick)
				.also { it.show(fragmentManager, tag) }

	}

}
