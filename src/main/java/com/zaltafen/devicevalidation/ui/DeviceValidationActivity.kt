/*
 * Hosts the device validation screen: buildIntent packs the token as an extra, params unpacks it
 * lazily for the Koin view model, and the screen's finish callback closes the activity.
 */
package com.zaltafen.devicevalidation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeviceValidationActivity : BaseUiActivity() {
    private val params: DeviceValidationParams by lazy {
        // If the extra is missing, the null result is cast to a non-null type and throws when
        // params is first read.
        intent?.extras?.get("DeviceValidationParams") as DeviceValidationParams
    }
    private val viewModel: DeviceValidationViewModel by viewModel { parametersOf(params) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            DeviceValidationScreen(
                viewModel,
                onFinish = { finish() },
            )
        }
    }

    companion object {
        fun buildIntent(context: Context, token: String): Intent {
            // The extra key must match the one read back in params.
            return Intent(context, DeviceValidationActivity::class.java)
                .putExtra(
                    "DeviceValidationParams",
                    DeviceValidationParams(token),
                )
        }
    }
}
