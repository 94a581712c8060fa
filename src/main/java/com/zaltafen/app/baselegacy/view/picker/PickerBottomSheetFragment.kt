/*
 * Shows a list of items as single-choice rows in a bottom sheet dialog and reports the picked item
 * to the caller. The companion show creates the fragment with the items and callbacks and then
 * displays it. onViewCreated sizes the sheet, fills the list through SingleChoiceAdapter and hooks
 * a slide callback that fades the drag handle and reveals the close button. A row click dismisses
 * the sheet before the click callback runs, and onShow fires on every onStart.
 */
package com.zaltafen.app.baselegacy.view.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.app.databinding.PickerBottomSheetBinding
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

/**
 * Items and callbacks go through the constructor, not arguments, so they are not restored if the
 * system recreates the fragment; the recreated sheet closes itself.
 */
class PickerBottomSheetFragment<T>(
    private val items: List<T>,
    private val selectedItem: (item: T) -> Boolean,
    private val itemFormatter: (item: T) -> String,
    private val itemClickListener: (item: T) -> Unit,
    private val onShow: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The system uses this constructor when it recreates the fragment: an empty list and no-op
     * callbacks, so nothing from the old picker survives.
     */
    constructor() : this(emptyList(), { false }, { "" }, {}, {})

    private var binding: PickerBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PickerBottomSheetBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists by this point, and the cast relies on
        // BottomSheetDialogFragment creating a BottomSheetDialog.
        setupBottomSheet(items.size, requireDialog() as BottomSheetDialog)

        binding?.pickerItems?.layoutManager = LinearLayoutManager(requireContext())
        binding?.pickerItems?.adapter = SingleChoiceAdapter(items, selectedItem, itemFormatter) {
            // The sheet is dismissed first and the listener notified second, so the listener runs
            // while the sheet is already closing.
            dismiss()
            itemClickListener.invoke(it)
        }

        // The close button starts hidden and only appears once the sheet is dragged above its
        // resting position, as handled in onBottomSheetSlide.
        binding?.pickerClose?.hide()
        binding?.pickerClose?.onClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only on the first
        // display.
        onShow.invoke()
    }

    private fun setupBottomSheet(itemsCount: Int, bottomSheetDialog: BottomSheetDialog) {
        /*
        * Si la lista de items es menor a 5 no establecemos la altura maxima del BottomSheet dialog para que se ajuste al contenido.
        * De otro modo, se establece la altura maxima para que al hacer tap sobre el BottomSheet no se visualice el hueco superior.
        */
        if (itemsCount >= 5) bottomSheetDialog.behavior.peekHeight = 240.getDp()

        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) = onBottomSheetSlide(slideOffset)
        })
    }

    private fun onBottomSheetSlide(slideOffset: Float) {
        // slideOffset goes from 0 at the peek position to 1 when fully expanded. At 0.25 the drag
        // handle is 75% opaque; at 0 or below, the close button is hidden again.
        if (slideOffset > 0) {
            binding?.pickerDraggableHolder?.alpha = 1 - slideOffset
            binding?.pickerClose?.show(slideOffset)
        } else {
            binding?.pickerClose?.hide()
        }
    }

    companion object {
        fun <T> show(
            fragmentManager: FragmentManager,
            tag: String,
            onShow: () -> Unit,
            items: List<T>,
            selectedItem: (item: T) -> Boolean,
            itemFormatter: (item: T) -> String,
            itemClickListener: (item: T) -> Unit,
        ): PickerBottomSheetFragment<T> {
            val fragment = PickerBottomSheetFragment(items, selectedItem, itemFormatter, itemClickListener, onShow)
            fragment.show(fragmentManager, tag)
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
