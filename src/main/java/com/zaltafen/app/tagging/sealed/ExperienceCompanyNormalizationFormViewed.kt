/*
 * Describes the experience company normalization form as a MY_ACCOUNT channel Screen with no extra
 * properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class ExperienceCompanyNormalizationFormViewed : Screen(
    name = "Experience Company Normalization Form Viewed",
    channel = Channel.MY_ACCOUNT
)
