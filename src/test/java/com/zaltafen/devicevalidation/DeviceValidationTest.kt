package com.zaltafen.devicevalidation

import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.devicevalidation.ui.DeviceValidationParams
import com.zaltafen.devicevalidation.ui.DeviceValidationState
import com.zaltafen.devicevalidation.ui.DeviceValidationViewModel
import com.zaltafen.devicevalidation.ui.ValidationStatus
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Device validation: the token from the e-mailed link is sent to the gateway. */
@RunWith(RobolectricTestRunner::class)
class DeviceValidationTest : LiveGraphTest() {

    private fun validate(token: String): ValidationStatus {
        val viewModel = koin.get<DeviceValidationViewModel> { parametersOf(DeviceValidationParams(token)) }
        viewModel.onInit()
        // The status sits at Loading inside a Success state while the request runs; any other
        // state keeps the wait going.
        awaitMain { (viewModel.state.value as? UiState.Success)?.state?.status.let { it != null && it != ValidationStatus.Loading } }
        // The cast fails if the state ends as anything but Success.
        return ((viewModel.state.value as UiState.Success).state as DeviceValidationState).status
    }

    @Test
    fun `the link's token validates the device`() {
        assertEquals(ValidationStatus.Success, validate("3f2a9c"))
    }

    @Test
    fun `a token the backend rejects shows the failure`() {
        // A blank token is sent as it is and the backend refuses it.
        assertEquals(ValidationStatus.Failed, validate(" "))
    }
}
