package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import com.zaltafen.signup.ui.validation.SignUpValidationParams

class SignUpValidationDeepLinkDestination(
    private val signUpValidationContract: SignUpValidationContract,
) : DeepLinkDestination() {
    companion object {}

    override val featureFlagVariable: String = "SignUpValidation"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        return deepLink.url.startsWith("ij://screen/validate")
    }

    /**
     * Every matching link passes resend = true and preferencesFilled = false, whatever query
     * parameters the URL carries.
     */
    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            signUpValidationContract.createIntent(
                context,
                SignUpValidationParams(resend = true, preferencesFilled = false),
            ),
        )
    }
}
