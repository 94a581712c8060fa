package com.zaltafen.app.consentlogin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Utility used to finish an application. It starts this activity in a cleared new task
 * and the activity finishes itself right away.
 */
class AppFinalizer : AppCompatActivity() {

    /**
     * Finishing at once leaves an empty task, which closes the app.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {

        fun finishApp(context: Context) = with(context) {
            val intent = Intent(context, AppFinalizer::class.java)
            // CLEAR_TASK with NEW_TASK drops every activity in the task before this one starts.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

}
