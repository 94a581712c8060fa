/*
 * Turns each one-shot side effect from the offer detail view model into a UI reaction: a snackbar,
 * an alert dialog, a bottom sheet, a navigation call or the system share chooser. The composable
 * handler gets effects through ScreenSideEffectHandler, whose lambda has a coroutine scope as
 * receiver (it is passed on as a CoroutineScope). Calls on the scaffold's snackbar, dialog and
 * bottom-sheet states are made inside launch, while navigation and caller callbacks run directly.
 * Dialog results decide whether a navigation or the view model's unfollow confirmation follows.
 * The private sheet helpers share one flow: show a sheet in the given scope, then on finish launch
 * a hide and tell the view model that requirements changed.
 */
package com.zaltafen.offer.ui.screen

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.screen.ScreenScope
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.language.ui.bottomsheet.AddLanguageBottomSheetComponent
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offer.ui.OfferDetailNavigationDelegate
import com.zaltafen.offer.ui.OfferDetailSideEffect
import com.zaltafen.offer.ui.OfferDetailViewModel
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel
import com.zaltafen.offer.ui.screen.external.ExternalApplyInfoBottomSheetContent
import com.zaltafen.skill.ui.addskillsuggestion.AddSkillBottomSheetComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closing the screen, holding GDPR dialog data and reacting to actionable skills are left to the
 * caller's callbacks, so this handler only forwards those effects.
 */
@Composable
internal fun ScreenScope<*, *, OfferDetailSideEffect>.OfferDetailSideEffectHandler(
    viewModel: OfferDetailViewModel,
    ijScaffoldState: IJScaffoldState,
    navigationDelegate: OfferDetailNavigationDelegate,
    onScreenCloseRequest: (OfferDetailResultParams) -> Unit,
    onRequestGDPRDialogDataChanged: (OfferDetailApplyNextStepUiModel.RequestGDPR) -> Unit,
    onNotifyActionableSkills: () -> Unit,
) {
    // Read once during composition and captured by the handler lambda, both for formatting the
    // unfollow message and for starting the share chooser.
    val context = LocalContext.current

    // Every OfferDetailSideEffect case is listed, so the dispatch is one call per effect with no
    // fallback branch.
    ScreenSideEffectHandler { sideEffect ->
        when (sideEffect) {
            is OfferDetailSideEffect.ShowApplicationNotAvailableOfferNotice ->
                launch {
                    ijScaffoldState.ijSnackbarState.showSnackbar(
                        message = R.string.offer_detail_apply_not_available_notification,
                        type = IJSnackbarType.Info
                    )
                }
            is OfferDetailSideEffect.ShowExternalApplyNotice -> launch {
                ijScaffoldState.ijBottomSheetState.show {
                    ExternalApplyInfoBottomSheetContent {
                        // The button callback is not a coroutine, so hide is launched on the
                        // handler's scope, named by label to pick that outer receiver; the browser
                        // navigation runs at once without waiting for the hide.
                        this@ScreenSideEffectHandler.launch { ijScaffoldState.ijBottomSheetState.hide() }
                        navigationDelegate.navigateToBrowser(sideEffect.url)
                    }
                }
            }
            is OfferDetailSideEffect.ShowIncompleteCvNotice -> launch {
                // The user picks between opening the CV or cancelling.
                val result = ijScaffoldState.ijDialogState.showAlertDialog(
                    title = IjDialogResource.AsResource(R.string.offer_detail_incomplete_cv_dialog_title),
                    message = IjDialogResource.AsResource(R.string.offer_detail_incomplete_cv_dialog_message),
                    negativeButton = IjDialogResource.AsResource(R.string.global_cancel),
                    positiveButton = IjDialogResource.AsResource(R.string.offer_detail_incomplete_cv_dialog_positive_cta)
                )
                // Any result other than Positive, such as cancel, ends the branch without
                // navigating.
                if (result == DialogResult.Positive) {
                    navigationDelegate.navigateToCv()
                }
            }
            is OfferDetailSideEffect.ShowEmailVerificationEmailNotice -> launch {
                // No negative button is passed here, unlike the incomplete-CV dialog.
                val result = ijScaffoldState.ijDialogState.showAlertDialog(
                    message = IjDialogResource.AsResource(R.string.offer_detail_validate_email_text),
                    positiveButton = IjDialogResource.AsResource(R.string.offer_detail_validate_email_cta)
                )
                if (result == DialogResult.Positive) {
                    navigationDelegate.navigateToEmailVerification()
                }
            }
            is OfferDetailSideEffect.ShowGDPRNotice ->
                onRequestGDPRDialogDataChanged(sideEffect.request)
            is OfferDetailSideEffect.NavigateToApply ->
                navigationDelegate.navigateToApply(
                    sideEffect.offerId,
                    sideEffect.offerTitle,
                    sideEffect.referer,
                    sideEffect.recommender,
                    sideEffect.hasPersonalCvModule
                )
            is OfferDetailSideEffect.NavigateToCompany ->
                navigationDelegate.navigateToCompanyProfile(sideEffect.company, sideEffect.navigationType)
            is OfferDetailSideEffect.CloseScreen -> onScreenCloseRequest(sideEffect.result)
            is OfferDetailSideEffect.Share -> launchShare(context, sideEffect.offerLink)
            is OfferDetailSideEffect.GenericError -> launch {
                ijScaffoldState.ijSnackbarState.showSnackbar(
                    message = R.string.error_generic_message,
                    type = IJSnackbarType.Error
                )
            }
            is OfferDetailSideEffect.FollowCompanyConfirmation -> launch {
                ijScaffoldState.ijSnackbarState.showSnackbar(
                    message = R.string.offer_detail_follow_company_confirmation,
                    type = IJSnackbarType.Info
                )
            }
            is OfferDetailSideEffect.UnfollowCompanyConfirmation -> launch {
                // The message uses AsString because the company name must be formatted into the
                // resource through the context; the buttons stay plain resources.
                val result = ijScaffoldState.ijDialogState.showAlertDialog(
                    message = IjDialogResource.AsString(
                        context.getString(
                            R.string.offer_detail_unfollow_verify_body,
                            sideEffect.companyName
                        )
                    ),
                    negativeButton = IjDialogResource.AsResource(R.string.offer_detail_unfollow_verify_cancel),
                    positiveButton = IjDialogResource.AsResource(R.string.offer_detail_unfollow_verify_confirm)
                )
                // The side effect only asks for confirmation; the unfollow itself happens in the
                // view model, and only after a Positive result.
                if (result == DialogResult.Positive) {
                    viewModel.onUnfollowCompanyConfirm()
                }
            }
            // Matched by value rather than with is, because this effect carries no data.
            OfferDetailSideEffect.NotifyActionableSkills -> onNotifyActionableSkills()

            is OfferDetailSideEffect.EditLanguage -> editLanguage(
                state = ijScaffoldState.ijBottomSheetState,
                scope = this,
                language = sideEffect.language,
                onLanguageChanged = viewModel::onRequirementsChanged,
            )
            is OfferDetailSideEffect.AddLanguage -> addLanguage(
                state = ijScaffoldState.ijBottomSheetState,
                scope = this,
                language = sideEffect.language,
                level = sideEffect.level,
                onLanguageChanged = viewModel::onRequirementsChanged,
            )
            is OfferDetailSideEffect.AddSkill -> addSkill(
                state = ijScaffoldState.ijBottomSheetState,
                scope = this,
                skill = sideEffect.skill,
                onSkillAdded = viewModel::onRequirementsChanged,
            )
            is OfferDetailSideEffect.AddExperience -> launch {
                // Opens the same CV destination as the incomplete-CV dialog's positive action.
                navigationDelegate.navigateToCv()
            }
        }
    }
}

