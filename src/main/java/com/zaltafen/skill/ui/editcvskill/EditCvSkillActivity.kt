/*
 * Hosts the edit-skill screen. Callers launch it with the Intent from buildIntent, which stores
 * EditCvSkillParams as an extra. onCreate reads the params back and hands them to
 * EditCvSkillScreen. When the screen closes, the activity sets RESULT_OK only if something was
 * saved, then finishes.
 */
package com.zaltafen.skill.ui.editcvskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class EditCvSkillActivity : BaseUiActivity() {

    companion object {

        private const val EXTRA_PARAMS = "extra_params"

        fun buildIntent(context: Context, editCvSkillParams: EditCvSkillParams): Intent {
            return Intent(context, EditCvSkillActivity::class.java)
                .apply {
                    putExtra(EXTRA_PARAMS, editCvSkillParams)
                }
        }
    }

    private val params: EditCvSkillParams by lazy {
        // If the extra is absent, the cast throws on first access, so the activity must be started
        // through buildIntent.
        intent?.extras?.get(EXTRA_PARAMS) as EditCvSkillParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            // remember keyed on the activity keeps one onClose lambda across recompositions.
            EditCvSkillScreen(
                params,
                onClose = remember(this) {
                    { onClose(it) }
                }
            )
        }
    }

    private fun onClose(saved: Boolean) {
        // When nothing was saved, no result is set, so the caller receives the default
        // RESULT_CANCELED.
        if (saved) setResult(RESULT_OK)
        finish()
    }
}
