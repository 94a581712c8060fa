/*
 * Renders an offer's requirements as labelled rows for studies, experience, languages and minimum
 * requirements, plus a chip group of skills. Each row is hidden when its text is null or empty.
 * The languages list is first joined into one string so it follows the same rule. The vertical
 * layout gets 8dp of right padding.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.baselegacy.view.widget.LabeledTextView
import com.zaltafen.app.databinding.OfferDetailRequirementsContentBinding
import com.zaltafen.app.offer.view.OfferRequirementsViewModel

class OfferRequirementsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OfferDetailRequirementsContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setPadding(0, 0, 8.getDp(), 0)
    }

    fun setRequirements(requirements: OfferRequirementsViewModel) {
        updateOfferInfoTextValue(binding.offerStudies, requirements.minStudies)
        updateOfferInfoTextValue(binding.offerExperience, requirements.minExperience)
        updateOfferInfoTextValue(binding.offerLanguages, mapLanguages(requirements.languages))
        updateOfferInfoTextValue(binding.offerMinRequirements, requirements.minRequirements)

        addSkillsChips(requirements.skills)
    }

    /**
     * Joins with line breaks, so ["English", "French"] gives "English\nFrench". An empty list
     * gives "", which ifEmpty turns into null, so the row is hidden. [""] also gives null, but
     * ["", ""] gives "\n" and the row is shown.
     */
    private fun mapLanguages(languages: List<String>): String? {
        return languages.joinToString("\n") {
            it
        }
                .ifEmpty {
                    null
                }
    }

    /**
     * show() before setting the body lets a row hidden by an earlier call appear again.
     */
    private fun updateOfferInfoTextValue(view: LabeledTextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.hide()
        } else {
            view.show()
            view.body = text
        }
    }

    /**
     * An empty list hides the container. Otherwise a new Chip is built per skill with this view's
     * context, and the container is shown before the chips are handed to addChips.
     */
    private fun addSkillsChips(skills: List<String>) {
        if (skills.isEmpty()) {
            binding.offerSkills.hide()
        } else {
            val chips = skills.map {
                Chip(context).apply {
                    text = it
                }
            }
            binding.offerSkills.show()
            binding.offerSkills.addChips(chips)
        }
    }
}
