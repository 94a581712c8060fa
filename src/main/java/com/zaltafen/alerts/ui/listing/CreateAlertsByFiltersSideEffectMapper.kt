/*
 * Turns alert outcomes into listing side effects. These outcomes are creation errors, an
 * unvalidated email, an email validation result, a delete failure and normalization steps. Most
 * outcomes become snackbars whose text comes from the string provider. A missing login becomes
 * navigation to the login screen, and normalization steps become normalization navigation events.
 * Snackbar actions either open alert management or send a validation email. Only the job-title
 * selection is suspending, because its title comes from the normalization mapper.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.ui.R
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.resources.StringProvider

class CreateAlertsByFiltersSideEffectMapper(
    private val stringProvider: StringProvider,
    private val normalizationMapper: AlertNormalizationViewMapper
) {
    fun mapCreateAlertError(error: AlertChecksError): AlertSideEffect {
        return when (error) {
            // Both invalid-parameter and invalid-filter errors share the same missing-parameters
            // message.
            AlertChecksError.InvalidFilterParams, AlertChecksError.InvalidFilters -> {
                AlertSideEffect.Notification.Snackbar(
                    stringProvider.getString(R.string.offer_search_create_alert_error_missing_params)
                )
            }

            // A logged-out user is sent to login and gets no message.
            AlertChecksError.NotLogged -> AlertSideEffect.Navigation.NavigateToLogin
            // A snackbar for the alert limit, with an action that leads to alert management.
            AlertChecksError.MaxLimitReached -> AlertSideEffect.Notification.Snackbar(
                stringProvider.getString(R.string.create_alert_error_limit),
                actionLabel = stringProvider.getString(R.string.create_alert_error_limit_action),
                action = AlertSideEffect.Notification.Action.ManageAlerts
            )

            is AlertChecksError.MultipleAlertsMatched -> {
                // The matched alerts carried by this error are not used. The user sees only a
                // generic message, typed as an error.
                AlertSideEffect.Notification.Snackbar(
                    stringProvider.getString(R.string.offer_search_create_alert_error_generic),
                    IJSnackbarType.Error
                )
            }
        }
    }

    /**
     * No type is passed here, so the snackbar's default type applies. Its action asks for the
     * validation email to be sent.
     */
    fun mapUserNotValidated() = AlertSideEffect.Notification.Snackbar(
        stringProvider.getString(R.string.alert_mail_not_validated),
        actionLabel = stringProvider.getString(R.string.alert_mail_not_validated_action),
        action = AlertSideEffect.Notification.Action.SendValidate
    )

    /**
     * The success flag picks both text and type. True gives the validation message as Info, and
     * false gives the generic error message as Error.
     */
    fun mapAlertValidateEmail(success: Boolean) = AlertSideEffect.Notification.Snackbar(
        message = if (success) {
            stringProvider.getString(R.string.alert_email_validation_snackbar)
        } else {
            stringProvider.getString(R.string.alert_error_generic_message)
        },
        type = if (success) IJSnackbarType.Info else IJSnackbarType.Error
    )

    /**
     * A failed delete offers the same alert-management action as the limit error.
     */
    fun mapAlertDeleteError() = AlertSideEffect.Notification.Snackbar(
        stringProvider.getString(R.string.delete_alert_error),
        actionLabel = stringProvider.getString(R.string.delete_alert_error_action),
        action = AlertSideEffect.Notification.Action.ManageAlerts
    )

    /**
     * Suspends while the title is built from the configuration, then pairs that title with the
     * given suggestions.
     */
    suspend fun mapNormalizationSelectJobTitles(
        alertConfiguration: AlertConfiguration,
        jobTitles: List<AutocompleteSuggestion>
    ): AlertSideEffect.Navigation.Normalization {
        val text = normalizationMapper.mapTitle(alertConfiguration)
        return AlertSideEffect.Navigation.Normalization.SelectJobTitle(text, jobTitles)
    }

    fun mapNormalizationUpdateKeyword(
        autocompleteSuggestion: AutocompleteSuggestion
    ): AlertSideEffect.Navigation.Normalization {
        // Copies the suggestion's job title and ids into the keyword update event.
        return AlertSideEffect.Navigation.Normalization.UpdateSearchKeyword(
            autocompleteSuggestion.jobTitle,
            autocompleteSuggestion.ids
        )
    }
}
