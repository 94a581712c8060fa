/*
 * Shows one competency as a left label, a right label and a row of ten score images, where at most
 * the scored position is lit.
 */
package com.zaltafen.competencies.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.competencies.ui.databinding.CompetencyBinding

class CompetencyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding: CompetencyBinding = CompetencyBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Order matters: an image's index in this list is the score value it stands for, from 0 to 9.
     */
    private val scoreViews: List<ImageView> = with(binding) {
        listOf(
            competencyScore0,
            competencyScore1,
            competencyScore2,
            competencyScore3,
            competencyScore4,
            competencyScore5,
            competencyScore6,
            competencyScore7,
            competencyScore8,
            competencyScore9,
        )
    }

    /**
     * The resource-id and plain-text overloads write the same label, so whichever is called last
     * wins.
     */
    fun setLeftText(@StringRes text: Int) {
        binding.competencyLeft.setText(text)
    }

    fun setRightText(@StringRes text: Int) {
        binding.competencyRight.setText(text)
    }

    fun setLeftText(text: String) {
        binding.competencyLeft.text = text
    }

    fun setRightText(text: String) {
        binding.competencyRight.text = text
    }

    /**
     * Each call resets every image, so only one stays lit. For example, score 3 lights the fourth
     * image, while a score below 0 or above 9 lights none.
     */
    fun setScore(score: Int) {
        scoreViews.forEachIndexed { index, view ->
            view.setImageResource(
                if (index == score) R.drawable.ic_competencies_score_on
                else R.drawable.ic_competencies_score_off
            )
        }
    }
}
