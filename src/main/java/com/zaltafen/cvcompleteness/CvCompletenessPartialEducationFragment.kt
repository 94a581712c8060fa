/*
 * Shows a bottom sheet that marks how far the user has progressed through three education levels.
 * The companion show stores the level number under the "level" argument key before displaying the
 * sheet. onViewCreated reads that number back with requireArguments, so the sheet must be created
 * through show or otherwise given that argument. setupLevelIndicator then highlights each step
 * whose threshold the level reaches, and the close control dismisses the sheet.
 */
package com.zaltafen.cvcompleteness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.ui.R
import com.zaltafen.cvcompleteness.ui.databinding.CvCompletenessPartialEducationBinding

class CvCompletenessPartialEducationFragment : BottomSheetDialogFragment() {

    private var _binding: CvCompletenessPartialEducationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CvCompletenessPartialEducationBinding.inflate(layoutInflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set; a missing "level" key reads as 0,
        // which lights only step 0.
        setupLevelIndicator(requireArguments().getInt("level"))

        _binding?.educationClose?.onClick {
            dismiss()
        }
    }

    private fun setupLevelIndicator(level: Int) {
        _binding?.run {
            setupLevel(educationStep0, null, educationLevel0,true)
            setupLevel(educationStep1, educationLine1, educationLevel1, achieved = (level >= 1))
            setupLevel(educationStep2, educationLine2, educationLevel2, achieved = (level >= 2))
        }
    }

    private fun setupLevel(
        stepView: ImageView?,
        lineView: ImageView?,
        levelView: TextView?,
        achieved: Boolean
    ) {
        // Only the achieved case changes views, so unmet steps keep whatever the layout declares.
        // The success color is resolved from the theme attribute colorSuccess.
        if (achieved) {
            stepView?.setImageResource(R.drawable.completeness_education_step_on)
            lineView?.setImageResource(R.drawable.completeness_education_line_on)
            levelView?.setTextColor(requireContext().getColorAttribute(R.attr.colorSuccess))
        }
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            completenessLevel: CvCompletenessLevel,
            tag: String = CvCompletenessPartialEducationFragment::class.java.simpleName
        ): CvCompletenessPartialEducationFragment {
            return CvCompletenessPartialEducationFragment()
                .also {
                    val bundle = Bundle()
                    // This key must match the one read in onViewCreated.
                    bundle.putInt("level", completenessLevel.level)
                    it.arguments = bundle
                    it.show(fragmentManager, tag)
                }
        }
    }
}
