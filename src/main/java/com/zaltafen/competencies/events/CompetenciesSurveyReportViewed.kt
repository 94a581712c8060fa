/*
 * Singleton analytics Screen for a viewed competencies report, sent under the MY_ACCOUNT channel.
 */
package com.zaltafen.competencies.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

object CompetenciesSurveyReportViewed : Screen(
	name = "MyCv Competencies Report Viewed",
	channel = Channel.MY_ACCOUNT
)
