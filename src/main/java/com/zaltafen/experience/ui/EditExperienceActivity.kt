/*
 * Hosts EditExperienceScreen in an activity and reads its ExperienceParams from the launching
 * intent. It finishes when the user exits. On a successful update it first sets RESULT_OK and then
 * finishes. If the updated experience needs review, it also opens the review flow before
 * finishing, through a navigation delegate resolved with this activity.
 */
package com.zaltafen.experience.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.experiencereview.ExperienceReviewParams
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class EditExperienceActivity : BaseUiActivity() {

  private val params: ExperienceParams by lazy {
    // Resolved on first access. The cast throws if the intent lacks a "params" extra or holds
    // another type there, and buildIntent must keep the same key.
    intent?.extras?.get("params") as ExperienceParams
  }

  private val navigationDelegate: EditExperienceNavigationDelegate =
      get { parametersOf(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setZaltafenContent {
      EditExperienceScreen(
          params = params,
          onExit = this::finish,
          onExperienceUpdated = {
            setResult(Activity.RESULT_OK)
            if (it.needsReview) {
              navigationDelegate.navigateToExperienceReview(
                  ExperienceReviewParams(
                      experienceId = it.experienceId,
                      companyName = it.company,
                      alertNotification = it.alertNotification))
            }
            finish()
          })
    }
  }

  companion object {
    fun buildIntent(context: Context, params: ExperienceParams): Intent {
      return Intent(context, EditExperienceActivity::class.java).apply {
        putExtra("params", params)
      }
    }
  }
}
