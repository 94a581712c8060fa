/*
 * Singleton analytics Event that carries the name string for a started competencies test.
 */
package com.zaltafen.competencies.events

import com.zaltafen.base.analytics.Event

object CompetenciesSurveyStarted : Event(name = "MyCv Competencies Test Started")
