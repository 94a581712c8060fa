/*
 * Launches CompetenciesAcceptRequestActivity with the given params through its buildIntent.
 * parseResult ignores both the result code and the intent, so the launcher's callback only ever
 * receives Unit.
 */
package com.zaltafen.competencies.ui_compose.acceptrequest

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class CompetenciesAcceptRequestContract : ActivityResultContract<CompetenciesAcceptRequestParams, Unit>() {

    override fun createIntent(context: Context, input: CompetenciesAcceptRequestParams): Intent {
        return CompetenciesAcceptRequestActivity.buildIntent(
            context = context,
            params = input
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // Do nothing
    }
}
