/*
 * Maps each application status to a colour category and to a localized title for the application
 * list. Both mappers run inside the viewMapper wrapper. The title path resolves a string resource
 * id through the private statusTitleId extension and then reads that id from the string provider.
 * Both when expressions are exhaustive over the status enum with no else branch, so any new status
 * constant must be given an entry in each before the code compiles.
 */
package com.zaltafen.app.applications.view

import androidx.annotation.StringRes
import com.zaltafen.app.R
import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.app.applications.domain.dto.ApplicationStatus.*
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class ApplicationStatusViewMapper(
    val stringProvider: StringProvider
) {

    /**
     * Groups statuses into four categories: closed or negative outcomes map to ERROR, UNKNOWN and
     * OFFER_CHANGED to NEUTRAL, active processing to SUCCESS, and the remaining progress events to
     * INFO.
     */
    suspend fun mapStatusColor(status: ApplicationStatus): ApplicationStatusUiModel = viewMapper {
        when (status) {
            REJECTED,
            RED_BUTTON,
            SELECTION_PROCESS_CLOSED,
            OFFER_REMOVED,
            CV_REMOVED,
            OFFER_REMOVED_FOR_DISCARDED,
            NOT_PRESELECTED -> {
                ApplicationStatusUiModel.ERROR
            }

            UNKNOWN,
            OFFER_CHANGED -> {
                ApplicationStatusUiModel.NEUTRAL
            }

            IN_PROCESS,
            BACK_TO_BE_IN_PROCESS -> {
                ApplicationStatusUiModel.SUCCESS
            }
            CV_RECEIVED,
            CV_READ,
            SEND_MESSAGE,
            OTHERS_CV_READ,
            CV_MANAGEMENT,
            SELECTION_PROCESS_OPEN,
            CV_EXPORT -> {
                ApplicationStatusUiModel.INFO
            }
        }
    }

    /**
     * For example, CV_READ picks the cvread resource id, and the string read for that id is
     * returned.
     */
    suspend fun mapStatusTitle(status: ApplicationStatus): String = viewMapper {
        stringProvider.getString(resourceId = status.statusTitleId())
    }

}

@StringRes
private fun ApplicationStatus.statusTitleId(): Int = when (this) {
    REJECTED -> R.string.applicationlist_status_rejected
    RED_BUTTON -> R.string.applicationlist_status_redbutton
    IN_PROCESS -> R.string.applicationlist_status_inprocess
    SEND_MESSAGE -> R.string.applicationlist_status_sendmessage
    CV_RECEIVED -> R.string.applicationlist_status_cvreceived
    SELECTION_PROCESS_CLOSED -> R.string.applicationlist_status_closed
    SELECTION_PROCESS_OPEN -> R.string.applicationlist_status_opened
    CV_READ -> R.string.applicationlist_status_cvread
    CV_MANAGEMENT -> R.string.applicationlist_status_cvmanagement
    OFFER_REMOVED -> R.string.applicationlist_status_removed
    OFFER_CHANGED -> R.string.applicationlist_status_changed
    BACK_TO_BE_IN_PROCESS -> R.string.applicationlist_status_cvbackinprocess
    // CV_REMOVED reuses the rejected title, so it shows the same text as REJECTED while keeping
    // the same ERROR colour.
    CV_REMOVED -> R.string.applicationlist_status_rejected
    CV_EXPORT -> R.string.applicationlist_status_cvexport
    OFFER_REMOVED_FOR_DISCARDED -> R.string.applicationlist_status_offer_removed_for_discard
    NOT_PRESELECTED -> R.string.applicationlist_status_not_preselected
    // OTHERS_CV_READ and UNKNOWN share one title resource, even though they fall into different
    // colour categories.
    OTHERS_CV_READ,
    UNKNOWN -> R.string.applicationlist_status_empty
}
