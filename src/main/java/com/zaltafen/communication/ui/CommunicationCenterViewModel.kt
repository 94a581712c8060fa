/*
 * Drives the communication center screen by loading communications on init or retry, mapping them
 * to UI items and emitting a Success state. When the user toggles an item, it builds the updated
 * Communication, tracks an event for PushQmv and saves the change. A successful save reloads the
 * list, and a failed one emits an UpdateCommunicationError side effect.
 */
package com.zaltafen.communication.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.communication.domain.ObtainCommunicationsUseCase
import com.zaltafen.communication.domain.UpdateCommunicationUseCase
import com.zaltafen.communication.domain.event.MyCvVisitsAlertsOffClicked
import com.zaltafen.communication.domain.event.MyCvVisitsAlertsOnClicked
import com.zaltafen.communication.domain.model.Communication
import com.zaltafen.communication.domain.model.CommunicationKey
import com.zaltafen.communication.ui.model.CommunicationCenterSideEffect
import com.zaltafen.communication.ui.model.CommunicationCenterState
import com.zaltafen.communication.ui.model.CommunicationUiItem

class CommunicationCenterViewModel(
    private val obtainCommunicationsUseCase: ObtainCommunicationsUseCase,
    private val updateCommunicationUseCase: UpdateCommunicationUseCase,
    private val communicationCenterViewMapper: CommunicationCenterViewMapper,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, CommunicationCenterState, CommunicationCenterSideEffect>() {

    override fun onInit() {
        launch {
            obtainCommunications()
        }
    }

    override fun onRetry() {
        launch {
            // The base retry handling runs first, inside the same coroutine, so it finishes before
            // the new load starts.
            super.onRetry()
            obtainCommunications()
        }
    }

    private suspend fun obtainCommunications() {
        when (val obtainCommunicationsResult = obtainCommunicationsUseCase.obtainCommunications()) {
            // A failed load is rethrown so the launching scope handles it
            is Either.Left -> throw obtainCommunicationsResult.left
            is Either.Right -> {
                // Each successful load replaces the whole list in the state.
                emitSuccess(
                    CommunicationCenterState.Success(
                        communications = communicationCenterViewMapper.mapCommunications(
                            obtainCommunicationsResult.right
                        )
                    )
                )
            }
        }
    }

    fun onCommunicationChanged(communicationUiItem: CommunicationUiItem, accepted: Boolean) {
        launch {
            val communication = communicationCenterViewMapper.mapUpdateCommunication(
                communicationUiItem = communicationUiItem,
                accepted = accepted
            )

            // Tracking runs before the update call, so the event is recorded even when the update
            // then fails.
            trackCommunicationChange(communication)

            // On success the list is fetched again rather than patched in place, so a failed
            // reload throws from here. On failure the state is unchanged and only the one-off
            // error side effect is sent.
            when (updateCommunicationUseCase.updateCommunication(communication)) {
                is Either.Left -> emitSideEffect(CommunicationCenterSideEffect.UpdateCommunicationError)
                is Either.Right -> obtainCommunications()
            }
        }
    }

    /**
     * Only PushQmv is tracked. For example, accepted=true sends MyCvVisitsAlertsOnClicked,
     * accepted=false sends the Off event, and any other key records nothing.
     */
    private fun trackCommunicationChange(communication: Communication) {
        if (communication.key == CommunicationKey.PushQmv) {
            if (communication.accepted) {
                eventTracker.track(MyCvVisitsAlertsOnClicked())
            } else {
                eventTracker.track(MyCvVisitsAlertsOffClicked())
            }
        }
    }
}
