/*
 * Shows a CV completeness card only while a state is present and its level is not Expert, and
 * otherwise renders nothing and tracks nothing. The header receives the state and an expand flag
 * and can flip that flag; a progress bar shows the score, and a horizontal row of suggestion
 * chips, one per action, appears only while expanded. A chip click first tracks an "action opened"
 * event with the section key and then calls the one callback matched to that key. A "shown" event
 * is tracked once when the card enters composition, carrying the level, the score and the keys of
 * incomplete sections.
 */
package com.zaltafen.cvcompleteness.ui_compose.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.suggestion.SuggestionAction
import com.zaltafen.base.compose.components.suggestion.SuggestionActionIntent
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRightBig
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey
import com.zaltafen.cvcompleteness.events.MyCvCompletenessActionOpened
import com.zaltafen.cvcompleteness.events.MyCvCompletenessShown
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessState
import org.koin.compose.koinInject

@Composable
fun CvCompletenessSection(
    modifier: Modifier = Modifier,
    state: CvCompletenessState?,
    tracker: EventTracker = koinInject(),
    onPersonalDataClick: () -> Unit,
    onEducationClick: () -> Unit,
    onExperienceClick: () -> Unit,
    onSkillsClick: () -> Unit,
    onEmploymentStatusClick: () -> Unit,
    onOtherDataClick: () -> Unit,
    onLanguagesClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onCoverLetterClick: () -> Unit
) {
    // A null state and the Expert level both take this exit, so neither the shown event nor any
    // chip click can be tracked for them.
    if (state != null && state.level != CvCompletenessLevel.Expert) {
        // Tracking runs before dispatch, so the event is recorded even if the callback navigates
        // away. Each key in the when calls exactly one callback.
        val onSectionClick = { key: CvCompletenessSectionKey ->
            tracker.track(MyCvCompletenessActionOpened(key))
            when (key) {
                CvCompletenessSectionKey.PersonalData -> onPersonalDataClick()
                CvCompletenessSectionKey.Education -> onEducationClick()
                CvCompletenessSectionKey.Experience -> onExperienceClick()
                CvCompletenessSectionKey.Skills -> onSkillsClick()
                CvCompletenessSectionKey.OtherData -> onOtherDataClick()
                CvCompletenessSectionKey.Languages -> onLanguagesClick()
                CvCompletenessSectionKey.Avatar -> onAvatarClick()
                CvCompletenessSectionKey.CoverLetter -> onCoverLetterClick()
                CvCompletenessSectionKey.EmploymentStatus -> onEmploymentStatusClick()
            }
        }

        // The constant null key means the effect starts once per entry into composition and does
        // not restart when state changes. The event therefore reports the values read the first
        // time. If the branch is left, for example when state becomes null, and then entered
        // again, it is tracked again.
        LaunchedEffect(key1 = null) {
            // missingSections keeps only sections whose completed is false. For example, with five
            // sections and two incomplete, it holds those two keyValue entries in section order.
            tracker.track(MyCvCompletenessShown(
                level = state.level.key,
                score = state.score,
                missingSections = state.sections
                    .filter { !it.completed }
                    .map { it.key.keyValue }
            ))
        }

        // Stored with rememberSaveable under a fixed key, so the collapsed or expanded choice
        // survives recreation. It starts expanded.
        var expanded by rememberSaveable(key = "CvCompleteness") { mutableStateOf(true) }
        IJSection(
            header = {
                CvCompletenessHeader(state, expanded) { expanded = it }
            },
            modifier = modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Stays outside AnimatedVisibility, so the score bar is visible even when the card
                // is collapsed.
                CvCompletenessProgressBar(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    filled = state.score
                )
                // Collapsing hides only the chip row. The header and progress bar keep their
                // place.
                AnimatedVisibility(
                    visible = expanded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp)
                        ) {
                            // Each chip passes its own key to onSectionClick. The caller's
                            // modifier applies only to the whole section, not to each chip.
                            items(state.actions) {
                                // text is resolved from the action's body resource id, and the
                                // arrow icon and default intent are the same for every chip.
                                SuggestionAction(
                                    text = stringResource(id = it.body),
                                    modifier = Modifier,
                                    intent = SuggestionActionIntent.Default,
                                    vector = IjIcons.Outlined.ArrowRightBig,
                                    onItemClicked = { onSectionClick(it.key) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
