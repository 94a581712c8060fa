/*
 * Shows the user's reviews as a list, with a dialog that confirms deletion of a review.
 * UserReviewsScreen binds the view model to IJScreen, which passes uiState to UserReviewsPage and
 * gives side effects to a remembered handler. The handler opens an alert dialog through the
 * scaffold's dialog state. It calls the effect's callback only after a positive answer.
 * UserReviewsPage picks the loading or success layout, and UserReviewsContent lists experiences,
 * choosing a rated or unrated row for each.
 */
package com.zaltafen.userreviews.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.theme.ZaltafenTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.ui.utils.getCommonStrings
import com.zaltafen.userreviews.events.MyReviewsListViewed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun UserReviewsScreen(viewModel: UserReviewsViewModel) {
    // One scaffold state serves both the side-effect handler and the page, so the confirmation
    // dialog appears in the scaffold that the page draws.
    val ijScaffoldState = rememberIJScaffoldState()
    val commonStrings = getCommonStrings(LocalContext.current)

    IJScreen(rememberScreenScope(viewModel), screen = MyReviewsListViewed()) { uiState ->

        val handleSideEffect: CoroutineScope.(UserReviewsSideEffect) -> Unit =
            remember(ijScaffoldState, commonStrings) {
                {
                    // The remembered lambda is rebuilt only when ijScaffoldState or commonStrings
                    // change.
                    when (it) {
                        is UserReviewsSideEffect.ConfirmDeleteReview -> launch {
                            // This runs inside launch on the handler's CoroutineScope receiver, so
                            // the handler returns at once while the dialog result is awaited.
                            val result = ijScaffoldState.ijDialogState.showAlertDialog(
                                bodyText = IjDialogResource.AsResource(
                                    R.string.user_reviews_remove_confirmation
                                ),
                                titleText = null,
                                negativeButtonText = IjDialogResource.AsString(commonStrings.cancel),
                                positiveButtonText = IjDialogResource.AsString(commonStrings.remove),
                            )

                            // Only the positive button goes on to deletion. Cancel or any other
                            // result leaves the review as it is.
                            if (result == DialogResult.Positive) {
                                // The id passed back is the one the effect carried, so the
                                // callback acts on the review that asked for confirmation.
                                it.onConfirm(it.experienceId)
                            }
                        }
                    }
                }
            }

        ScreenSideEffectHandler(onSideEffect = handleSideEffect)

        UserReviewsPage(uiState, ijScaffoldState)
    }
}

@Composable
private fun UserReviewsPage(
    state: UiState<Unit, UserReviewsState>,
    ijScaffoldState: IJScaffoldState,
) {
    IJScaffold(
        state = ijScaffoldState,
        topBar = {
            IJTopAppBarTitle(
                modifier = Modifier,
                title = stringResource(R.string.reviews_screen_title)
            )
        }
    ) {
        // The Loading state fills the screen with a spinner, and Success draws the list.
        DefaultPageContent(uiState = state, content = {
            when (it) {
                UserReviewsState.Loading -> FullScreenLoading()
                is UserReviewsState.Success -> UserReviewsContent(it)
            }
        })
    }
}

@Composable
private fun UserReviewsContent(success: UserReviewsState.Success) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // While success.loading is true, a spinner row comes before the experience rows. Its fixed
        // key "loading" keeps its identity stable as the list around it changes.
        if (success.loading) {
            item(key = "loading") { PaginationLoading() }
        }
        // No key is given here, so experience rows are tracked by their position in the list.
        items(items = success.experiences) { experience ->
            when (experience) {
                is UserExperienceUiModel.RatedExperience -> {
                    ExperienceWithReviewComponent(experience = experience)
                }

                is UserExperienceUiModel.NoRatedExperience -> {
                    ExperienceWithNoReviewComponent(experience = experience)
                }
            }
        }
    }
}

@Composable
private fun IJTopAppBarTitle(modifier: Modifier, title: String) {
    ZaltafenTopBar(modifier = modifier, title = { Text(title) })
}

@Composable
private fun PaginationLoading() {
    // The box fills the list's width and centres its content, so the spinner sits in the middle of
    // the row.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularLoadingIndicator(color = ZaltafenTheme.colors.secondary)
    }
}
