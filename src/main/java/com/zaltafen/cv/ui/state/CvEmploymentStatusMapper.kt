/*
 * Turns a domain EmploymentStatus into the display state for the CV employment status row. toState
 * copies the dictionary item values and falls back to a localized call-to-action label from
 * StringProvider when no status is set. It also picks an icon from the status dictionary key.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cv.domain.model.EmploymentStatus
import com.zaltafen.cv.ui.R
import com.zaltafen.dictionary.domain.DictionaryItem

class CvEmploymentStatusMapper(private val stringProvider: StringProvider) {

    /**
     * The unset case drives three fields together: with employmentStatus null, label is the
     * cv_employment_status_cta string, icon is ic_add_outline and border is true.
     */
    fun toState(employmentStatus: EmploymentStatus): CvEmploymentStatusState {
        return CvEmploymentStatusState(
            label = employmentStatus.employmentStatus?.value
                ?: stringProvider.getString(R.string.cv_employment_status_cta),
            icon = icon(employmentStatus.employmentStatus),
            border = employmentStatus.employmentStatus == null,
            isWorking = employmentStatus.isWorking,
            availabilityToTravel = employmentStatus.availabilityToTravel?.value,
            availabilityToMove = employmentStatus.availabilityToChangeHomeAddress?.value
        )
    }

    /**
     * Matches exact key strings, two keys per icon; any other non-null key gives a null icon.
     */
    private fun icon(dictionaryItem: DictionaryItem?) = when (dictionaryItem?.key) {
        "no-tengo-ningun-interes-en-un-nuevo-trabajo" -> R.drawable.ic_not_disturb_outline
        "non-ho-interesse-per-un-nuovo-lavoro" -> R.drawable.ic_not_disturb_outline
        "no-busco-trabajo-pero-estoy-dispuesto-a-escuchar-ofertas" -> R.drawable.ic_info_outlined
        "non-cerco-pero-sono-disposto-a-valutare-nuove-offerte" -> R.drawable.ic_info_outlined
        "estoy-buscando-trabajo-activamente" -> R.drawable.ic_check_outline
        "sto-cercando-lavoro-attivamente" -> R.drawable.ic_check_outline
        null -> R.drawable.ic_add_outline
        else -> null
    }

    companion object
}
