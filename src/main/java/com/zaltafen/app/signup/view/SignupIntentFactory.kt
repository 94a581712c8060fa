/*
 * Builds the Intent that opens the account creation screen by delegating to
 * CreateAccountActivity's own builder.
 */
package com.zaltafen.app.signup.view

import android.content.Context
import android.content.Intent

import com.zaltafen.signup.ui.createaccount.CreateAccountActivity

class SignupIntentFactory {

    fun buildIntent(context: Context): Intent = CreateAccountActivity.buildIntent(context)

}
