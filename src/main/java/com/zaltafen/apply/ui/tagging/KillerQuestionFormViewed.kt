/*
 * Declares a screen event with Channel.ADS, like the confirm form viewed event.
 */
package com.zaltafen.apply.ui.tagging

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

internal class KillerQuestionFormViewed : Screen("Killer Question Form Viewed", Channel.ADS)
