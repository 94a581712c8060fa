/*
 * Renders the scrollable detail screen for a loaded CV: a header, a completeness summary and a
 * stack of sections read from CvState.Success, with a toolbar drawn over them. The vertical scroll
 * position produces a fraction from 0 to 1 that sets both the status bar colour and the toolbar's
 * fraction. Three anchor providers are attached to sections so that an incoming CvAnchor can
 * scroll the screen to one of them after a delay and then report it through onAnchorConsumed. A
 * load event is tracked when the screen enters composition, and every user action goes out through
 * the callbacks, so the only state kept here is the scroll state.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.scroll.animateToVerticalAnchor
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.statusbar.ApplyStatusBarColor
import com.zaltafen.base.utils.extensions.delay
import com.zaltafen.coverletter.ui_compose.CoverLetterComponentManager
import com.zaltafen.cv.domain.event.MyCvLoadConfirmed
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.cv.ui.CvAnchor
import com.zaltafen.cv.ui.aicvtest.AiCvTestSection
import com.zaltafen.cv.ui.composable.header.CvHeader
import com.zaltafen.cv.ui.composable.section.CompetenciesSectionManager
import com.zaltafen.cv.ui.composable.section.CvCompetenciesSection
import com.zaltafen.cv.ui.composable.section.CvCoverLetterSection
import com.zaltafen.cv.ui.composable.section.CvEducationSection
import com.zaltafen.cv.ui.composable.section.CvEmploymentStatusSection
import com.zaltafen.cv.ui.composable.section.CvExperienceSection
import com.zaltafen.cv.ui.composable.section.CvLanguagesSection
import com.zaltafen.cv.ui.composable.section.CvPersonalCvSection
import com.zaltafen.cv.ui.composable.section.CvPreferencesSection
import com.zaltafen.cv.ui.composable.section.CvSkillsSection
import com.zaltafen.cv.ui.state.CvState
import com.zaltafen.cvcompleteness.ui_compose.composable.CvCompletenessSection
import com.zaltafen.suggestions.domain.Suggestion
import org.koin.compose.koinInject
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * The editor callbacks take an optional item or id. The completeness section passes null to each
 * of them, while the individual sections receive the callbacks unchanged.
 */
