/*
 * Defines the AI search form's prompt field and its info caption, plus small composable pieces
 * reused around that form. AiTextSearcher is a controlled field: it shows state.prompt and reports
 * each edit through onPromptChanges, so the caller must write the new text back into the state or
 * typing will not appear. AiSearchInfo builds a centred caption whose link part, when tapped,
 * hides the current bottom sheet and then shows one holding aiSearchInfo. ActionLink places that
 * link by finding the link text inside the caption text. The remaining values are theme-styled
 * lambdas for a placeholder, a navigation icon and the info body.
 */
package com.zaltafen.searchform.ui.screen.composable.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.ArrowLeftBig
import com.zaltafen.base.compose.scaffold.TopBarNavigationIcon
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.searchform.ui.AiSearchFormState
import com.zaltafen.searchform.ui.R
import kotlinx.coroutines.launch

/**
 * Draws a fixed-size, five-line rounded prompt field coloured from the app theme, with a
 * placeholder while the prompt is empty and a decorative AI icon in front.
 */
@Composable
fun AiTextSearcher(
    state: AiSearchFormState,
    onPromptChanges: (String) -> Unit,
) {
    // The fixed 125.dp height and minLines equal to maxLines keep the field the same size whether
    // the prompt is empty or long; text past five lines scrolls inside it.
    val modifier = Modifier
        .fillMaxWidth()
        .height(125.dp)
    val prompt = state.prompt
    val outlinedTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = ZaltafenTheme.colors.onSurface,
        backgroundColor = ZaltafenTheme.colors.surface,
        cursorColor = ZaltafenTheme.colors.primary,
        focusedBorderColor = ZaltafenTheme.colors.primary,
        unfocusedBorderColor = ZaltafenTheme.colors.outline,
        leadingIconColor = ZaltafenTheme.colors.onSurface.getDim2(),
        trailingIconColor = ZaltafenTheme.colors.neutral,
        focusedLabelColor = ZaltafenTheme.colors.primary,
        unfocusedLabelColor = ZaltafenTheme.colors.onSurface.getDim1(),
        placeholderColor = ZaltafenTheme.colors.neutral,
    )
    val textStyle = ZaltafenTheme.typography.body1
    val shape = RoundedCornerShape(28.dp)
    OutlinedTextField(
        value = prompt,
        onValueChange = { onPromptChanges(it) },
        modifier = modifier,
        textStyle = textStyle,
        placeholder = {
            Text(text = stringResource(R.string.ai_search_form_placeholder))
        },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_ai_search),
                contentDescription = null,
            )
        },
        maxLines = 5,
        minLines = 5,
        shape = shape,
        colors = outlinedTextFieldColors,
    )
}

/**
 * Shows the AI search explanation as a caption whose link part opens the info bottom sheet.
 */
@Composable
fun AiSearchInfo(modifier: Modifier = Modifier) {
    val ijBottomSheetState = LocalIjBottomSheetState.current
    val scope = rememberCoroutineScope()
    // The link range is found by searching for infoLink inside info, so every translation of the
    // info string must contain the link string exactly as written.
    val info = stringResource(R.string.ai_search_form_info)
    val infoLink = stringResource(R.string.ai_search_form_info_link)

    val annotatedString = buildAnnotatedString {
        append(info)
        // The whole info string is appended first, and only then is the link range marked over it,
        // because the link offsets index into the text already appended.
        ActionLink(info, infoLink, "settings", onClick = {
            scope.launch {
                // Hiding first closes any sheet that is already open before the info sheet is
                // shown. Both calls run one after the other inside a coroutine from
                // rememberCoroutineScope, which is tied to this composable.
                ijBottomSheetState.hide()
                ijBottomSheetState.show {
                    AiSearchInfoBottomSheet()
                }
            }
        })
    }
    Text(
        modifier = modifier.fillMaxWidth(),
        text = annotatedString,
        style = ZaltafenTheme.typography.caption,
        color = ZaltafenTheme.colors.onSurface.copy(alpha = ZaltafenTheme.dims.dim1),
        textAlign = TextAlign.Center,
    )
}

/**
 * Makes the first occurrence of [label] inside [info] a clickable, underlined link.
 */
@Composable
private fun AnnotatedString.Builder.ActionLink(
    info: String,
    label: String,
    tag: String,
    onClick: () -> Unit,
) {
    // The info text is expected to contain the label. For example, with info "Learn more in
    // settings" and label "settings", start is 14 and end is 22, so only that word is styled and
    // clickable.
    val start = info.indexOf(label)
    val end = start + label.length

    // Wraps the plain callback so it fires when the link annotation is tapped; the tag only labels
    // the annotation.
    val linkInteractionListener = LinkInteractionListener {
        onClick()
    }

    addLink(
        clickable = LinkAnnotation.Clickable(
            tag = tag,
            styles = TextLinkStyles(
                SpanStyle(
                    color = ZaltafenTheme.colors.primary,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = linkInteractionListener,
        ),
        start = start,
        end = end
    )
}

// Placeholder shown in the empty AI search prompt.
internal val aiSearchPromptPlaceholder: @Composable () -> Unit = {
    Text(
        stringResource(R.string.ai_search_form_prompt_placehooder),
        color = ZaltafenTheme.colors.neutral,
        style = ZaltafenTheme.typography.body1
    )
}

/**
 * Back-arrow navigation icon, pinned to the top of whatever height the bar gives it. It is clipped
 * to a circle so its drawing stays inside a round shape.
 */
internal val aiSearchNavigationIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopCenter
    ) {
        TopBarNavigationIcon(
            modifier = Modifier.clip(CircleShape),
            icon = IjIcons.Filled.ArrowLeftBig,
            contentDescription = ""
        )
    }
}

// Info content; the software keyboard is hidden while it is shown.
internal val aiSearchInfo: @Composable () -> Unit = {
    LocalSoftwareKeyboardController.current?.hide()
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the headline style, and the description below it uses a dimmed caption
        // colour, giving a two-level heading and body.
        Text(
            text = stringResource(R.string.ai_search_form_info_title),
            style = ZaltafenTheme.typography.headline2
        )
        Text(
            text = stringResource(R.string.ai_search_form_info_description),
            color = ZaltafenTheme.colors.onSurface.dim1,
            style = ZaltafenTheme.typography.caption
        )
    }
}

/**
 * Content placed in the bottom sheet opened from AiSearchInfo. It simply runs the shared
 * aiSearchInfo lambda, so both show the same info.
 */
@Composable
private fun AiSearchInfoBottomSheet() = aiSearchInfo()
