/*
 * Renders the sign-up step where the user builds a list of work experiences, switching between two
 * layouts depending on whether the list is empty. With no experiences, the page shows an
 * empty-state icon plus buttons to add one or to skip. Otherwise, each experience is shown as a
 * tappable item, followed by an add-another button, with a save button pinned below the list.
 * Every user action leaves through the callback parameters, and the page keeps no state of its own
 * apart from the list scroll state. While state.isProcessingAction is true, the action buttons are
 * disabled and a linear loading indicator is drawn over the content.
 */
package com.zaltafen.signup.ui.experience.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJOutlineButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience

/**
 * lazyListState defaults to rememberLazyListState(), so the scroll position is kept across
 * recompositions; a caller can pass its own state to read or drive the scroll position from
 * outside.
 */
@Composable
fun SignUpExperienceListPage(
    uiState: UiState<Unit, SignUpExperienceListState>,
    ijScaffoldState: IJScaffoldState,
    topBar: @Composable () -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    onSaveClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onAddExperienceClicked: () -> Unit,
    onEditExperienceClicked: (experience: SignUpExperience) -> Unit
) {
    IJScaffold(
        scaffoldState = ijScaffoldState,
        topBar = topBar
    ) {
        // A full-screen loading is shown until uiState holds content; the lambda below runs only
        // with a loaded SignUpExperienceListState.
        DefaultPageContent(
            uiState = uiState,
            initial = ComposableSingletonsSignUpExperienceListPageKt.`lambda$854621714`
        ) { state ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The list takes weight(1f), so it fills whatever height the save button leaves; a
                // long list scrolls inside that space while the save button stays visible at the
                // bottom.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Items are spaced 16dp apart when experiences exist and 24dp apart in the
                    // empty layout; contentPadding adds 24dp on every side of the list content.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = lazyListState,
                        contentPadding = PaddingValues(24.dp),
                        verticalArrangement = Arrangement.spacedBy(
                            if (state.experiences.isNotEmpty()) 16.dp else 24.dp
                        )
                    ) {
                        // Each of the three empty-state entries (icon, add button, skip button)
                        // sits under its own isEmpty check, so only one of the two layouts is ever
                        // built. For example, zero experiences yields three list entries, and two
                        // experiences yield two cards plus the add-another button, also three
                        // entries.
                        if (state.experiences.isEmpty()) {
                            item {
                                Image(
                                    modifier = Modifier.size(64.dp),
                                    painter = painterResource(id = R.drawable.ic_empty_state),
                                    contentDescription = "icon"
                                )
                            }
                        }
                        if (state.experiences.isEmpty()) {
                            item {
                                IJOutlineButton(
                                    { Text(text = "Agregar experiencia laboral") },
                                    modifier = Modifier.fillMaxWidth(),
                                    size = IjButtonDefaults.ButtonSize.Big,
                                    enabled = !state.isProcessingAction,
                                    colors = IjButtonDefaults.Color.Outline.primaryColors(),
                                    onClick = onAddExperienceClicked
                                )
                            }
                        }
                        if (state.experiences.isEmpty()) {
                            item {
                                IJOutlineButton(
                                    { Text(text = "No tengo experiencia laboral") },
                                    modifier = Modifier.fillMaxWidth(),
                                    size = IjButtonDefaults.ButtonSize.Big,
                                    enabled = !state.isProcessingAction,
                                    colors = IjButtonDefaults.Color.Outline.primaryColors(),
                                    onClick = onSkipClicked
                                )
                            }
                        }
                        // With an empty list this emits nothing. Each card passes its own
                        // SignUpExperience to onEditExperienceClicked when tapped.
                        items(
                            items = state.experiences
                        ) { experience ->
                            SignUpExperienceItem(experience = experience, onClick = onEditExperienceClicked)
                        }
                        // This button calls the same onAddExperienceClicked as the empty-state add
                        // button, so both entry points lead to the same add flow.
                        if (state.experiences.isNotEmpty()) {
                            item {
                                IJOutlineButton(
                                    { Text(text = "Agregar otra experiencia") },
                                    modifier = Modifier.fillMaxWidth(),
                                    size = IjButtonDefaults.ButtonSize.Big,
                                    enabled = !state.isProcessingAction,
                                    colors = IjButtonDefaults.Color.Outline.primaryColors(),
                                    onClick = onAddExperienceClicked
                                )
                            }
                        }
                    }
                    // Save is shown only once at least one experience exists, animating in when
                    // the first one is added and out when the last one is removed. Its 16dp
                    // padding is separate from the list's 24dp content padding.
                    AnimatedVisibility(
                        visible = state.experiences.isNotEmpty(),
                        modifier = Modifier.padding(16.dp)
                    ) {
                        IJFilledButton(
                            { Text(text = "Guardar") },
                            modifier = Modifier.fillMaxWidth(),
                            size = IjButtonDefaults.ButtonSize.Big,
                            enabled = !state.isProcessingAction,
                            colors = IjButtonDefaults.Color.Filled.primaryColors(),
                            onClick = onSaveClicked
                        )
                    }
                }
                // The indicator is declared after the Column inside the Box, so it draws on top of
                // the content, aligned to the top-start corner, for as long as an action is in
                // progress.
                if (state.isProcessingAction) {
                    LinearLoadingIndicator()
                }
            }
        }
    }
}
