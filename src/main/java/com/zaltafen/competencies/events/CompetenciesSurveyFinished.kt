/*
 * Singleton analytics Event that carries the name string for a finished competencies test.
 */
package com.zaltafen.competencies.events

import com.zaltafen.base.analytics.Event

object CompetenciesSurveyFinished : Event(name = "MyCv Competencies Test Finished")
