/*
 * Singleton analytics Screen for a deleted competencies report, sent under the MY_ACCOUNT channel.
 */
package com.zaltafen.competencies.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

object CompetenciesSurveyReportDeleted : Screen(
	name = "MyCv Competencies Report Deleted",
	channel = Channel.MY_ACCOUNT
)
