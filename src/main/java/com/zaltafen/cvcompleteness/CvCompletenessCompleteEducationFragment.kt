/*
 * Shows a bottom sheet for the completed education level whose only interaction is a close
 * control. The companion show creates the sheet and displays it through the given FragmentManager.
 * onCreateView then inflates the binding kept in _binding, and onViewCreated wires the close
 * control to dismiss the sheet.
 */
package com.zaltafen.cvcompleteness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.cvcompleteness.ui.databinding.CvCompletenessCompleteEducationBinding

class CvCompletenessCompleteEducationFragment : BottomSheetDialogFragment() {

    /**
     * Nullable, so every view access goes through safe calls and does nothing while the binding is
     * unset.
     */
    private var _binding: CvCompletenessCompleteEducationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CvCompletenessCompleteEducationBinding.inflate(layoutInflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.educationClose?.onClick {
            dismiss()
        }
    }

    companion object {

        /**
         * The tag defaults to the class's simple name, so the shown sheet can later be found with
         * findFragmentByTag using that name.
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String = CvCompletenessCompleteEducationFragment::class.java.simpleName
        ): CvCompletenessCompleteEducationFragment {
            return CvCompletenessCompleteEducationFragment()
                .also { it.show(fragmentManager, tag) }
        }
    }
}
