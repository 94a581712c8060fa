/*
 * Describes the laboral orientation screen as a Screen in the ADS channel with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class LaboralOrientationViewed : Screen(
    name = "Laboral Orientation Viewed",
    channel = Channel.ADS
)
