package com.zaltafen.app.help.view.activity.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.help.ui.HelpContract
import org.koin.android.ext.android.inject

/**
 * Opens the help page of the selected country (HelpContract tracks the view and builds the browser
 * intent) and closes itself.
 */
class HelpActivity : AppCompatActivity() {

    private val helpContract: HelpContract by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No UI of its own: it starts the help intent and finishes at once, so it never stays on
        // the back stack.
        startActivity(helpContract.createIntent(this, Unit))
        finish()
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, HelpActivity::class.java)
    }
}
