/*
 * Shows a consent dialog for an offer application, with accept and reject buttons and a legal
 * message built as annotated text. The message ends in a clickable, underlined span that calls
 * onConsentDetailClick, and its opening sentence depends on two flags of the request.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.dialog.IjAlertDialog
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel

/**
 * Rejecting and dismissing from outside both call onDismissRequest, so the caller cannot tell them
 * apart; only the confirm button calls onAcceptClick.
 */
@Composable
fun OfferDetailApplyGDPRDialog(
    request: OfferDetailApplyNextStepUiModel.RequestGDPR,
    onConsentDetailClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onAcceptClick: () -> Unit,
) = IjAlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { IJTextButton(text = { Text(text = stringResource(id = R.string.offer_detail_gdpr_apply_dialog_accept_ot)) }, onClick = onAcceptClick) },
    dismissButton = { IJTextButton(text = { Text(text = stringResource(id = R.string.offer_detail_gdpr_apply_dialog_reject_ot)) }, onClick = onDismissRequest) },
    message = buildLegalText(request, onConsentDetailClick),
)

@Composable
private fun buildLegalText(gdpr: OfferDetailApplyNextStepUiModel.RequestGDPR, onConsentDetailClick: () -> Unit): AnnotatedString {
    // Build text annotated
    return buildAnnotatedString {
        // The blind prefix is used only when both flags are true; with epreselec true and
        // hiddenProfile false, the company prefix is used and gdpr.company is formatted into it.
        if (gdpr.epreselec && gdpr.hiddenProfile) {
            append(stringResource(id = R.string.offer_detail_gdpr_apply_legal_blind_confirmation_prefix))
        } else {
            append(stringResource(id = R.string.offer_detail_gdpr_apply_legal_confirmation_prefix, gdpr.company))
        }
        // The space is appended before pushLink, so it stays outside the underlined link style.
        append(" ")
        // No pop follows, so the link covers all text appended after it up to the end of the
        // builder. The remember keyed on onConsentDetailClick keeps one listener until the
        // callback changes.
        pushLink(
            LinkAnnotation.Clickable(
                tag = "GDPR link",
                styles = TextLinkStyles(style = SpanStyle(color = ZaltafenTheme.colors.primary, textDecoration = TextDecoration.Underline)),
                linkInteractionListener = remember(onConsentDetailClick) { LinkInteractionListener { onConsentDetailClick() } },
            ),
        )
        // This text is the clickable span that opens the consent details.
        append(stringResource(id = R.string.offer_detail_gdpr_apply_legal_confirmation_span))
    }
}
