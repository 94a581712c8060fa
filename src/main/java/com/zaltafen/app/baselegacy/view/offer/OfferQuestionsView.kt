/*
 * Sets the body text of an offer's questions section according to whether the offer uses closed or
 * open questions. Nothing else in the layout changes.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.app.R
import com.zaltafen.app.databinding.OfferDetailQuestionsBinding
import com.zaltafen.app.offer.view.OfferQuestion

class OfferQuestionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = OfferDetailQuestionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setQuestions(questions: OfferQuestion) {
        // Only these two enum values set a text. Any other value leaves the body as it was.
        if (questions == OfferQuestion.CLOSE_QUESTIONS) with(binding.offerQuestionsBody) {
            setText(R.string.killerQuestionsBody)
        }
        else if (questions == OfferQuestion.OPEN_QUESTIONS) with(binding.offerQuestionsBody) {
            setText(R.string.killerOpenQuestionsBody)
        }
    }
}
