/*
 * Draws the sign-up education list screen inside an IJScaffold and sends every user action back to
 * the caller through the callback parameters. The uiState goes to DefaultPageContent, whose lambda
 * receives a pageState with isLoading, isProcessingAction and the education list. Those three
 * values alone decide what shows. A full-screen loader replaces the page while loading. Otherwise
 * a scrollable list of entries shows with an add button, plus either a skip button or a save
 * button depending on whether the list is empty. While an action is processing, a linear indicator
 * shows and every action button is disabled.
 */
package com.zaltafen.signup.ui.education

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJOutlineButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.signup.domain.education.model.SignUpEducation

import java.util.UUID

/**
 * listState has a default, so callers may leave it out, or pass their own to keep or control the
 * scroll position of the entry list.
 */
@Composable
internal fun SignUpEducationListPage(
    uiState: UiState<Unit, SignUpEducationListState>,
    ijScaffoldState: IJScaffoldState,
    topBar: @Composable () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    onSaveClick: () -> Unit,
    onNoEducationClick: () -> Unit,
    onAddEducationClick: () -> Unit,
    onEditEducationClick: (SignUpEducation) -> Unit,
) {
    IJScaffold(
        scaffoldState = ijScaffoldState,
        topBar = topBar,
    ) {
        DefaultPageContent(
            uiState = uiState,
        ) { pageState ->
            Column(modifier = Modifier.fillMaxSize()) {
                when {
                    // The loading check comes first, so while pageState.isLoading is true no list,
                    // buttons or linear indicator are drawn at all.
                    pageState.isLoading -> FullScreenLoading()
                    else -> {
                        // This indicator sits above the content, and the list stays visible.
                        // isProcessingAction also disables the add, skip and save buttons below,
                        // so the user cannot start a second action while one runs.
                        if (pageState.isProcessingAction) {
                            LinearLoadingIndicator()
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                        ) {

                            with(listState) {
                                // weight(1f) makes the list take the height left in the padded
                                // column after the save button, so the save button stays below the
                                // list and does not scroll with its items.
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f)
                                        .padding(bottom = 24.dp),
                                    state = listState,
                                    contentPadding = PaddingValues(start = 8.dp, top = 24.dp, end = 8.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                ) {
                                    // On an empty list the placeholder row is the first item,
                                    // followed only by the add and skip buttons.
                                    if (pageState.education.isEmpty()) {
                                        item {
                                            noEducationItem()
                                        }
                                    }
                                    // Each row's key is the educationId if it is set, otherwise
                                    // the suggestionId, otherwise a new random UUID made when the
                                    // key is read. A saved entry and a suggested entry therefore
                                    // get keys from different fields.
                                    items(pageState.education, key = {
                                        it.signUpEducation.educationId ?: it.signUpEducation.suggestionId ?: UUID.randomUUID()
                                    }) { educationState ->
                                        SignUpEducationItem(
                                            educationState = educationState,
                                            onEditClick = { onEditEducationClick(educationState.signUpEducation) }
                                        )
                                    }

                                    // The add and skip buttons go in the list's last item, so they
                                    // scroll with the entries instead of staying fixed like the
                                    // save button.
                                    item {
                                        Column(
                                            verticalArrangement = Arrangement.spacedBy(16.dp)
                                        ) {
                                            AddButton(
                                                enabled = !pageState.isProcessingAction,
                                                onClick = onAddEducationClick
                                            )

                                            // Skip is offered only while no entries exist. Save
                                            // follows the opposite rule, so exactly one of the two
                                            // buttons is shown at any time.
                                            if (pageState.education.isEmpty()) {
                                                SkipButton(
                                                    onClick = onNoEducationClick,
                                                    enabled = !pageState.isProcessingAction
                                                )
                                            }
                                        }
                                    }
                                }

                            }

                            // Save appears only once at least one entry exists, so onSaveClick is
                            // never reachable with an empty list from this page.
                            if (pageState.education.isNotEmpty()) {
                                IJFilledButton(
                                    text = { saveEducationLabel() },
                                    onClick = onSaveClick,
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = !pageState.isProcessingAction,
                                    size = IjButtonDefaults.ButtonSize.Big,
                                    colors = IjButtonDefaults.Color.Filled.primaryColors(),
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * Full-width outline button whose enabled state is set entirely by the caller, which passes the
 * opposite of isProcessingAction.
 */
@Composable
private fun AddButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    IJOutlineButton(
        text = { addEducationLabel() },
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        size = IjButtonDefaults.ButtonSize.Big,
        colors = IjButtonDefaults.Color.Outline.primaryColors(),
    )
}

/**
 * Same size and colours as AddButton, but with the skip label. Its enabled state is likewise set
 * entirely by the caller.
 */
@Composable
private fun SkipButton(onClick: () -> Unit, enabled: Boolean) {
    IJOutlineButton(
        text = { skipEducationLabel() },
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        size = IjButtonDefaults.ButtonSize.Big,
        colors = IjButtonDefaults.Color.Outline.primaryColors()
    )
}

/**
 * Composable content drawn as the single placeholder item when pageState.education is empty. The
 * three label values below are passed as the text slots of the save, add and skip buttons.
 */
private val noEducationItem = ComposableSingletonsSignUpEducationListPageKt.`lambda$298304335`

private val saveEducationLabel = ComposableSingletonsSignUpEducationListPageKt.`lambda$882342812`

private val addEducationLabel = ComposableSingletonsSignUpEducationListPageKt.`lambda$1737826431`

private val skipEducationLabel = ComposableSingletonsSignUpEducationListPageKt.`lambda$-710392535`
