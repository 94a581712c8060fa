package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract

class SignUpDeepLinkDestination(
    private val createAccountContract: CreateAccountContract,
) : DeepLinkDestination() {
    companion object {}

    override val featureFlagVariable: String = "SignUp"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        return deepLink.url.startsWith("ij://screen/signup")
    }

    /**
     * The deep link's parameters are ignored; the contract always receives Unit.
     */
    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            createAccountContract.createIntent(context, Unit),
        )
    }
}
