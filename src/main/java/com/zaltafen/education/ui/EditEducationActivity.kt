/*
 * Shows the Compose screen for editing an education entry, using the EducationParams passed under
 * the "params" extra. buildIntent puts that extra in, and the lazy params field reads it back.
 * Delete and update both set RESULT_OK before finishing. Back finishes without setting a result,
 * so the caller sees a cancelled result.
 */
package com.zaltafen.education.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class EditEducationActivity : BaseUiActivity() {

    private val params: EducationParams by lazy {
        // The non-null cast throws if the intent has no "params" extra of type EducationParams.
        intent?.extras?.get("params") as EducationParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            val params = params
            EditEducationScreen(
                params = params,
                onBackRequested = ::finish,
                onEducationDeleted = {
                    setResult(RESULT_OK)
                    finish()
                },
                onEducationUpdated = {
                    setResult(RESULT_OK)
                    finish()
                }
            )
        }
    }

    companion object {
        fun buildIntent(context: Context?, educationParams: EducationParams): Intent {
            return Intent(context, EditEducationActivity::class.java).apply {
                putExtra("params", educationParams)
            }
        }
    }
}
