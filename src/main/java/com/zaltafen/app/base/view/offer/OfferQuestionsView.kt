package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.app.databinding.OfferDetailQuestionsBinding
import com.zaltafen.app.offer.view.OfferQuestion
import net.zaltafen.mobile.android.R

/**
 * Shows one fixed body text chosen by question type.
 */
class OfferQuestionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OfferDetailQuestionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * The when has no else branch, so adding a new OfferQuestion value forces a new case here;
     * NONE leaves the body as it was.
     */
    fun setQuestions(questions: OfferQuestion) {
        when (questions) {
            OfferQuestion.OPEN_QUESTIONS -> binding.offerQuestionsBody.setText(R.string.killerOpenQuestionsBody)
            OfferQuestion.CLOSE_QUESTIONS -> binding.offerQuestionsBody.setText(R.string.killerQuestionsBody)
            OfferQuestion.NONE -> Unit
        }
    }
}
