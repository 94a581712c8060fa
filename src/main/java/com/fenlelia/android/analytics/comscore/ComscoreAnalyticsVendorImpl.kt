/*
 * Configures and starts comScore measurement once the user's consent is known, and reports that
 * consent as a persistent label. Consent is read from the ConsentsManager for this vendor. When
 * consent is refused, comScore's stored data and offline cache are cleared before Analytics.start
 * runs. After start, activity resume and pause are forwarded as foreground enter and exit
 * notifications.
 */
package com.fenlelia.android.analytics.comscore

import android.app.Activity
import android.app.Application
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.comscore.Analytics
import com.comscore.PublisherConfiguration

internal class ComscoreAnalyticsVendorImpl(
  private val applicationContext: Application,
  private val consentsManager: ConsentsManager
) : ComscoreAnalyticsVendor {

  override fun onConsentDefined() {
    val isAllowed = isAllowed()
    val clientsConfig = Analytics.getConfiguration()
    val isAllowedLabel: String = if (isAllowed) "1" else "0"
    // Consent flag reported to comScore with every measurement
    clientsConfig.setPersistentLabel("cs_ucfr", isAllowedLabel)
    val comscoreConfig =
      PublisherConfiguration.Builder().publisherId("COMSCORE_PUBLISHER_ID").build()
    clientsConfig.addClient(comscoreConfig)
    if (!isAllowed) {
      Analytics.clearInternalData()
      Analytics.clearOfflineCache()
    }
    Analytics.start(applicationContext)
    applicationContext.registerActivityLifecycleCallbacks(object :
      ActivityLifecycleCallbacksAdapter {
      override fun onActivityResumed(activity: Activity) = Analytics.notifyEnterForeground()
      override fun onActivityPaused(activity: Activity) = Analytics.notifyExitForeground()
    })
  }

  /**
   * Only ConsentStatus.Allowed counts as granted; any other status is treated as refused and is
   * sent as "0".
   */
  fun isAllowed(): Boolean =
    consentsManager.getVendorStatus(vendor = this) == ConsentStatus.Allowed
}
