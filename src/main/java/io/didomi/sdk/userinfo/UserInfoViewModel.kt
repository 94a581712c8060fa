package io.didomi.sdk.userinfo

import android.util.Base64

import androidx.lifecycle.ViewModel

import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.user.UserRepository
import io.didomi.sdk.utils.PreferencesTitleUtil

/**
 * Every text field is built once at construction, so a later language change or new consent token
 * is not reflected until a new instance is created.
 */
internal class UserInfoViewModel(
    configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val contextHelper: ContextHelper,
    private val languagesHelper: LanguagesHelper,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Preferences title of the app
     */
    val appTitle = PreferencesTitleUtil.getPreferencesTitle(configurationRepository,
        languagesHelper)

    /**
     * Title translation of the content
     */
    val contentTitle: String = languagesHelper.getTranslation("user_information_title")

    /**
     * Consent token, user ID and SDK version
     */
    val contentText: String = buildConsentTokenText() + "\n\n" + buildUserIdText() + "\n\n" + buildSdkVersionText()

    /**
     * Translation of the 'copied' label
     */
    val copiedLabel: String = languagesHelper.getTranslation("user_information_copied")

    private fun buildSdkVersionText(): String {
        return languagesHelper.getTranslation("user_information_sdk_version") + " " + contextHelper.sdkVersionName
    }

    /**
     * The token JSON is Base64-encoded so it can be shown and copied as one unbroken line.
     */
    private fun buildConsentTokenText(): String {
        // Get raw binary data
        val jsonString = consentRepository.consentToken.toJSON().toString()
        // Uses the platform default charset, which is UTF-8 on Android.
        val bytes = jsonString.toByteArray()

        // Encode into a Base64 string - Use NO_WRAP to avoid \n (when wrapping at 76 characters)
        val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        // Label and value are split by a newline so the long token starts on its own line.
        return languagesHelper.getTranslation("user_information_token") + ":" + "\n" + base64String
    }

    private fun buildUserIdText(): String {
        return languagesHelper.getTranslation("user_information_user_id") + ":" + "\n" + userRepository.userId
    }

}
