/*
 * Loads how an offer's skills match the user's, turns the result into screen state and sends
 * analytics events. Both onInit and onSkillsUpdated emit Loading first and then run the same load
 * through the use case. A failed result still lists the offer's skills, as non-actionable; a
 * successful one splits them into matching and missing skills. Skill clicks only send a tracking
 * event.
 */
package com.zaltafen.hym.ui.skillsmatch

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.hym.domain.ObtainSkillsMatchUseCase
import com.zaltafen.hym.domain.events.ActionableSkillsShown
import com.zaltafen.hym.domain.events.MatchSkillAddClicked
import com.zaltafen.hym.domain.events.SkillsActionability

class SkillsMatchViewModel(
    private val offerCode: String,
    private val offerSkills: List<String>,
    private val obtainSkillsMatchUseCase: ObtainSkillsMatchUseCase,
    private val eventTracker: EventTracker,
    private val origin: EventOrigin,
) : BaseViewModel<Unit, SkillsMatchState, SkillsMatchSideEvent>() {

    override fun onInit() {
        launch {
            emitSuccess(SkillsMatchState.Loading)
            loadSkillsMatch()
        }
    }

    /**
     * Calls the use case with the offer code and skill list; whether the Either is Left or Right
     * decides which state is emitted and which actionability is tracked.
     */
    private suspend fun loadSkillsMatch() {
        launch {
            when (val result = obtainSkillsMatchUseCase.obtainSkillsMatch(offerCode, offerSkills)) {
                is Either.Left -> {
                    // On failure the raw offer skills are still shown, without match data, so the
                    // screen does not stay in Loading.
                    emitSuccess(SkillsMatchState.NonActionableSkills(offerSkills))
                    eventTracker.track(ActionableSkillsShown(origin, SkillsActionability.NonActionable))
                }
                is Either.Right -> {
                    emitSuccess(
                        SkillsMatchState.ActionableSkills(
                            matchingSkills = result.right.matchingSkills,
                            missingSkills = result.right.missingSkills
                        )
                    )
                    // The side effect fires only when something is missing; for example, matching
                    // [a, b] with missing [] emits the state but no MissingSkillsShown.
                    if (result.right.missingSkills.isNotEmpty()) {
                        emitSideEffect(SkillsMatchSideEvent.MissingSkillsShown)
                    }
                    // Actionability uses the same missing-skills check: one or more missing gives
                    // Actionable, and none gives NonActionable.
                    eventTracker.track(
                        ActionableSkillsShown(
                            origin = EventOrigin.OFFER,
                            actionability = if (result.right.missingSkills.isNotEmpty()) SkillsActionability.Actionable
                            else SkillsActionability.NonActionable
                        )
                    )
                }
            }
        }
    }

    /**
     * Used when the user's skills change; it goes back through Loading and repeats the load done
     * in onInit.
     */
    fun onSkillsUpdated() {
        launch {
            emitSuccess(SkillsMatchState.Loading)
            loadSkillsMatch()
        }
    }

    /**
     * Only tracks the click; no state is changed.
     */
    fun onSkillClick(skill: String) {
        eventTracker.track(MatchSkillAddClicked(skill, origin))
    }
}
