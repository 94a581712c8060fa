/*
 * Maps an ApplicationStatus to three separate view values: an ApplicationStatusUiModel colour
 * category, a localized title looked up through the injected StringProvider, and a fixed lowercase
 * tag string. Each method runs its body inside viewMapper and switches on the status with a when
 * expression. The methods do not depend on each other, so they may be called in any order. The
 * only state is the StringProvider, and only the title mapping reads it. None of the when
 * expressions has an else branch, so adding a value to ApplicationStatus stops this class
 * compiling until every method handles it.
 */
package com.zaltafen.app.applications.view

import com.zaltafen.app.R
import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

/**
 * This dependency is used only by mapStatusTitle, to turn the chosen resource id into text.
 */
class ApplicationLegacyStatusViewMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * Returns the correct ApplicationStatusUiModel depending on the
     * status of the application
     * @param status of the application
     * @return ApplicationStatusUiModel
     */
    suspend fun mapStatusColor(status: ApplicationStatus): ApplicationStatusUiModel = viewMapper {
        // Statuses fall into four colour groups: for example, CV_READ lands in INFO while
        // CV_REMOVED lands in ERROR.
        when (status) {
            // These negative or closed outcomes, including CV_REMOVED and NOT_PRESELECTED, all
            // render as ERROR.
            ApplicationStatus.REJECTED,
            ApplicationStatus.RED_BUTTON,
            ApplicationStatus.SELECTION_PROCESS_CLOSED,
            ApplicationStatus.OFFER_REMOVED,
            ApplicationStatus.CV_REMOVED,
            ApplicationStatus.OFFER_REMOVED_FOR_DISCARDED,
            ApplicationStatus.NOT_PRESELECTED,
            -> ApplicationStatusUiModel.ERROR
            // UNKNOWN shares NEUTRAL with OFFER_CHANGED rather than joining one of the positive or
            // negative groups.
            ApplicationStatus.UNKNOWN,
            ApplicationStatus.OFFER_CHANGED,
            -> ApplicationStatusUiModel.NEUTRAL
            ApplicationStatus.BACK_TO_BE_IN_PROCESS,
            ApplicationStatus.IN_PROCESS,
            -> ApplicationStatusUiModel.SUCCESS
            // OTHERS_CV_READ takes INFO here, even though mapStatusTitle gives it the empty-status
            // title resource.
            ApplicationStatus.SEND_MESSAGE,
            ApplicationStatus.CV_RECEIVED,
            ApplicationStatus.CV_READ,
            ApplicationStatus.OTHERS_CV_READ,
            ApplicationStatus.SELECTION_PROCESS_OPEN,
            ApplicationStatus.CV_MANAGEMENT,
            ApplicationStatus.CV_EXPORT,
            -> ApplicationStatusUiModel.INFO

        }
    }

    /**
     * Returns the correct string associated for each status of the application
     * @param status of the application
     * @return the string associated to be shown to the user
     */
    suspend fun mapStatusTitle(status: ApplicationStatus): String = viewMapper {
        // The when only selects a resource id, and the single getString call afterwards turns that
        // id into the displayed text.
        stringProvider.getString(
            when (status) {
                ApplicationStatus.REJECTED -> {
                    R.string.applicationlist_status_rejected
                }

                ApplicationStatus.RED_BUTTON -> {
                    R.string.applicationlist_status_redbutton
                }

                ApplicationStatus.IN_PROCESS -> {
                    R.string.applicationlist_status_inprocess
                }

                ApplicationStatus.SEND_MESSAGE -> {
                    R.string.applicationlist_status_sendmessage
                }

                ApplicationStatus.CV_RECEIVED -> {
                    R.string.applicationlist_status_cvreceived
                }

                ApplicationStatus.SELECTION_PROCESS_CLOSED -> {
                    R.string.applicationlist_status_closed
                }

                ApplicationStatus.SELECTION_PROCESS_OPEN -> {
                    R.string.applicationlist_status_opened
                }

                ApplicationStatus.CV_READ -> {
                    R.string.applicationlist_status_cvread
                }

                ApplicationStatus.CV_MANAGEMENT -> {
                    R.string.applicationlist_status_cvmanagement
                }

                ApplicationStatus.OFFER_REMOVED -> {
                    R.string.applicationlist_status_removed
                }

                ApplicationStatus.OFFER_CHANGED -> {
                    R.string.applicationlist_status_changed
                }

                // BACK_TO_BE_IN_PROCESS has its own title but shares the SUCCESS colour with
                // IN_PROCESS.
                ApplicationStatus.BACK_TO_BE_IN_PROCESS -> {
                    R.string.applicationlist_status_cvbackinprocess
                }

                // CV_REMOVED reuses the REJECTED resource, so both statuses show the same title
                // while keeping different tags.
                ApplicationStatus.CV_REMOVED -> {
                    R.string.applicationlist_status_rejected
                }

                ApplicationStatus.CV_EXPORT -> {
                    R.string.applicationlist_status_cvexport
                }

                ApplicationStatus.OFFER_REMOVED_FOR_DISCARDED -> {
                    R.string.applicationlist_status_offer_removed_for_discard
                }

                ApplicationStatus.NOT_PRESELECTED -> {
                    R.string.applicationlist_status_not_preselected
                }

                // OTHERS_CV_READ and UNKNOWN both resolve to the empty-status resource.
                ApplicationStatus.OTHERS_CV_READ -> {
                    R.string.applicationlist_status_empty
                }

                ApplicationStatus.UNKNOWN -> {
                    R.string.applicationlist_status_empty
                }
            },
        )
    }

    /**
     * Returns the correct tagging associated for each status of the application
     * @param status of the application
     * @return the tagging associated for each status
     */
    suspend fun mapStatusTagging(status: ApplicationStatus): String = viewMapper {
        // Tags are literal strings that match each enum name in lower case; for example,
        // NOT_PRESELECTED gives "not_preselected". They are not derived from the name, so renaming
        // a constant leaves its tag unchanged.
        when (status) {
            ApplicationStatus.REJECTED -> "rejected"
            ApplicationStatus.RED_BUTTON -> "red_button"
            ApplicationStatus.IN_PROCESS -> "in_process"
            ApplicationStatus.SEND_MESSAGE -> "send_message"
            ApplicationStatus.CV_RECEIVED -> "cv_received"
            ApplicationStatus.SELECTION_PROCESS_CLOSED -> "selection_process_closed"
            ApplicationStatus.SELECTION_PROCESS_OPEN -> "selection_process_open"
            ApplicationStatus.CV_READ -> "cv_read"
            ApplicationStatus.CV_MANAGEMENT -> "cv_management"
            ApplicationStatus.OFFER_REMOVED -> "offer_removed"
            ApplicationStatus.OFFER_CHANGED -> "offer_changed"
            ApplicationStatus.BACK_TO_BE_IN_PROCESS -> "back_to_be_in_process"
            ApplicationStatus.CV_REMOVED -> "cv_removed"
            ApplicationStatus.CV_EXPORT -> "cv_export"
            ApplicationStatus.OFFER_REMOVED_FOR_DISCARDED -> "offer_removed_for_discarded"
            ApplicationStatus.NOT_PRESELECTED -> "not_preselected"
            ApplicationStatus.OTHERS_CV_READ -> "others_cv_read"
            // UNKNOWN still gets its own tag, unlike its title, which it shares with
            // OTHERS_CV_READ.
            ApplicationStatus.UNKNOWN -> "unknown"
        }
    }
}
