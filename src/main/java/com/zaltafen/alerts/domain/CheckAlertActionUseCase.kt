/*
 * Decides what the create-alert flow offers for a filter configuration. Logged-out users are
 * always allowed to create. Otherwise getAction verifies the filters through AlertDataSource, and
 * onChecksObtained either reports an existing alert or allows creation. When no alert matches, it
 * may create one automatically, but only while the one-shot flag is enabled, and it disables the
 * flag after a successful creation.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.CreateAlertsAction
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session

class CheckAlertActionUseCase(
    private val session: Session,
    private val alertDataSource: AlertDataSource,
    private val automaticAlertOneShoot: AutomaticAlertOneShoot
) {

    suspend fun getAction(alertConfiguration: AlertConfiguration) = useCase<Either<AlertChecksError, CreateAlertsAction>> {
        // Without a session no verification call is made, so the user can always create.
        if (!session.isLoggedIn()) {
            return@useCase Either.Right(CreateAlertsAction.AllowCreateAlert)
        }

        val checks = alertDataSource.verifyByFilters(alertConfiguration)
        return@useCase when (checks) {
            is Either.Right -> onChecksObtained(checks.right, alertConfiguration)
            is Either.Left -> when(val error = checks.left) {
                // Only hitting the alert limit blocks creation; every other verification error
                // falls back to allowing it.
                AlertChecksError.MaxLimitReached -> Either.Right(CreateAlertsAction.NotAllowCreateAlert(error))
                AlertChecksError.InvalidFilterParams -> Either.Right(CreateAlertsAction.AllowCreateAlert)
                AlertChecksError.InvalidFilters -> Either.Right(CreateAlertsAction.AllowCreateAlert)
                AlertChecksError.NotLogged -> Either.Right(CreateAlertsAction.AllowCreateAlert)
                is AlertChecksError.MultipleAlertsMatched -> Either.Right(CreateAlertsAction.AllowCreateAlert)
            }
        }
    }

    private suspend fun onChecksObtained(
        checks: AlertCheck,
        alertConfiguration: AlertConfiguration
    ): Either<AlertChecksError, CreateAlertsAction> {
        return try {
            when (checks) {
                is AlertCheck.Exists -> Either.Right(CreateAlertsAction.AlertExist(checks.searchId))
                AlertCheck.NotExists -> {
                    // Automatic creation needs an eligible configuration and a still-enabled
                    // one-shot flag; if either check fails, the user just gets the normal create
                    // option.
                    if (!alertConfiguration.isEligibleForAutomaticAlertCreation || !automaticAlertOneShoot.isEnabled) {
                        return Either.Right(CreateAlertsAction.AllowCreateAlert)
                    }
                    val searchAlertResult = createAutomaticAlert(alertConfiguration)
                    // The flag is disabled only after creation succeeds, so a failed attempt
                    // leaves it enabled for a later check. The creation error is returned as Left.
                    when (searchAlertResult) {
                        is Either.Right -> automaticAlertOneShoot.markAsDisabled()
                        is Either.Left -> return Either.Left(searchAlertResult.left)
                    }

                    Either.Right(CreateAlertsAction.NotifyAlertCreated(searchAlertResult.right))
                }
            }
        } catch (e: ApiRuntimeControlledException) {
            // An ApiRuntimeControlledException thrown inside the try block falls back to letting
            // the user create the alert manually instead of failing.
            Either.Right(CreateAlertsAction.AllowCreateAlert)
        }
    }

    private suspend fun createAutomaticAlert(alertConfiguration: AlertConfiguration) =
        alertDataSource.createAlertByFilters(alertConfiguration)
}
