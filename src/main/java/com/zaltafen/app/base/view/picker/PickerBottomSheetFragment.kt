/*
 * Shows the caller's items in a modal bottom sheet as single-choice rows built by
 * SingleChoiceAdapter. The companion show builds the fragment with its data and callbacks and
 * hands it to the FragmentManager. When the view is created, the sheet's peek height and slide
 * listener are set up and the list is attached. Tapping a row dismisses the sheet and then reports
 * the item. The close button and the drag handle's opacity follow the sheet's slide offset.
 */
package com.zaltafen.app.base.view.picker

import android.os.Bundle
import android.view.LayoutInflater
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
import com.zaltafen.app.databinding.PickerBottomSheetBinding

class PickerBottomSheetFragment<T>(
    private val items: List<T>,
    private val selectedItem: (T) -> Boolean,
    private val itemFormatter: (T) -> String,
    private val itemClickListener: (T) -> Unit,
    private val onShow: () -> Unit
) : BottomSheetDialogFragment() {

    // Used when the system recreates the sheet, which then has no items or callbacks and closes.
    constructor() : this(emptyList(), { false }, { "" }, {}, {})

    /**
     * Set in onCreateView and cleared only in onDestroy; the slide callbacks read it with safe
     * calls.
     */
    private var binding: PickerBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the system restored the fragment through the no-argument
        // constructor, so the sheet holds only an empty list and no-op callbacks.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PickerBottomSheetBinding.bind(inflater.inflate(net.zaltafen.mobile.android.R.layout.picker_bottom_sheet, container, false))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet(items.size, requireDialog() as BottomSheetDialog)
        binding?.pickerItems?.layoutManager = LinearLayoutManager(requireContext())
        // The row click requests dismissal before passing the item on, so the caller's listener
        // runs after the sheet is already closing.
        binding?.pickerItems?.adapter = SingleChoiceAdapter(items, selectedItem, itemFormatter) { item ->
            dismiss()
            itemClickListener(item)
        }

        // The close button starts hidden and appears only once the sheet is dragged above its
        // collapsed height.
        binding?.pickerClose?.hide()
        binding?.pickerClose?.onClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a sheet brought back to the foreground reports onShow again.
        onShow()
    }

    private fun setupBottomSheet(optionsCount: Int, bottomSheetDialog: BottomSheetDialog) {
        // Long lists open only partially expanded
        if (optionsCount >= 5) {
            // With four or fewer items no peek height is set here.
            bottomSheetDialog.behavior.peekHeight = 240.getDp()
        }

        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onBottomSheetSlide(slideOffset)
            }
        })
    }

    private fun onBottomSheetSlide(slideOffset: Float) {
        // BottomSheetBehavior reports 0 at the collapsed height, 1 when fully expanded and
        // negative values toward hidden. At 0.25 the handle's alpha becomes 0.75 and the close
        // button gets 0.25; at 0 or below the button is hidden.
        if (slideOffset > 0) {
            binding?.pickerDraggableHolder?.alpha = 1 - slideOffset
            binding?.pickerClose?.show(slideOffset)
        } else {
            binding?.pickerClose?.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        /**
         * Constructor arguments are not kept across recreation, so this factory is the only shown
         * way to build the sheet; a recreated sheet closes itself.
         */
        fun <T> show(
            fragmentManager: FragmentManager,
            tag: String,
            onShow: () -> Unit,
            items: List<T>,
            selectedItem: (T) -> Boolean,
            itemFormatter: (T) -> String,
            itemClickListener: (T) -> Unit
        ): PickerBottomSheetFragment<T> {
            val fragment = PickerBottomSheetFragment(items, selectedItem, itemFormatter, itemClickListener, onShow)
            fragment.show(fragmentManager, tag)
            return fragment
        }
    }
}
