/*
 * Launches CompetenciesReportActivity and reads back its outcome. The params object carries no
 * data, so createIntent ignores it. parseResult maps result code 100 to Deleted and every other
 * code, including a cancelled launch, to Cancelled.
 */
package com.zaltafen.competencies.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.competencies.ui.CompetenciesReportActivity

class CompetenciesReportContract : ActivityResultContract<CompetenciesReportParams, CompetenciesReportResult>() {

    override fun createIntent(context: Context, input: CompetenciesReportParams): Intent {
        return CompetenciesReportActivity.buildIntent(context = context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CompetenciesReportResult {
        return when (resultCode) {
            100 -> CompetenciesReportResult.Deleted
            else -> CompetenciesReportResult.Cancelled
        }
    }
}
