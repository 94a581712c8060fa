/*
 * Shared string constants: environment id prefixes, campaign names matched against event entity
 * ids, the activation event key, event type names and assignment status.
 */
package com.fenlelia.houston.event.shared

object EventConstants {
    const val ENVIRONMENT_ID_PREFIX = "sdrn:oblera:environment:"
    const val ENV_ID_PREFIX_CHECK = "sdrn:"
    const val RED_CAMPAIGN = "red"
    const val YELLOW_CAMPAIGN = "yellow"
    const val ACTIVATE_EVENT_KEY = "campaign_activated"
    val ACTIVATE_EVENT_TYPE: String = "Activate"
    val CONVERT_EVENT_TYPE: String = "Convert"
    val ASSIGNED_STATUS: String = "assigned"
}