/**
 * Builds a plain-text send intent, wraps it in a chooser, starts it from the given context and
 * returns the chooser intent; the handler ignores the returned value.
 */
private fun launchShare(context: Context, offerLink: String): Intent {
    val intent = Intent(Intent.ACTION_SEND)
    // The share text resource takes offerLink as its format argument, so the link ends up inside
    // the shared message.
    intent.putExtra(
        Intent.EXTRA_TEXT,
        context.getString(R.string.offer_detail_action_share_text, offerLink)
    )
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.offer_detail_action_share_subject))
    // Declaring text/plain lets any app that accepts plain text appear as a target.
    intent.type = "text/plain"
    // createChooser shows the system picker with the given title each time, instead of a
    // remembered default app.
    val sendIntent =
        Intent.createChooser(intent, context.getString(R.string.action_share_send_to))
    context.startActivity(sendIntent)

    return sendIntent
}

/**
 * Opens the language sheet in Edit mode for the given language id. When the sheet finishes, it
 * hides the sheet and calls onLanguageChanged, which the handler wires to
 * viewModel::onRequirementsChanged.
 */
private fun editLanguage(
    state: IjBottomSheetState,
    scope: CoroutineScope,
    language: DictionaryItem,
    onLanguageChanged: () -> Unit,
) {
    // Runs on the handler's scope, so the sheet is shown from a coroutine even though this helper
    // itself is not suspending.
    scope.launch {
        state.show {
            // onFinish launches the hide separately and calls onLanguageChanged right away, so the
            // view model refreshes without waiting for the sheet to close.
            AddLanguageBottomSheetComponent(
                params = LanguageParams.Edit(languageId = language.id),
                origin = EventOrigin.OFFER,
                onFinish = {
                    scope.launch { state.hide() }
                    onLanguageChanged()
                }
            )
        }
    }
}

/**
 * Same flow as editLanguage, but in Add mode. It passes both the language id and the level id
 * taken from the side effect, so the sheet opens with them already chosen.
 */
private fun addLanguage(
    state: IjBottomSheetState,
    scope: CoroutineScope,
    language: DictionaryItem,
    level: DictionaryItem,
    onLanguageChanged: () -> Unit,
) {
    scope.launch {
        state.show {
            // The EventOrigin.OFFER origin matches the edit and skill sheets, so all three share
            // the offer origin.
            AddLanguageBottomSheetComponent(
                params = LanguageParams.Add(languageId = language.id, levelId = level.id),
                origin = EventOrigin.OFFER,
                onFinish = {
                    scope.launch { state.hide() }
                    onLanguageChanged()
                }
            )
        }
    }
}

/**
 * Opens the skill sheet for a skill given as a plain string, not a DictionaryItem. On finish it
 * hides the sheet and calls onSkillAdded.
 */
private fun addSkill(
    state: IjBottomSheetState,
    scope: CoroutineScope,
    skill: String,
    onSkillAdded: () -> Unit,
) {
    scope.launch {
        state.show {
            // onFinish follows the same hide-then-notify order as the language helpers.
            AddSkillBottomSheetComponent(
                skill = skill,
                origin = EventOrigin.OFFER,
                onFinish = {
                    scope.launch { state.hide() }
                    onSkillAdded()
                },
            )
        }
    }
}
