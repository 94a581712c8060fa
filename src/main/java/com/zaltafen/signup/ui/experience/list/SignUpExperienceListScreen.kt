/*
 * Shows the sign-up experience list and routes everything the user does through a view model that
 * Koin builds from the given params. The scaffold state, the coroutine scope and the list state
 * are remembered once and shared. The page renders with them, and the side-effect handlers use the
 * same instances, so messages and scrolling act on what the user sees. The navigation delegate's
 * result flows are collected for as long as the screen is composed. View-model side effects are
 * turned into callbacks, navigation calls or UI effects.
 */
package com.zaltafen.signup.ui.experience.list

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListViewed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SignUpExperienceListScreen(
    params: SignUpExperienceListParams,
    viewModel: SignUpExperienceListViewModel = koinViewModel(parameters = { parametersOf(params) }),
    navigationDelegate: SignUpExperienceNavigationDelegate,
    onSignUpResult: (SignUpResult) -> Unit,
    onBackRequested: () -> Unit,
) {
    val scaffoldState = rememberIJScaffoldState(
        bottomSheetState = rememberIjBottomSheetState(skipHalfExpanded = true)
    )
    // This scope lives as long as the composition and is handed only to ShowSuggestionsEffect; the
    // incomplete-suggestions effect gets just the scaffold state.
    val coroutineScope = rememberCoroutineScope()
    // ScrollToItemEffect uses the same state that the page's list uses, so a ShowItem effect
    // scrolls the visible list.
    val lazyListState = rememberLazyListState()

    // With a constant key, the effect starts once on entering composition and is cancelled on
    // leaving. launchIn(this) ties collection to that lifetime.
    LaunchedEffect(null) {
        navigationDelegate.resultSuccess.onEach {
            onSignUpResult(it)
        }.launchIn(this)
    }

    LaunchedEffect(null) {
        // Each emission of resultUpdated reruns the experience load, so changes the delegate
        // reports show up in the list.
        navigationDelegate.resultUpdated.onEach { LoadExperiencesEffect(viewModel).run() }.launchIn(this)
    }

    // Back presses go to the view model, not straight to onBackRequested. The screen calls
    // onBackRequested only when a Back side effect arrives.
    addBackPressedCallback { viewModel.back() }

    IJScreen(
        screenScope = rememberScreenScope(viewModel),
        screen = SignUpExperienceListViewed(),
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                is SignUpExperienceListEffect.Back -> onBackRequested()
                is SignUpExperienceListEffect.ShowIncompleteSuggestionsAdvertisement -> this.launch {
                    // Message, suggestion and scroll effects run in their own coroutines, so the
                    // handler does not wait for them. Navigation effects are called directly.
                    ShowIncompleteSuggestionsMessageEffect(
                        scaffoldState
                    ).run()
                }

                is SignUpExperienceListEffect.ShowSuggestionsAdvertisement -> this.launch {
                    ShowSuggestionsEffect(
                        coroutineScope,
                        scaffoldState
                    ).run()
                }
                is SignUpExperienceListEffect.ShowItem -> this.launch { ScrollToItemEffect(lazyListState = lazyListState, sideEffect).run() }
                is SignUpExperienceListEffect.NavigateToAdd -> navigationDelegate.navigateToAdd(
                    sideEffect.cvCode
                )

                is SignUpExperienceListEffect.NavigateToEdit -> navigationDelegate.navigateToEdit(
                    sideEffect.cvCode,
                    sideEffect.experience
                )

                is SignUpExperienceListEffect.NavigateNext -> navigationDelegate.navigateToNext(
                    sideEffect.cvCode, sideEffect.skipInterest, sideEffect.educationCount
                )
            }
        }

        // Each click handler is an action object wrapping the view model. The skip button maps to
        // NoExperienceClickAction.
        SignUpExperienceListPage(
            uiState = uiState,
            ijScaffoldState = scaffoldState,
            topBar = signUpExperienceListTopBarLambda,
            lazyListState = lazyListState,
            onAddExperienceClicked = NavigateToAddExperienceAction(viewModel),
            onSaveClicked = SaveExperiencesAction(viewModel),
            onSkipClicked = NoExperienceClickAction(viewModel),
            onEditExperienceClicked = NavigateToEditExperienceAction(viewModel)
        )
    }
}
