/*
 * Launch contract for the personal-data step. It passes its params unchanged to
 * SignUpPersonalDataActivity's intent builder and overrides no result parsing.
 */
package com.zaltafen.app.signup.view

import android.content.Context
import android.content.Intent

import com.zaltafen.signup.ui.personalData.SignUpPersonalDataActivity
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataParams

class SignUpPersonalDataContractImpl : SignUpPersonalDataContract() {
    override fun createIntent(context: Context, input: SignUpPersonalDataParams): Intent =
        SignUpPersonalDataActivity.buildIntent(context, input)
}
