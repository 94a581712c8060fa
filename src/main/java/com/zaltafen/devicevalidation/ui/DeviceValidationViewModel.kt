/*
 * Checks the device for params.token and publishes each step as a DeviceValidationState. onInit
 * emits Loading, then validateDevice folds the use case result into Failed or Success and tracks
 * the matching analytics event. onRetry runs the base retry handling and then repeats onInit.
 */
package com.zaltafen.devicevalidation.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.devicevalidation.domain.DeviceValidationFailed
import com.zaltafen.devicevalidation.domain.DeviceValidationSucceeded
import com.zaltafen.devicevalidation.domain.ValidateDeviceUseCase

internal class DeviceValidationViewModel(
    val params: DeviceValidationParams,
    private val validateDeviceUseCase: ValidateDeviceUseCase,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, DeviceValidationState, Unit>() {

    override fun onInit() {
        launch {
            // Loading is emitted first so that a retry after Failed shows the loading state again
            // instead of the old result.
            emitSuccess(DeviceValidationState(status = ValidationStatus.Loading))
            validateDevice(params.token)
        }
    }

    private suspend fun validateDevice(token: String) {
        // The first lambda emits Failed and the second emits Success; in both, the state is
        // emitted before the event is tracked.
        validateDeviceUseCase.validateDevice(token).fold(
            {
                emitSuccess(DeviceValidationState(status = ValidationStatus.Failed))
                eventTracker.track(DeviceValidationFailed())
            },
            {
                emitSuccess(DeviceValidationState(status = ValidationStatus.Success))
                eventTracker.track(DeviceValidationSucceeded())
            },
        )
    }

    override fun onRetry() {
        super.onRetry()
        onInit()
    }

}
