/*
 * Shows the rich items in a bottom-sheet dialog and closes it whenever a row, its action icon or a
 * menu entry is chosen, then passes the choice on. The companion show builds the fragment with the
 * caller's lambdas and attaches it to a FragmentManager. onViewCreated then sizes the sheet, wires
 * the adapter and registers a slide callback. While the sheet is dragged above its collapsed
 * position, that callback fades the drag handle and reveals the close button, and it hides the
 * button again when the sheet returns.
 */
package com.zaltafen.app.base.view.richpicker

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
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.databinding.RichPickerBottomSheetBinding

/**
 * Items and callbacks are held only in constructor fields, not in arguments, so a fragment
 * recreated by the system has none and closes itself.
 */
class RichPickerBottomSheetFragment<T : Any>(
    private val items: List<RichItem<T>>,
    private val onItemClickListener: (RichItem<T>) -> Unit,
    private val onActionClickListener: ((RichItem<T>) -> Unit)?,
    private val onMenuItemClickListener: ((RichItem<T>, MenuItem) -> Unit)?
) : BottomSheetDialogFragment() {

    /**
     * The system needs this constructor to re-instantiate the fragment; it gives an empty list and
     * a no-op item listener, and onCreate then dismisses.
     */
    constructor() : this(emptyList(), {}, null, null)

    private var binding: RichPickerBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the system rebuilt this fragment through the no-argument
        // constructor, so the items are gone.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RichPickerBottomSheetBinding.bind(inflater.inflate(net.zaltafen.mobile.android.R.layout.rich_picker_bottom_sheet, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemsCount = items.size
        // BottomSheetDialogFragment supplies a BottomSheetDialog, so the cast matches;
        // requireDialog throws if no dialog exists.
        setupBottomSheet(itemsCount, requireDialog() as BottomSheetDialog)

        binding?.pickerItems?.layoutManager = LinearLayoutManager(requireContext())
        // Each wrapper dismisses first and then forwards to the caller's listener, if there is
        // one.
        binding?.pickerItems?.adapter = RichPickerBottomSheetAdapter(
            items = items,
            onItemClickListener = {
                dismiss()
                onItemClickListener(it)
            },
            onActionClickListener = {
                dismiss()
                onActionClickListener?.invoke(it)
            },
            onMenuItemClickListener = { richRowItem: RichItem<T>, menuItem: MenuItem ->
                dismiss()
                onMenuItemClickListener?.invoke(richRowItem, menuItem)
            }
        )

        binding?.pickerClose?.hide()
        binding?.pickerClose?.onClick {
            dismiss()
        }
    }

    private fun setupBottomSheet(itemsCount: Int, dialog: BottomSheetDialog) {
        // With five or more items the sheet collapses to a 240 dp peek; with four items, for
        // example, it keeps the behavior's default peek height.
        if (itemsCount >= 5) {
            dialog.behavior.peekHeight = 240.getDp()
        }
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onBottomSheetSlide(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
    }

    private fun onBottomSheetSlide(slideOffset: Float) {

        // An offset above zero means the sheet is above its collapsed height; for example, 0.25
        // sets the handle alpha to 0.75 and passes 0.25 to show.
        if (slideOffset > 0) {
            binding?.pickerDraggableHolder?.alpha = 1 - slideOffset
            binding?.pickerClose?.show(slideOffset)
        } else {
            binding?.pickerClose?.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared here, and each binding?. call above does nothing once it is null.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun <T : Any> show(
            fragmentManager: FragmentManager,
            tag: String = RichPickerBottomSheetFragment::class.java.simpleName,
            items: List<RichItem<T>>,
            onItemClick: (RichItem<T>) -> Unit,
            onActionClick: ((RichItem<T>) -> Unit)? = null,
            onMenuItemClick: ((RichItem<T>, MenuItem) -> Unit)? = null
        ): RichPickerBottomSheetFragment<T> {
            // The fragment is returned already shown, under the class's simple name unless the
            // caller gives another tag.
            return RichPickerBottomSheetFragment(items, onItemClick, onActionClick, onMenuItemClick).apply {
                show(fragmentManager, tag)
            }
        }
    }
}
