// Stand-in for the Didomi consent SDK (io.didomi.sdk, not served by any registry): keeps the user's
// consent choice in the app's default preferences (with the IAB TCF purpose/vendor strings), reports
// it, and asks for it with a plain agree/disagree dialog.
package io.didomi.sdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiEventListener
import io.didomi.sdk.user.UserRepository
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class Didomi private constructor() {
    private val listeners = CopyOnWriteArrayList<DidomiEventListener>()
    private var application: Application? = null
    private val preferences: SharedPreferences
        get() = ready { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }

    val isReady: Boolean get() = application != null

    fun initialize(application: Application, apiKey: String, noticeId: String?) {
        // Ready at once, with apiKey and noticeId unused; the SDK fires ready only after loading
        // its configuration.
        this.application = application
        listeners.forEach { it.ready(ReadyEvent()) }
    }

    fun addEventListener(listener: DidomiEventListener) {
        listeners += listener
    }

    fun removeEventListener(listener: DidomiEventListener) {
        listeners -= listener
    }

    /** True until the user has made a choice. */
    fun shouldConsentBeCollected(): Boolean = preferences.getStringSet(KEY_PURPOSES, null) == null

    fun getEnabledPurposeIds(): Set<String> = preferences.getStringSet(KEY_PURPOSES, null).orEmpty()

    /**
     * vendorId is ignored, so one stored flag answers for every vendor, unlike the SDK's
     * per-vendor check.
     */
    fun isVendorEnabled(vendorId: String): Boolean = preferences.getBoolean(KEY_VENDORS, false)

    fun setUserAgreeToAll() = setUserStatus(IAB_PURPOSE_IDS.toSet() + "device_characteristics", true)

    fun setUserDisagreeToAll() = setUserStatus(emptySet(), false)

    fun setUserStatus(enabledPurposeIds: Set<String>, vendorsEnabled: Boolean) {
        preferences.edit()
            .putStringSet(KEY_PURPOSES, enabledPurposeIds)
            .putBoolean(KEY_VENDORS, vendorsEnabled)
            .putString("IABTCF_PurposeConsents", IAB_PURPOSE_IDS.joinToString("") { if (it in enabledPurposeIds) "1" else "0" })
            .putString("IABTCF_VendorConsents", (if (vendorsEnabled) "1" else "0").repeat(MAX_VENDOR_ID))
            .apply()
        listeners.forEach { it.consentChanged(ConsentChangedEvent()) }
    }

    fun showNotice(activity: Activity) = showDialog(activity, notice = true)

    fun showPreferences(activity: Activity) = showDialog(activity, notice = false)

    private fun showDialog(activity: Activity, notice: Boolean) {
        if (notice) listeners.forEach { it.showNotice(ShowNoticeEvent()) }
        // One agree/disagree question for all purposes; the SDK's preferences screen lets the user
        // choose each purpose.
        AlertDialog.Builder(activity)
            .setMessage("We and our partners store and access information on your device to measure and improve the app and show ads. Do you agree?")
            .setCancelable(false)
            .setPositiveButton("Agree") { _, _ ->
                listeners.forEach { if (notice) it.noticeClickAgree(NoticeClickAgreeEvent()) else it.preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent()) }
                setUserAgreeToAll()
            }
            .setNegativeButton("Disagree") { _, _ ->
                listeners.forEach { if (notice) it.noticeClickDisagree(NoticeClickDisagreeEvent()) else it.preferencesClickDisagreeToAll(PreferencesClickDisagreeToAllEvent()) }
                setUserDisagreeToAll()
            }
            .setOnDismissListener { listeners.forEach { it.hideNotice(HideNoticeEvent()) } }
            .show()
    }

    private fun <T> ready(block: (Application) -> T): T = block(application ?: throw DidomiNotReadyException())

    val contextHelper: ContextHelper get() = ready { ContextHelper(it) }
    val configurationRepository: ConfigurationRepository get() = ready { ConfigurationRepository(contextHelper.appName) }
    val languagesHelper: LanguagesHelper get() = ready { LanguagesHelper(it, contextHelper) }
    val consentRepository: ConsentRepository get() = ConsentRepository(ConsentToken(getEnabledPurposeIds(), isVendorEnabled("*")))
    val userRepository: UserRepository get() = UserRepository(preferences)
    val apiEventsRepository: ApiEventsRepository get() = ready { ApiEventsRepository() }

    companion object {
        private const val KEY_PURPOSES = "didomi_enabled_purposes"
        private const val KEY_VENDORS = "didomi_vendors_enabled"
        private const val MAX_VENDOR_ID = 1000
        /** The ten IAB purposes in their TCF order. */
        private val IAB_PURPOSE_IDS = listOf(
            "cookies", "select_basic_ads", "create_ads_profile", "select_personalized_ads", "create_content_profile",
            "select_personalized_content", "measure_ad_performance", "measure_content_performance", "market_research", "improve_products",
        )
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}

class ContextHelper(context: Context) {
    val packageName: String = context.packageName
    val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()
    val sdkVersionName: String = "stand-in"
}

class LanguagesHelper(private val context: Context, private val contextHelper: ContextHelper) {
    /** The app's "didomi_<key>" string, or the key itself when the app defines none. */
    fun getTranslation(key: String): String =
        io.didomi.sdk.utils.ResourcesHelper(context.resources, contextHelper, null).getStringResourceByName(key, null) ?: key
}

class ConsentToken(private val enabledPurposeIds: Set<String>, private val vendorsEnabled: Boolean) {
    fun toJSON(): JSONObject = JSONObject().put("purposes", JSONArray(enabledPurposeIds.sorted())).put("vendors", vendorsEnabled)
}

class ConsentRepository(val consentToken: ConsentToken)

/** The SDK's own usage events go to its servers; the stand-in sends none. */
class ApiEventsRepository {
    fun triggerUIActionShownVendorsEvent() = Unit
}

data class Vendor(val id: String)

internal object Log {
    fun w(message: String) = android.util.Log.w("Didomi", message)
}