@Composable
@Suppress("LongParameterList")
internal fun CvDetail(
    state: CvState.Success,
    isEditable: Boolean,
    tracker: EventTracker = koinInject(),
    updateCvDate: () -> Unit,
    onNavigateToEditPersonalData: () -> Unit,
    onNavigateToEditEmploymentStatus: () -> Unit,
    onNavigateToCvSeen: () -> Unit,
    onNavigateToCompanyReviews: () -> Unit,
    onNavigateToEditExperience: (String?) -> Unit,
    onNavigateToEditEducation: (String?) -> Unit,
    onNavigateToEditSkill: (Skill?) -> Unit,
    onNavigateToEditLanguage: (Language?) -> Unit,
    onNavigateToFeedback: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToEditOtherData: () -> Unit,
    onNavigateToAddCoverLetter: () -> Unit,
    onNavigateToCompetenciesSurveyRequested: (String) -> Unit,
    onNavigateToCompetenciesSurveyDone: () -> Unit,
    onNavigateToAddSuggestion: (Suggestion) -> Unit,
    onNavigateToEmploymentStatus: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onAvatarClick: () -> Unit,
    anchor: CvAnchor? = null,
    onAnchorConsumed: (() -> Unit) = {},
    onSnackBarRequested: ((Boolean) -> Unit) = {},
    coverLetterComponentManager: CoverLetterComponentManager,
    competenciesSectionManager: CompetenciesSectionManager,
    onSuggestionRejected: () -> Unit,
    onPersonalCvRemoved: () -> Unit,
    onPersonalCvUploaded: () -> Unit,
) {
    // This single scroll state drives the Column's scrolling, the header fraction and the
    // programmatic scroll to an anchor, so all three always agree on the position.
    val scrollState = rememberScrollState()

    // derivedStateOf lets readers recompose only when the computed fraction changes, not on every
    // scrolled pixel. The fraction is the scroll value divided by 420 and capped at 1. For
    // example, 210 gives 0.5, and 840 or more gives 1. No lower clamp is applied because a scroll
    // value does not go below 0.
    val headerAlphaState: State<Float> = remember {
        derivedStateOf {
            val scrollLimit = 420f
            (scrollState.value / scrollLimit).coerceAtMost(1f)
        }
    }

    // Each provider must be attached with Modifier.anchorProvider further down before the
    // LaunchedEffect below can scroll to its section.
    val personalCvSectionAnchorProvider = rememberAnchorProvider()
    val competenciesSectionAnchorProvider = rememberAnchorProvider()
    // Only this provider carries an extra offset, with y equal to -420, the raw number of 420.dp.
    // Its rounded y is passed as the second argument to animateToVerticalAnchor.
    val suggestionSectionAnchorProvider =
        rememberAnchorProvider(extraOffset = Offset(0f, -420.dp.value))

    // Keyed on anchor, so the effect restarts, cancelling any pending run, whenever a different
    // anchor arrives. It waits through delay(1000) before choosing a target.
    LaunchedEffect(anchor) {
        delay(1000)
        // This is a when expression, so it must cover every CvAnchor value. Adding a new anchor
        // requires a branch here and a provider attached to its section.
        val anchorProvider = when (anchor) {
            CvAnchor.PersonalCv -> personalCvSectionAnchorProvider
            CvAnchor.CompetenciesTest -> competenciesSectionAnchorProvider
            CvAnchor.Suggestions -> suggestionSectionAnchorProvider
            null -> null
        }
        // A null anchor scrolls nowhere and does not call onAnchorConsumed. Otherwise the callback
        // fires only after the scroll call returns.
        anchorProvider?.let {
            scrollState.animateToVerticalAnchor(it, it.extraOffset.y.roundToInt())
            onAnchorConsumed()
        }
    }

    // The constant key runs this once each time CvDetail enters composition, not on recomposition.
    // Leaving the screen and coming back tracks the event again.
    LaunchedEffect(null) {
        tracker.track(MyCvLoadConfirmed())
    }

    // Reading headerAlphaState.value here makes CvDetail recompose whenever the fraction changes,
    // so the status bar colour follows the scroll until the fraction reaches 1.
    ApplyStatusBarColor(color = cvHeaderBackgroundColor(headerAlphaState.value))

    // The Box stacks its children, so CvToolbar, declared after the Column, is drawn on top of the
    // scrolled content.
    Box(
        modifier = Modifier
            .testTag("cvDetail")
            .fillMaxSize()
    ) {
        // Because padding comes after verticalScroll, the 32dp bottom padding belongs to the
        // scrolled content rather than the viewport. The spacedBy value puts 24dp between every
        // pair of sections.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {

            CvHeader(
                state = state,
                updateCvDate = updateCvDate,
                onNavigateToEditPersonalData = onNavigateToEditPersonalData,
                onNavigateToEditEmploymentStatus = onNavigateToEditEmploymentStatus,
                onNavigateToCvSeen = onNavigateToCvSeen,
                onNavigateToCompanyReviews = onNavigateToCompanyReviews,
                onNavigateToEmploymentStatus = onNavigateToEmploymentStatus,
                onAvatarClick = onAvatarClick,
                onExpandedChange = onSnackBarRequested,
            )

            // Each click target here opens an editor for a new entry by passing null, while the
            // sections below pass their own items.
            CvCompletenessSection(
                state = state.cvCompleteness,
                onPersonalDataClick = onNavigateToEditPersonalData,
                onExperienceClick = { onNavigateToEditExperience(null) },
                onEducationClick = { onNavigateToEditEducation(null) },
                onSkillsClick = { onNavigateToEditSkill(null) },
                onLanguagesClick = { onNavigateToEditLanguage(null) },
                onEmploymentStatusClick = onNavigateToEmploymentStatus,
                onOtherDataClick = onNavigateToEditOtherData,
                onAvatarClick = onAvatarClick,
                onCoverLetterClick = onNavigateToAddCoverLetter,
            )

            AiCvTestSection()

            // Attaching the anchor provider here lets the Suggestions anchor find where the
            // suggestion-bearing sections start.
            Box(modifier = Modifier.anchorProvider(suggestionSectionAnchorProvider)) {
                // Only the experience section sits inside the anchored Box, so the Suggestions
                // anchor resolves to the top of this section, shifted by that provider's extra
                // offset.
                CvExperienceSection(
                    experience = state.cv.experience,
                    suggestions = state.suggestions,
                    onNavigateToEditExperience = onNavigateToEditExperience,
                    onSuggestionRemoved = onSuggestionRejected,
                    navigateToAddSuggestion = onNavigateToAddSuggestion,
                )
            }

            // The education, skills and languages sections all receive the same suggestions list.
            // They also send every rejection to the single onSuggestionRejected callback.
            CvEducationSection(
                education = state.cv.education,
                suggestions = state.suggestions,
                onNavigateToEditEducation = onNavigateToEditEducation,
                onSuggestionRemoved = onSuggestionRejected,
                navigateToAddSuggestion = onNavigateToAddSuggestion,
            )

            CvSkillsSection(
                skills = state.cv.skills,
                suggestions = state.suggestions,
                onNavigateToEditSkill = onNavigateToEditSkill,
                onSkillSuggestionRejected = onSuggestionRejected,
                navigateToAddSuggestion = onNavigateToAddSuggestion,
            )

            CvLanguagesSection(
                languages = state.cv.languages,
                suggestions = state.suggestions,
                onNavigateToEditLanguage = onNavigateToEditLanguage,
                onSkillSuggestionRejected = onSuggestionRejected,
                navigateToAddSuggestion = onNavigateToAddSuggestion,
            )

            CvEmploymentStatusSection(
                state = state.cv.employmentStatus,
                onNavigateToEditEmploymentStatus = onNavigateToEditEmploymentStatus
            )

            // The preferences section is left out entirely when state.preferences is null.
            state.preferences?.let {
                CvPreferencesSection(
                    preferences = it,
                    isNewExperienceEnabled = state.searchPreferencesRadiusEnabled,
                    onNavigateToPreferences = onNavigateToPreferences
                )
            }

            CvCoverLetterSection(
                coverLetterComponentManager = coverLetterComponentManager,
                onNavigateToAddCoverLetter = onNavigateToAddCoverLetter,
            )

            // This is the scroll target for CvAnchor.PersonalCv.
            CvPersonalCvSection(
                modifier = Modifier.anchorProvider(personalCvSectionAnchorProvider),
                onSuccess = onPersonalCvUploaded,
                onError = onPersonalCvRemoved,
            )

            // The competencies anchor provider is attached only when this section is shown, so a
            // CompetenciesTest anchor has a laid-out target only if state.showCompetencies is
            // true.
            if (state.showCompetencies) {
                CvCompetenciesSection(
                    modifier = Modifier.anchorProvider(competenciesSectionAnchorProvider),
                    competenciesSectionManager = competenciesSectionManager,
                    onNavigateToSurveyRequested = onNavigateToCompetenciesSurveyRequested,
                    onNavigateToSurveyDone = onNavigateToCompetenciesSurveyDone,
                )
            }
        }

        // The toolbar receives the same fraction as the status bar, so both change together while
        // the user scrolls. Its navigation icon is shown only when isEditable is true.
        CvToolbar(
            showNavigationIcon = isEditable,
            showFeedback = state.userFeedbackEnabled,
            fraction = headerAlphaState.value,
            onNavigateToFeedback = onNavigateToFeedback,
            onNavigateToSettings = onNavigateToSettings
        )
    }
}
