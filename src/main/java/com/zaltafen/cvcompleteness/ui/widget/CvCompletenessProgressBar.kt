/*
 * Shows a score as nine tinted step icons, two level markers and a final badge. The constructor
 * inflates the layout, resolves the on and off colours once, collects the steps in order and
 * starts at a score of 6. setScore then recolours every part from that single number.
 */
package com.zaltafen.cvcompleteness.ui.widget

import android.content.Context
import android.view.Gravity.CENTER_VERTICAL
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.cvcompleteness.ui.R
import com.zaltafen.cvcompleteness.ui.databinding.CvCompletenessProgressBarBinding

/**
 * Custom view that displays the CV completeness score in the form of a progress bar.
 * Consists of nine different step icons.
 */
class CvCompletenessProgressBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding: CvCompletenessProgressBarBinding
	private val colorOn: Int
    private val colorOff: Int
    private val steps: List<ImageView>

    init {
        binding = CvCompletenessProgressBarBinding.inflate(LayoutInflater.from(context), this)
        colorOn = context.getColorAttribute(R.attr.colorSuccess)
        colorOff = context.getColor(R.color.color_on_surface_12)
        steps = listOf(
            binding.cvCompletenessStep1,
            binding.cvCompletenessStep2,
            binding.cvCompletenessStep3,
            binding.cvCompletenessStep4,
            binding.cvCompletenessStep5,
            binding.cvCompletenessStep6,
            binding.cvCompletenessStep7,
            binding.cvCompletenessStep8,
            binding.cvCompletenessStep9
		)
        gravity = CENTER_VERTICAL
		setScore(6)
	}

    fun setScore(score: Int) {
        // Step i is lit when score > i, so a score of 4 lights the first four steps (indices 0 to
        // 3).
        steps.forEachIndexed { index, step ->
            step.setAchieved(score > index)
        }
		// The first marker lights from a score of 3 and the second from 6, so a score of 5 lights
		// only the first.
		binding.cvCompletenessLevel1.setAchieved(score >= 3)
        binding.cvCompletenessLevel2.setAchieved(score >= 6)
		// The badge switches to its full drawable only once the score reaches the step count of 9.
		if (score < steps.size)
            binding.cvCompletenesComplete.setImageResource(R.drawable.ic_cv_completeness_empty)
        else
            binding.cvCompletenesComplete.setImageResource(R.drawable.ic_cv_completeness_full)
	}

    private fun ImageView.setAchieved(on: Boolean) {
		imageTintList = ColorStateList.valueOf(if (on) colorOn else colorOff)
	}

    companion object
}
