/*
 * Converts application detail domain models into UI models and display strings, taking localized
 * text from StringProvider and relative dates from PublicationDateFormatter. mapEvents builds one
 * timeline item per event and gets its text from mapDescription. Both read the expandable rejected
 * reasons flag, so reasons go into a separate list when the flag is on and into the description
 * text when it is off. mapManagedTime and mapStatusTagging are standalone helpers for the
 * managing-time sentence and the status tag strings.
 */
package com.zaltafen.applications.ui.detail

import com.zaltafen.applications.domain.detail.ApplicationDetailEventStatus
import com.zaltafen.applications.domain.detail.ApplicationOfferModel
import com.zaltafen.applications.domain.detail.ApplicationTimelineItem
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.experimentation.ExpandableRejectedReasonsFeatureFlag
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.utils.extensions.toInstantWithOffset0
import java.text.NumberFormat
import java.time.LocalDateTime

class ApplicationDetailMapper(
    private val stringProvider: StringProvider,
    private val publicationDateFormatter: PublicationDateFormatter,
    private val expandableRejectedReasonsFeatureFlag: ExpandableRejectedReasonsFeatureFlag
) {

    /**
     * The plural form is chosen from the raw applications count, but the number shown is formatted
     * with the language locale's grouping, so 1234 may appear as "1,234".
     */
    fun mapOffer(offer: ApplicationOfferModel) = ApplicationDetailOfferUiModel(
        offer.offerId,
        offer.title,
        stringProvider.getQuantityString(
            R.plurals.application_detail_num_applied,
            offer.applications,
            NumberFormat.getInstance(stringProvider.getLanguageLocale()).format(offer.applications)
        ),
        ApplicationOfferCompanyUiModel(offer.company.name, offer.company.logo)
    )

    /**
     * Keeps the order of events; each date is read as an offset-zero instant before being
     * formatted relative to today.
     */
    fun mapEvents(events: List<ApplicationTimelineItem>): List<ApplicationDetailTimelineUiItem> = events.map { event ->
        ApplicationDetailTimelineUiItem(
            mapDescription(event),
            event.rejectedReasons.takeIf { expandableRejectedReasonsFeatureFlag.isEnabled() } ?: emptyList(),
            event.status,
            event.date.toInstantWithOffset0().let { publicationDateFormatter.formatRelativeToToday(it) }
        )
    }


    // When rejected reasons are not shown expanded, they are appended to the description text.
    private fun mapDescription(event: ApplicationTimelineItem): String {
        // An empty reasons list also leaves the description untouched, which keeps first() in the
        // single-reason branch from throwing.
        return if (expandableRejectedReasonsFeatureFlag.isEnabled() || event.rejectedReasons.isEmpty()) {
            event.description
        } else {
            if (event.rejectedReasons.size > 1) {
                val last = event.rejectedReasons.last()
                // Every reason but the last is comma-joined between a prefix of the description
                // plus the "because" text and a postfix of the "and" text plus the last reason,
                // e.g. [a, b, c] gives "D because a, b and c" with the localized words.
                event.rejectedReasons.dropLast(1)
                    .joinToString(
                        ", ",
                        "${event.description} ${stringProvider.getString(R.string.rejected_readons_because)} ",
                        " ${stringProvider.getString(R.string.rejected_readons_and)} $last"
                    )
            } else {
                "${event.description} ${stringProvider.getString(R.string.rejected_readons_because)} ${event.rejectedReasons.first()}"
            }
        }
    }

    /**
     * Returns null for a null time or a null formatted date; the relative date is lowercased
     * before being inserted into the managing text.
     */
    fun mapManagedTime(managedTime: LocalDateTime?) = managedTime?.let { it ->
        it.toInstantWithOffset0().let { publicationDateFormatter.formatRelativeToToday(it) }?.let { managingTime ->
            stringProvider.getString(R.string.application_detail_company_managing, managingTime.lowercase())
        }
    }

    @Suppress("LongMethod")
    suspend fun mapStatusTagging(status: ApplicationDetailEventStatus?) = viewMapper {
        // Each listed status maps to a fixed snake_case tag; null and any status not listed fall
        // through to "unknown".
        when (status) {
            ApplicationDetailEventStatus.Applied -> "cv_received"
            ApplicationDetailEventStatus.InProcess -> "in_process"
            ApplicationDetailEventStatus.NotPreselected -> "not_preselected"
            ApplicationDetailEventStatus.Rejected -> "rejected"
            ApplicationDetailEventStatus.CvManagement -> "cv_management"
            ApplicationDetailEventStatus.BackToBeInProcess -> "back_to_be_in_process"
            ApplicationDetailEventStatus.RedButton -> "red_button"
            ApplicationDetailEventStatus.SelectionProcessOpen -> "selection_process_open"
            ApplicationDetailEventStatus.SelectionProcessClosed -> "selection_process_closed"
            ApplicationDetailEventStatus.CvRead -> "cv_read"
            ApplicationDetailEventStatus.SendMessage -> "send_message"
            ApplicationDetailEventStatus.OfferRemoved -> "offer_removed"
            ApplicationDetailEventStatus.OfferChanged -> "offer_changed"
            ApplicationDetailEventStatus.CvRemoved -> "cv_removed"
            ApplicationDetailEventStatus.CvExport -> "cv_export"
            ApplicationDetailEventStatus.OfferRemovedForDiscarded -> "offer_removed_for_discarded"
            else -> "unknown"
        }
    }

}
