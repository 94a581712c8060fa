/*
 * A view model that tracks whether a search alert exists for the current keyword, job-title ids
 * and filters, and lets the user create or delete that alert. onParamsUpdated stores an
 * AlertConfiguration and runs the status check. Deleting, logging in and a successful return from
 * the alert list run that check again. Creation goes through createAlert, which either creates the
 * alert directly or first looks up autocomplete suggestions to normalize the job title. The
 * configuration and the current alert id are mutable fields shared by every coroutine started with
 * launch, so checking and creating return early until a configuration exists. Results reach the UI
 * as states or side effects built by the two mappers.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.CheckAlertActionUseCase
import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.DeleteAlertUseCase
import com.zaltafen.alerts.domain.ObtainAlertNormalizationParamsUseCase
import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertDeleted
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.alerts.domain.model.CreateAlertsAction
import com.zaltafen.alerts.ui.navigation.AlertsResponse
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import com.zaltafen.filters.domain.model.Filters

/**
 * Emits AlertState values and AlertSideEffect values. onInit is empty, so nothing happens until
 * onStart, onParamsUpdated or another entry point is called.
 */
class CreateAlertByFiltersViewModel(
    private val stateMapper: CreateAlertsByFiltersStateMapper,
    private val sideEffectMapper: CreateAlertsByFiltersSideEffectMapper,
    private val eventTracker: EventTracker,
    private val checkAlertActionUseCase: CheckAlertActionUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val shouldValidateEmailUseCase: ShouldValidateEmailUseCase,
    private val sendEmailUseCase: SendEmailValidationUseCase,
    private val obtainAlertNormalizationParamsUseCase: ObtainAlertNormalizationParamsUseCase,
) : BaseViewModel<Unit, AlertState, AlertSideEffect>() {

    /**
     * Replaced by onParamsUpdated, and replaced by a copy when a job title is chosen from
     * suggestions. While it is null, the status check and every creation path return without
     * emitting anything.
     */
    private var alertConfiguration: AlertConfiguration? = null
    /**
     * Filled from an existing alert, an automatically created alert or a newly created one. It
     * keeps its value until another result overwrites it, and onDeleteAlertRequest deletes
     * whatever id it holds.
     */
    private var currentAlertId: AlertSearchId? = null

    /**
     * Emits one state per call once a configuration exists. An existing or automatically created
     * alert gives Existing and stores its id, and an allowed creation gives NotExisting. A failed
     * call or a refused check goes through mapCheckAlertError.
     */
    private suspend fun checkAlertStatusFromParams() {
        val currentAlertConfiguration = alertConfiguration
        if (currentAlertConfiguration == null) return

        val result = checkAlertActionUseCase.getAction(currentAlertConfiguration)

        val newState = when (result) {
            is Either.Left -> stateMapper.mapCheckAlertError(result.left)
            is Either.Right -> when (val data = result.right) {
                is CreateAlertsAction.AlertExist -> {
                    currentAlertId = data.searchId
                    AlertState.Enabled.Existing
                }
                is CreateAlertsAction.NotAllowCreateAlert -> stateMapper.mapCheckAlertError(
                    data.alertChecksError
                )
                CreateAlertsAction.AllowCreateAlert -> AlertState.Enabled.NotExisting
                is CreateAlertsAction.NotifyAlertCreated -> {
                    currentAlertId = data.searchId
                    // Automatic creation tracks an event and emits a notification side effect
                    // before the Existing state is emitted.
                    notifyAutomaticAlertCreated(
                        alertSearchId = data.searchId
                    )
                    AlertState.Enabled.Existing
                }
            }
        }
        emitSuccess(newState)
    }

    /**
     * Shared by onActionUpdated, onDeleteAlertRequest and onAutomaticAlertDiscard. On success it
     * re-runs the status check instead of setting a state itself, so the next state comes from the
     * check use case.
     */
    suspend fun deleteAlert(alertSearchId: AlertSearchId) {
        val result = deleteAlertUseCase.deleteAlert(alertSearchId)
        return when (result) {
            is Either.Left -> emitSideEffect(sideEffectMapper.mapAlertDeleteError())
            is Either.Right -> {
                eventTracker.track(AlertDeleted(AlertOrigin.SEARCH_MANUAL))
                checkAlertStatusFromParams()
            }
        }
    }

    /**
     * A failed lookup or an empty list creates the alert with the configuration unchanged. Exactly
     * one suggestion replaces the title and ids before creating. Two or more send the list to the
     * UI, and creation then waits for onJobTitleSelected or onJobTitleDismiss.
     */
    private suspend fun onNormalizationValuesObtained(
        alertConfiguration: AlertConfiguration,
        normalizationValuesResult: Either<Throwable, List<AutocompleteSuggestion>>
    ) {
        when (normalizationValuesResult) {
            is Either.Left -> createNormalizedAlert {
                AlertCreated(
                    kwType = obtainAlertKeywordType(),
                    origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED
                )
            }
            is Either.Right -> {
                val autocompleteSuggestions = normalizationValuesResult.right

                when {
                    autocompleteSuggestions.isEmpty() ->
                        createNormalizedAlert {
                            AlertCreated(
                                kwType = obtainAlertKeywordType(),
                                origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED
                            )
                        }

                    autocompleteSuggestions.size == 1 -> {
                        // The parameter shadows the field, so this writes the field, which is what
                        // createNormalizedAlert and obtainAlertKeywordType read.
                        this.alertConfiguration = alertConfiguration.copy(
                            jobTitle = autocompleteSuggestions.first().jobTitle,
                            jobTitleNormalizedIds = autocompleteSuggestions.first().ids,
                        )
                        createNormalizedAlert {
                            AlertCreated(
                                kwType = obtainAlertKeywordType(),
                                origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED
                            )
                        }
                    }

                    else -> emitSideEffect(
                        sideEffectMapper.mapNormalizationSelectJobTitles(
                            alertConfiguration = alertConfiguration,
                            jobTitles = autocompleteSuggestions
                        )
                    )
                }
            }
        }
    }

    /**
     * The event is passed as a lambda so that it is built only after creation, when
     * obtainAlertKeywordType sees the final configuration. Only a Created result tracks it and
     * runs the email check. Any other success still switches the state and stores the id.
     */
    private suspend fun createNormalizedAlert(eventTrack: () -> Event) {
        val currentAlertConfiguration = alertConfiguration
        if (currentAlertConfiguration == null) return
        val result = createAlertUseCase
            .create(CreateAlertParams.WithAlertConfiguration(currentAlertConfiguration))

        when (result) {
            is Either.Left -> emitSideEffect(sideEffectMapper.mapCreateAlertError(result.left))
            is Either.Right -> {
                // The state is emitted before the id is stored, so anything reacting to the state
                // cannot yet rely on currentAlertId.
                emitSuccess(AlertState.Enabled.Existing)
                currentAlertId = result.right.alertId
                if (result.right is CreateAlertResult.Created) {
                    eventTracker.track(eventTrack())
                    onAlertCreated()
                }
            }
        }
    }

    /**
     * The side effect is built with true when sending succeeds and with false when it fails.
     */
    suspend fun onResendValidateEmail() {
        val result = sendEmailUseCase.sendEmail()
        when (result) {
            is Either.Left -> emitSideEffect(
                sideEffectMapper.mapAlertValidateEmail(false)
            )
            is Either.Right -> emitSideEffect(
                sideEffectMapper.mapAlertValidateEmail(true)
            )
        }
    }

    override fun onInit() {
    }

    /**
     * Runs the first status check for whatever configuration is already set.
     */
    fun onStart() = launch {
        checkAlertStatusFromParams()
    }

    /**
     * Only a successful true answer emits the not-validated side effect. A failure or a false
     * answer emits nothing.
     */
    private suspend fun onAlertCreated() {
        shouldValidateEmailUseCase.shouldValidate().onRight { shouldValidate ->
            if (shouldValidate) {
                emitSideEffect(sideEffectMapper.mapUserNotValidated())
            }
        }
    }

    /**
     * Runs the base login handling first, then the status check.
     */
    override fun onLoggedIn() = launch {
        super.onLoggedIn()
        checkAlertStatusFromParams()
    }

    fun onParamsUpdated(
        keyword: String,
        jobTitleIds: List<String>,
        filters: Filters,
        isEligibleForAutomaticAlertCreation: Boolean
    ) = launch {
        // The filter mode is always Complete for configurations built here.
        alertConfiguration = stateMapper.mapAlertConfiguration(
            keyword = keyword,
            jobTitleIds = jobTitleIds,
            filters = filters,
            isEligibleForAutomaticAlertCreation = isEligibleForAutomaticAlertCreation,
            filterMode = AlertFilterMode.Complete
        )
        checkAlertStatusFromParams()
    }

    fun onActionUpdated(action: AlertAction) = launch {
        // DeleteAlert is the only action handled, and its raw id is wrapped in AlertSearchId.
        when (action) {
            is AlertAction.DeleteAlert -> deleteAlert(AlertSearchId(action.id))
        }
    }

    private suspend fun notifyAutomaticAlertCreated(
        alertSearchId: AlertSearchId
    ) {
        // The event is tracked even when the configuration is null. The notification side effect
        // is only emitted when a configuration exists.
        eventTracker.track(AlertCreated(obtainAlertKeywordType(), AlertOrigin.SEARCH_AUTOMATIC))
        alertConfiguration?.let { currentAlert ->
            emitSideEffect(
                stateMapper.mapAutomaticAlertCreated(
                    alertConfiguration = currentAlert,
                    alertSearchId = alertSearchId
                )
            )
        }
    }

    /**
     * A non-blank title with at least one normalized id gives WITH_KEYWORD_NORMALIZED, and a
     * non-blank title with no ids gives WITH_KEYWORD. A null configuration, or a null or blank
     * title, gives NO_KEYWORD.
     */
    private fun obtainAlertKeywordType(): AlertKeywordType {
        val currentAlertConfiguration = alertConfiguration
        return if (!currentAlertConfiguration?.jobTitle.isNullOrBlank()) {
            if (currentAlertConfiguration?.jobTitleNormalizedIds.orEmpty().isNotEmpty()) {
                AlertKeywordType.WITH_KEYWORD_NORMALIZED
            } else {
                AlertKeywordType.WITH_KEYWORD
            }
        } else {
            AlertKeywordType.NO_KEYWORD
        }
    }

    fun onCreateAlertRequest() = launch {
        createAlert()
    }

    fun onDeleteAlertRequest() = launch {
        // Does nothing while no alert id has been stored.
        currentAlertId?.let { alertId ->
            deleteAlert(alertId)
        }
    }

    /**
     * A title that has normalized ids, or an empty title, is created directly with origin
     * SEARCH_MANUAL. A non-empty title without ids is first sent to the normalization lookup.
     */
    private suspend fun createAlert() {
        val currentAlertConfiguration = alertConfiguration
        if (currentAlertConfiguration == null) return

        when {
            currentAlertConfiguration.jobTitle.isNotEmpty() &&
                currentAlertConfiguration.jobTitleNormalizedIds.isNotEmpty() -> {
                createNormalizedAlert {
                    AlertCreated(
                        kwType = obtainAlertKeywordType(),
                        origin = AlertOrigin.SEARCH_MANUAL
                    )
                }
            }

            currentAlertConfiguration.jobTitle.isEmpty() -> {
                createNormalizedAlert {
                    AlertCreated(
                        kwType = obtainAlertKeywordType(),
                        origin = AlertOrigin.SEARCH_MANUAL
                    )
                }
            }

            else -> {
                // Looks up suggestions for the title as typed. The result, success or failure,
                // goes to onNormalizationValuesObtained.
                val normalizationValues = obtainAlertNormalizationParamsUseCase
                    .obtainParams(currentAlertConfiguration.jobTitle)
                onNormalizationValuesObtained(currentAlertConfiguration, normalizationValues)
            }
        }
    }


    fun onNavigationResult(alertListingNavigationResult: AlertListingNavigationResult) =
        launch {
            // AlertListing is the only navigation result handled.
            when (alertListingNavigationResult) {
                is AlertListingNavigationResult.AlertListing -> {
                    onAlertsUpdated(alertListingNavigationResult.response)
                }
            }
        }

    suspend fun onAlertsUpdated(alertsResponse: AlertsResponse) {
        when (alertsResponse) {
            // Success re-checks the status, since the alert list may have changed. Cancel leaves
            // the current state as it is.
            AlertsResponse.Success -> checkAlertStatusFromParams()
            AlertsResponse.Cancel -> {
                // Nothing to do
            }
        }
    }

    /**
     * Deletes the alert whose id arrived with the automatic-creation notification.
     */
    fun onAutomaticAlertDiscard(alertSearchId: AlertSearchId) = launch(true) {
        deleteAlert(alertSearchId)
    }

    fun onJobTitleDismiss() = launch {
        // Dismissing the suggestion list creates the alert with the title as typed, tagged with
        // the normalized origin.
        createNormalizedAlert {
            AlertCreated(
                kwType = obtainAlertKeywordType(),
                origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED
            )
        }
    }

    fun onJobTitleSelected(autocompleteSuggestion: AutocompleteSuggestion) = launch {
        // Returns without emitting anything when no configuration is set.
        val currentAlertConfiguration = alertConfiguration ?: return@launch
        alertConfiguration = currentAlertConfiguration.copy(
            jobTitle = autocompleteSuggestion.jobTitle,
            jobTitleNormalizedIds = autocompleteSuggestion.ids
        )
        // The keyword update is emitted before creation starts, so the UI shows the chosen title
        // first.
        emitSideEffect(sideEffectMapper.mapNormalizationUpdateKeyword(autocompleteSuggestion))
        createNormalizedAlert {
            AlertCreated(
                kwType = obtainAlertKeywordType(),
                origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED
            )
        }
    }

    fun onNotificationAction(action: AlertSideEffect.Notification.Action) = launch {
        when (action) {
            // ManageAlerts navigates to the alerts list, and SendValidate resends the validation
            // email.
            AlertSideEffect.Notification.Action.ManageAlerts -> emitSideEffect(
                AlertSideEffect.Navigation.NavigateToAlertsList
            )
            AlertSideEffect.Notification.Action.SendValidate -> onResendValidateEmail()
        }
    }
}
