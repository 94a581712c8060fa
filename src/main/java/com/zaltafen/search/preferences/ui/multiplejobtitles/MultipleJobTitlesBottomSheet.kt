/*
 * Shows a bottom sheet whose close icon and add button pass clicks to a presenter. The presenter
 * answers through this sheet's close and navigateToSearchPreferences methods. The companion's show
 * builds the sheet, stores the caller's callback and displays it. On the add path, the sheet is
 * dismissed first and then the callback runs.
 */
package com.zaltafen.search.preferences.ui.multiplejobtitles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.search.preferences.ui.databinding.MultipleJobTitleLayoutBinding
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class MultipleJobTitlesBottomSheet : BottomSheetDialogFragment(), MultipleJobTitlesPresenter.View {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            tag: String = MultipleJobTitlesBottomSheet::class.java.simpleName,
            callback: () -> Unit
        ): MultipleJobTitlesBottomSheet {
            return MultipleJobTitlesBottomSheet().apply {
                // The callback is set before show, so it is in place before any click can reach
                // it.
                buttonCallback = callback
                show(fragmentManager, tag)
            }
        }
    }

    private var binding: MultipleJobTitleLayoutBinding? = null
    /**
     * The presenter is built by Koin on first use, which is the first click, and this sheet is
     * passed in as its View.
     */
    private val presenter: MultipleJobTitlesPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MultipleJobTitlesPresenter> { parametersOf(this) }
    }

    /**
     * The default does nothing, so navigating is a no-op unless show supplied a callback.
     */
    private var buttonCallback: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MultipleJobTitleLayoutBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This binds to the view that onCreateView already inflated instead of inflating again.
        binding = MultipleJobTitleLayoutBinding.bind(view)

        binding?.multipleJobTitleTitle?.show()
        binding?.multipleJobTitleTitleSubtitle?.show()
        binding?.multipleJobTitleCloseIcon?.onClick { presenter.onClose() }
        binding?.multipleJobTitleTitleAdd?.onClick { presenter.onAddMultipleJobTitles() }
    }

    override fun close() {
        // The sheet is dismissed only while attached to a live activity; allowing state loss lets
        // the dismiss go through even after state was saved.
        if (isAdded && !requireActivity().isFinishing) {
            dismissAllowingStateLoss()
        }
    }

    override fun navigateToSearchPreferences() = buttonCallback()
}
