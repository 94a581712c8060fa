/*
 * Shows an inline thumbs-up/thumbs-down prompt asking whether an AI-driven search result helped,
 * and acts on the answer. SearchListingAiFeedback keeps the chosen reply in local state. It logs
 * an analytics event carrying the prompt and applied filters, then hands the reply to
 * SearchListingAiFeedbackContent, which swaps the two buttons for a check icon and "sent" text. A
 * positive reply removes the item after a short pause. A negative reply opens a bottom sheet with
 * a feedback form, and dismissing that sheet or closing the form ends in the same delayed removal,
 * reported through onActionPerformed.
 */
package com.zaltafen.searchlisting.ui.screen.feedback

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.button.IJFilledIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.feedback.Feedback
import com.zaltafen.base.compose.components.feedback.FeedbackVariant
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.check
import com.zaltafen.base.compose.icons.ijicons.outlined.thumbsDown
import com.zaltafen.base.compose.icons.ijicons.outlined.thumbsUp
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.searchlisting.ui.event.SearchAiFeedbackNegativeClicked
import com.zaltafen.searchlisting.ui.event.SearchAiFeedbackPositiveClicked
import com.zaltafen.searchlisting.ui.mapper.searchListingRemoveFeedbackItemAction
import com.zaltafen.searchlisting.ui.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

// Time the "thanks" state stays visible before the feedback item is removed
private const val THANKS_FEEDBACK_TIME_DELAY_MILLIS = 1500L

@Composable
fun SearchListingAiFeedback(
    prompt: String,
    appliedFilters: Filters,
    onActionPerformed: (OfferListSectionAction) -> Unit,
    tracker: EventTracker = koinInject()
) {
    // One suspend lambda shared by every exit path (thumbs up, sheet dismissed, form closed), so
    // each waits the same 1500 ms of "thanks" before asking the parent to drop the item; it is
    // re-created only when onActionPerformed changes.
    val removeSearchAiFeedbackItem: suspend CoroutineScope.() -> Unit = remember(onActionPerformed) {
        {
            delay(THANKS_FEEDBACK_TIME_DELAY_MILLIS)
            onActionPerformed(searchListingRemoveFeedbackItemAction)
        }
    }

    // This scope is cancelled when the composable leaves composition, so a pending delay dies with
    // the item instead of firing later.
    val scope = rememberCoroutineScope()
    // Bottom sheet state from an enclosing composition local; the negative path uses it to open
    // and close the form.
    val state = LocalIjBottomSheetState.current
    // Null means no answer yet; any non-null value flips the content to the thanks variant and
    // hides the buttons.
    var reply by remember { mutableStateOf<SearchListingAiFeedbackReply?>(null) }
    // Every captured value is a key, so the callback is rebuilt when the prompt, filters, tracker,
    // scope, remover or sheet state change and never reports stale data.
    val onReply: (SearchListingAiFeedbackReply) -> Unit = remember(
        prompt,
        tracker,
        appliedFilters,
        scope,
        removeSearchAiFeedbackItem,
        state
    ) {
        scope@{ newReply: SearchListingAiFeedbackReply ->
            reply = newReply
            // Only ThumbsUp gets the positive branch; any other reply takes the negative path.
            when (reply) {
                SearchListingAiFeedbackReply.ThumbsUp -> {
                    tracker.track(
                        SearchAiFeedbackPositiveClicked(
                            prompt = prompt,
                            appliedFilters = appliedFilters,
                        )
                    )

                    // The thanks state stays on screen during the delay, then the item is removed.
                    scope.launch {
                        removeSearchAiFeedbackItem()
                    }
                }

                else -> {
                    tracker.track(
                        SearchAiFeedbackNegativeClicked(
                            prompt = prompt,
                            appliedFilters = appliedFilters,
                        )
                    )

                    scope.launch {
                        // The form opens in a bottom sheet rather than inline, and the item stays
                        // in the list until the sheet ends.
                        state.show(
                            onDismissed = {
                                scope.launch {
                                    // Dismissing the sheet without submitting still removes the
                                    // item, so the prompt never reappears in its answered state.
                                    removeSearchAiFeedbackItem()
                                }
                            },
                            content = {
                                val onSubmit: () -> Unit = remember(
                                    scope,
                                    state,
                                    removeSearchAiFeedbackItem
                                ) {
                                    {
                                        // Both steps run in one coroutine, so the sheet is hidden
                                        // first and removal then follows after the usual delay.
                                        scope.launch {
                                            state.hide()
                                            removeSearchAiFeedbackItem()
                                        }
                                    }
                                }
                                SearchListingAiFeedbackForm(
                                    prompt = prompt,
                                    appliedFilters = appliedFilters,
                                    onClose = onSubmit,
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    SearchListingAiFeedbackContent(
        reply = reply,
        onReply = onReply
    )
}

@Composable
private fun SearchListingAiFeedbackContent(
    reply: SearchListingAiFeedbackReply?,
    onReply: (SearchListingAiFeedbackReply) -> Unit
) {
    // The variant depends only on whether a reply exists, so either answer produces the same
    // thanks styling.
    Feedback(
        modifier = Modifier.fillMaxWidth(),
        variant = if (reply != null) {
            FeedbackVariant.Thanks
        } else {
            FeedbackVariant.Default
        },
        icon = {
            when (reply) {
                // Before an answer, both buttons are shown side by side; after one, only a check
                // icon remains.
                null -> {
                    IJFilledIconButton(
                        colors = IjButtonDefaults.Color.Filled.surfaceColors(),
                        icon = IjIcons.outlined.thumbsUp,
                        contentDescription = "",
                        onClick = remember(onReply) {
                            {
                                // Each click lambda is remembered per onReply, so a new lambda is
                                // created only when the parent callback changes.
                                onReply(SearchListingAiFeedbackReply.ThumbsUp)
                            }
                        },
                        size = IjButtonDefaults.ButtonSize.Medium
                    )

                    IJFilledIconButton(
                        colors = IjButtonDefaults.Color.Filled.surfaceColors(),
                        icon = IjIcons.outlined.thumbsDown,
                        contentDescription = "",
                        onClick = remember(onReply) {
                            {
                                // Thumbs down shows the same instant thanks state; the sheet it
                                // triggers opens on top of it.
                                onReply(SearchListingAiFeedbackReply.ThumbsDown)
                            }
                        },
                        size = IjButtonDefaults.ButtonSize.Medium
                    )
                }

                else -> Icon(
                    imageVector = IjIcons.outlined.check,
                    contentDescription = null
                )
            }
        }
    ) {
        // The label follows the same null check as the variant, switching from the pending text to
        // the sent text.
        when (reply) {
            null -> Text(stringResource(R.string.search_listing_ai_feedback_pending))
            else -> Text(stringResource(R.string.search_listing_ai_feedback_sent))
        }
    }
}
