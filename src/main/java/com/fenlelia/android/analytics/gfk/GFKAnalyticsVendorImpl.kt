/*
 * Sends GfK page impressions through an S2S agent, only while consent for this vendor is Allowed.
 * track maps an event to a page name, and only then does trackPageName create the agent and send
 * an impression with c1 set to the app version and c2 set to the page name. The agent is created
 * lazily and kept in the agent field. Creation and impression errors are logged rather than
 * thrown.
 */
package com.fenlelia.android.analytics.gfk

import android.content.Context
import com.fenlelia.android.analytics.debug.Logger
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.cyvinex.s2s.s2sagent.S2SAgent

internal open class GFKAnalyticsVendorImpl(
  private val applicationContext: Context,
  private val consentsManager: ConsentsManager,
  private val log: Logger?,
  private val gFKConfig: GFKConfig
) : GFKAnalyticsVendor {
  /**
   * Stays null until the first successful creation. A failed creation leaves it null, so the next
   * tracked page tries again and that impression is skipped.
   */
  private var agent: S2SAgent? = null

  override fun track(trackingEvent: TrackingEvent) {
    if (!isAllowed()) {
      log?.d("GFKAnalyticsVendor::exiting due is not allowed")
      return
    }
    eventToPageNameMapper(trackingEvent)?.let(::trackPageName)
  }

  /**
   * For example, "HomeViewed" with page_name "home" gives "home". "ButtonClicked", or a "Viewed"
   * event without page_name, gives null and is dropped. The match is case-sensitive.
   */
  private fun eventToPageNameMapper(trackingEvent: TrackingEvent): String? =
    if (trackingEvent.eventName.endsWith("Viewed")) {
      trackingEvent.eventProperties["page_name"]?.toString()
    } else {
      null
    }

  private fun trackPageName(pageName: String) {
    initS2SAgent()
    val customParams = createCustomParams(pageName)
    // The safe call skips the impression when the agent is null. runCatching keeps SDK exceptions
    // from reaching callers of track.
    runCatching { agent?.impression("default", customParams) }
      .onSuccess { log?.d("GFKAnalyticsVendor::tracking success = ($customParams)") }
      .onFailure { throwable -> log?.e("GFKAnalyticsVendor::tracking error = ($throwable)") }
  }

  private fun createCustomParams(pageName: String): HashMap<String, String> {
    return hashMapOf(
      "c1" to gFKConfig.appVersion,
      "c2" to pageName
    )
  }

  /**
   * Open so subclasses can replace the consent check. Any status other than Allowed blocks
   * tracking.
   */
  open fun isAllowed(): Boolean {
    return consentsManager.getVendorStatus(
      vendor = this
    ) == ConsentStatus.Allowed
  }

  private fun initS2SAgent() {
    if (!gFKIsInitialized()) {
      runCatching {
        agent = S2SAgent(getUrl(), gFKConfig.mediaId, applicationContext)
      }.onSuccess { log?.d("GFKAnalyticsVendor::initS2SAgent agent created") }
        .onFailure { throwable -> log?.e("GFKAnalyticsVendor::initS2SAgent error = ($throwable)") }
    }
  }

  private fun gFKIsInitialized(): Boolean = agent != null
  private fun getUrl(): String {
    // Every environment other than PRODUCTION uses the preproduction config.
    return when (gFKConfig.environment) {
      GFKConfig.GFKEnvironment.PRODUCTION -> "https://es-config.sensic.net/s2s-android.json"
      else -> "https://es-config-preproduction.sensic.net/s2s-android.json"
    }
  }

  override val vendorPurposes: List<Purpose> get() = CookieVendorPurposes.GFK.purposes
}
