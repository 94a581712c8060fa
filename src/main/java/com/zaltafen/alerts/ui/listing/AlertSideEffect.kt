/*
 * Declares the one-off events that the alerts listing can emit. Navigation events cover going to
 * the alerts list or login, plus normalization steps that carry either a title with job title
 * suggestions or a keyword with job title ids. Notification events cover a snackbar with an
 * optional label and action, and a success event for an automatically created alert.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType

sealed interface AlertSideEffect {
    sealed interface Navigation : AlertSideEffect {
        data object NavigateToAlertsList : Navigation

        data object NavigateToLogin : Navigation

        sealed interface Normalization : Navigation {
            data class SelectJobTitle(
                val title: String,
                val jobTitles: List<AutocompleteSuggestion>
            ) : Normalization

            data class UpdateSearchKeyword(
                val keyword: String,
                val jobTitleIds: List<String>
            ) : Normalization
        }
    }

    sealed interface Notification : AlertSideEffect {
        data class Snackbar(
            val message: String,
            val type: IJSnackbarType = IJSnackbarType.Info,
            val actionLabel: String? = null,
            val action: Action? = null
        ) : Notification

        /**
         * These values identify which action a snackbar's button triggers, separately from the
         * label text it shows.
         */
        enum class Action {
            ManageAlerts,
            SendValidate
        }

        /**
         * Success is not itself an AlertSideEffect. AutomaticAlertCreated is nested under it only
         * for naming and implements Notification directly.
         */
        interface Success {
            data class AutomaticAlertCreated(
                val alertId: AlertSearchId,
                val jobTitle: String,
                val province: String
            ) : Notification
        }
    }
}
