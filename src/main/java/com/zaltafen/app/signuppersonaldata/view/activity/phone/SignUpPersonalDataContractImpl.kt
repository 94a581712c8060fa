/*
 * Picks which personal-data screen the signup contract launches, reading the feature flag each
 * time an intent is created.
 */
package com.zaltafen.app.signuppersonaldata.view.activity.phone

import android.content.Context
import android.content.Intent
import com.zaltafen.signup.ui.SignUpNewFlowFeatureFlag
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataActivity
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataParams

class SignUpPersonalDataContractImpl(
        private val featureFlag: SignUpNewFlowFeatureFlag
) : SignUpPersonalDataContract() {
    override fun createIntent(context: Context, input: SignUpPersonalDataParams): Intent {
        if (featureFlag.isPersonalDataScreenEnabled) {
            return SignUpPersonalDataActivity.buildIntent(context, input)
        } else {
            // The legacy screen receives only cvCode, so the other fields of input are not passed
            // on in this branch.
            return SignupPersonalDataLegacyActivity.buildIntent(context, input.cvCode)
        }
    }
}
