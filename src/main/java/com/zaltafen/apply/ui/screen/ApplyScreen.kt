package com.zaltafen.apply.ui.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.apply.ui.screen.steps.CandidateDataStepContent
import com.zaltafen.apply.ui.screen.steps.OpenQuestionStepContent
import com.zaltafen.apply.ui.screen.steps.SingleSelectionQuestionStepContent
import com.zaltafen.apply.ui.screen.steps.selector.maxLimitCoverLetter
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.dialog.rememberIJDialogState
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.IJScreen
import com.zaltafen.base.compose.viewmodel.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The apply flow: the candidate data step, then one step per question, then confirmation.
 * Selectors, the CV export consent and the personal CV removal open over the current step.
 */
@Composable
internal fun ApplyScreen(
    params: OfferApplyParams,
    navigationDelegate: ApplyNavigationDelegate,
    viewModel: ApplyViewModel = koinViewModel { parametersOf(params) },
) {
    // Null when the context is not an Activity. Then Close does nothing, and navigation receives
    // null.
    val activity = LocalContext.current as? Activity
    val bottomSheetState = rememberIjBottomSheetState()
    val dialogState = rememberIJDialogState()
    val snackbarState = rememberIJSnackbarHostState()
    // Keyed on the view model, so a new instance gets new handlers rather than ones bound to the
    // old one.
    val onAction = remember(viewModel) { ApplyActionDispatcher(viewModel) }
    val onBack = remember(viewModel) { ApplyBackPressedHandler(viewModel) }
    val navigationResultHandler = remember(viewModel) { ApplyNavigationResultHandler(viewModel) }
    // Resolved during composition so the side-effect handler can show it without a composable
    // call.
    val missingAnswerText = androidx.compose.ui.res.stringResource(R.string.apply_question_missing_answer)
    // The missing-answer message belongs to the question it was asked for: a later one or a step change ends it.
    val missingAnswer = remember { arrayOfNulls<Job>(1) }

    // Collects results while the screen is shown, and restarts when the delegate changes.
    LaunchedEffect(navigationDelegate) {
        navigationDelegate.navigationResult.collect { navigationResultHandler.handle(it) }
    }
    // Back is handed to the handler bound to the view model instead of closing the screen.
    BackHandler(onBack = onBack)

    // The title follows the current step. It is empty while loading or when the position has no
    // step.
    IJScreen(
        ijSnackbarState = snackbarState,
        ijDialogState = dialogState,
        ijBottomSheetState = bottomSheetState,
        viewModel = viewModel,
        screen = null,
        topBar = { state ->
            val loaded = (state as? UiState.Success)?.state as? ApplyScreenState.Loaded
            ZaltafenTopBar(title = { Text(loaded?.steps?.getOrNull(loaded.currentPosition)?.screenTitle.orEmpty()) })
        },
        onSideEffect = { scope, sideEffect ->
            when (sideEffect) {
                is ApplyScreenSideEffect.StatusSelector ->
                    scope.launch { bottomSheetState.selector(scope, sideEffect, onAction) }

                is ApplyScreenSideEffect.CoverLetterMaxLimitReached ->
                    scope.launch { bottomSheetState.maxLimitCoverLetter(sideEffect.maxCount, scope, onAccept = {}) }

                is ApplyScreenSideEffect.DialogExportsCv -> scope.launch {
                    // Created once before showing, so both buttons hide the same sheet.
                    val closer = ExportCvSheetCloser(bottomSheetState)
                    bottomSheetState.show {
                        ExportCvBottomSheetContent(
                            moreInfoHtmlTxt = sideEffect.legalConditions,
                            onExportCvAccept = {
                                scope.launch { closer.hide() }
                                onAction(ApplyAction.ExportCv(true))
                            },
                            onExportCvDenied = {
                                scope.launch { closer.hide() }
                                onAction(ApplyAction.ExportCv(false))
                            },
                        )
                    }
                }

                ApplyScreenSideEffect.DialogDeletePersonalCv -> scope.launch {
                    // Suspends until the dialog is closed.
                    val result = dialogState.showAlertDialog(
                        title = IjDialogResource.AsResource(R.string.apply_personal_cv_delete_dialog_title),
                        message = IjDialogResource.AsResource(R.string.apply_personal_cv_delete_dialog_body),
                        negativeButtonText = IjDialogResource.AsResource(R.string.apply_personal_cv_delete_dialog_cancel),
                        positiveButtonText = IjDialogResource.AsResource(R.string.apply_personal_cv_delete_dialog_delete),
                    )
                    // Any result other than Positive sends Delete(false).
                    onAction(ApplyAction.PersonalCv.Delete(result == DialogResult.Positive))
                }

                is ApplyScreenSideEffect.Navigate -> applyNavigation(sideEffect, activity, navigationDelegate)

                is ApplyScreenSideEffect.Close -> activity?.let { navigationDelegate.close(it, sideEffect) }

                is ApplyScreenSideEffect.Error -> scope.launch { snackbarState.handleError(sideEffect) }

                ApplyScreenSideEffect.Validation.MissingAnswer -> {
                    // Ends the previous message's job, so a new message replaces it instead of
                    // queuing behind it.
                    missingAnswer[0]?.cancel()
                    missingAnswer[0] = scope.launch { snackbarState.showSnackbar(missingAnswerText) }
                }
            }
        },
    ) { state ->
        when (state) {
            ApplyScreenState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularLoadingIndicator()
            }

            is ApplyScreenState.Loaded -> {
                // Runs on every step change and ends a missing-answer message left from the
                // previous step.
                LaunchedEffect(state.currentPosition) { missingAnswer[0]?.cancel() }
                ApplyStepsContent(state, onAction, onBack)
            }
        }
    }
}

@Composable
private fun ApplyStepsContent(
    state: ApplyScreenState.Loaded,
    onAction: (ApplyAction) -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Takes the space above the button row, so the buttons stay at the bottom.
        Box(modifier = Modifier.weight(1f)) {
            // currentPosition must be a valid index into steps, or this throws.
            when (val step = state.steps[state.currentPosition]) {
                is ApplyStep.CandidateData -> CandidateDataStepContent(step = step, onAction = onAction)
                is ApplyStep.QuestionUiModel.OpenQuestionUiModelUiModel -> OpenQuestionStepContent(
                    step = step,
                    onOpenQuestionAnswer = { id, text -> onAction(ApplyAction.Answer.OpenQuestion(id, text)) },
                )
                is ApplyStep.QuestionUiModel.SingleSelectionQuestionUiModelUiModel -> SingleSelectionQuestionStepContent(
                    step = step,
                    onSingleQuestionAnswer = { id, option -> onAction(ApplyAction.Answer.SingleSelectionQuestion(id, option)) },
                )
            }
        }
        // Back leaves the flow from the first step; the last step confirms instead of moving on.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (state.currentPosition > 0) {
                IJTextButton(text = flowPrevText, onClick = { onAction(ApplyAction.Navigation.Backward) })
            } else {
                IJTextButton(text = flowBackText, onClick = onBack)
            }
            if (state.currentPosition == state.steps.lastIndex) {
                IJFilledButton(text = flowConfirmText, onClick = { onAction(ApplyAction.Confirm) })
            } else {
                IJFilledButton(text = flowNextText, onClick = { onAction(ApplyAction.Navigation.Forward) })
            }
        }
    }
}
