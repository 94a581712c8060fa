/*
 * Hosts the change-email Compose screen. When the screen finishes, it hands the new email back to
 * the caller as an OK result and then closes.
 */
package com.zaltafen.changeemail.ui

import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class ChangeEmailActivity : BaseUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            ChangeEmailScreen(
                onFinish = ::onFinish
            )
        }
    }

    private fun onFinish(newEmail: String) {
        setResult(RESULT_OK, buildResult(newEmail = newEmail))
        finish()
    }

    companion object {
        private const val NEW_EMAIL = "new_email"

        fun buildResult(newEmail: String): Intent = Intent().putExtra(NEW_EMAIL, newEmail)

        /**
         * Gives null when data is null or carries no string under NEW_EMAIL.
         */
        fun parseResult(data: Intent?): String? = data?.getStringExtra(NEW_EMAIL)
    }
}
