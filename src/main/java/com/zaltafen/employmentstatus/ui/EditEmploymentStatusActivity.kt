/*
 * Hosts the employment-status editing screen. It reads the parameters from its launching intent
 * and renders the screen. When the screen closes or reports a save, it sets the matching result
 * code and finishes. Callers build that intent through buildIntent, which stores the parameters
 * under the key read back here.
 */
package com.zaltafen.employmentstatus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class EditEmploymentStatusActivity : BaseUiActivity() {

    /**
     * Read lazily on first use inside the composition, so the intent is already set; it expects
     * the parcelable that buildIntent stored.
     */
    private val params by lazy {
        intent?.extras?.get(KEY_PARAMS) as EditEmploymentStatusParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            EditEmploymentStatusScreen(
                params = params,
                onCloseRequested = {
                    setResult(EditEmploymentStatusResult.Cancelled.resultCode)
                    finish()
                },
                onEmploymentStatusUpdated = {
                    setResult(EditEmploymentStatusResult.Saved.resultCode)
                    finish()
                }
            )
        }
    }

    companion object {
        fun buildIntent(
            context: Context,
            params: EditEmploymentStatusParams
        ): Intent = Intent(
            context,
            EditEmploymentStatusActivity::class.java
        ).apply {
            putExtra(KEY_PARAMS, params)
        }

        private const val KEY_PARAMS: String = "params"
    }

}
