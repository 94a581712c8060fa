/*
 * Builds the sign-up preferences screen event in the LOGIN channel, listing which preference
 * fields were filled.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

/**
 * When both flags are set the list is "job_title, province", when one is set it holds that name
 * alone, and when neither is set it is an empty string.
 */
@SuppressWarnings("SerialVersionUIDInSerializableClass")
class SignPreferencesUpdated(hasJobTitle: Boolean, hasProvince: Boolean) : Screen(
    name = "Sign Up Preferences Updated",
    channel = Channel.LOGIN,
    "form_filled" to setOfNotNull(
        "job_title".takeIf { hasJobTitle },
        "province".takeIf { hasProvince }
    ).joinToString(", ")
)
