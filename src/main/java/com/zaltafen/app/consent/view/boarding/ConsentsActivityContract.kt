/*
 * Builds the launch intent for the consents boarding screen, picking the newer or the legacy
 * activity by a feature flag, with the same ConsentsParams either way. The screen gives back no
 * result.
 */
package com.zaltafen.app.consent.view.boarding

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.consents.ui.boarding.ConsentsBoardingActivity
import com.zaltafen.consents.ui.boarding.ConsentsComposeRefactorFeatureFlag
import com.zaltafen.consents.ui.boarding.ConsentsParams

class ConsentsActivityContract(
    private val consentsComposeRefactorFeatureFlag: ConsentsComposeRefactorFeatureFlag
) : ActivityResultContract<ConsentsParams, Unit>() {

    override fun createIntent(context: Context, input: ConsentsParams): Intent =
        if (consentsComposeRefactorFeatureFlag.isEnabled()) {
            ConsentsBoardingActivity.buildIntent(context, input)
        } else {
            ConsentsBoardingLegacyActivity.buildIntent(context, input)
        }

    /**
     * The result type is Unit, so the result code and intent are ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        // Unused
    }
}
