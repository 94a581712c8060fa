/*
 * Renders a banner for creating an alert from the current filters, with its look set by three
 * alert states: disabled, enabled with no alert, and enabled with an existing alert.
 * CreateAlertByFiltersContent maps the state to colours, alpha, an icon, a title and a subtitle,
 * then hands them to AlertComponent. AlertComponent lays out the banner and turns a tap on the
 * toggleable column into a create or delete callback. alertCaptionText builds the subtitle with a
 * clickable link that calls onNavigateToAlerts.
 */
package com.zaltafen.alerts.ui.listing

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.toggle.IJSwitch
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim5

/**
 * Both Enabled branches share full content alpha and differ only in colours, icon and texts;
 * Disabled uses a dimmed palette and hides the switch.
 */
@Composable
fun CreateAlertByFiltersContent(
    state: AlertState,
    modifier: Modifier = Modifier,
    onCreateAlert: () -> Unit,
    onDeleteAlert: () -> Unit,
    onNavigateToAlerts: () -> Unit,
) {
    // Each when is exhaustive over the three concrete states, so a new AlertState subtype fails to
    // compile until it gets a value in every table.
    val backgroundColor = when (state) {
        is AlertState.Disabled -> ZaltafenTheme.colors.onPrimary
        is AlertState.Enabled.Existing -> ZaltafenTheme.colors.primaryContainer
        is AlertState.Enabled.NotExisting -> ZaltafenTheme.colors.primaryVariant
    }

    val contentColor = when (state) {
        is AlertState.Disabled -> ZaltafenTheme.colors.onSurface
        is AlertState.Enabled.Existing -> ZaltafenTheme.colors.onPrimaryContainer
        is AlertState.Enabled.NotExisting -> ZaltafenTheme.colors.onPrimaryVariant
    }

    // In the enabled states the divider matches the background, so it blends in; only the disabled
    // banner shows a visible, dimmed divider line.
    val dividerColor = when (state) {
        is AlertState.Disabled -> ZaltafenTheme.colors.onSurface.dim5
        is AlertState.Enabled.Existing -> ZaltafenTheme.colors.primaryContainer
        is AlertState.Enabled.NotExisting -> ZaltafenTheme.colors.primaryVariant
    }

    // The disabled banner's content alpha is dim3, and both enabled states use noDim; the change
    // is animated below.
    val contentAlpha = when (state) {
        is AlertState.Disabled -> ZaltafenTheme.dims.dim3
        is AlertState.Enabled.Existing -> ZaltafenTheme.dims.noDim
        is AlertState.Enabled.NotExisting -> ZaltafenTheme.dims.noDim
    }

    val textActionColor = when (state) {
        is AlertState.Disabled -> ZaltafenTheme.colors.primary
        is AlertState.Enabled.Existing -> ZaltafenTheme.colors.onPrimaryContainer
        is AlertState.Enabled.NotExisting -> ZaltafenTheme.colors.onPrimaryVariant
    }

    // Any Enabled subtype counts here, so both Existing and NotExisting show the switch and allow
    // toggling.
    val isAlertFeatureEnabled = state is AlertState.Enabled
    // The switch is checked only when an alert already exists.
    val isAlertActive = state is AlertState.Enabled.Existing

    val title = when (state) {
        is AlertState.Disabled -> stringResource(id = R.string.alert_banner_disabled_title)
        is AlertState.Enabled.Existing -> stringResource(id = R.string.alert_banner_exist_title)
        is AlertState.Enabled.NotExisting -> stringResource(id = R.string.alert_banner_not_exist_title)
    }

    val subtitle = when (state) {
        is AlertState.Disabled -> stringResource(id = R.string.alert_banner_disabled_subtitle)
        is AlertState.Enabled.Existing -> stringResource(id = R.string.alert_banner_exist_subtitle)
        is AlertState.Enabled.NotExisting -> stringResource(id = R.string.alert_banner_not_exist_subtitle)
    }

    // Each target is animated, so a state change fades the colours and alpha in over several
    // frames instead of switching at once.
    val animatedBackgroundColor by animateColorAsState(backgroundColor, label = "backgroundColor")
    val animatedContentColor by animateColorAsState(contentColor, label = "contentColor")
    val animatedDividerColor by animateColorAsState(dividerColor, label = "dividerColor")
    val animatedContentAlpha by animateFloatAsState(contentAlpha, label = "contentAlpha")

    // The animated values are passed as lambdas, which AlertComponent calls during its own
    // composition.
    AlertComponent(
        modifier = modifier,
        backgroundColor = { animatedBackgroundColor },
        contentColor = { animatedContentColor },
        contentAlpha = { animatedContentAlpha },
        dividerColor = { animatedDividerColor },
        checked = isAlertActive,
        showSwitch = isAlertFeatureEnabled,
        onCreateAlert = onCreateAlert,
        onDeleteAlert = onDeleteAlert,
        header = {
            AnimatedContent(targetState = state) { targetState ->
                when (targetState) {
                    is AlertState.Disabled ->
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_notification_add),
                            contentDescription = null,
                        )

                    is AlertState.Enabled.NotExisting ->
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_notification_add),
                            contentDescription = null,
                        )

                    is AlertState.Enabled.Existing -> {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_bell),
                            contentDescription = null,
                        )
                    }
                }
            }
        },
        title = {
            AnimatedContent(targetState = title) { targetTitle ->
                Text(text = targetTitle)
            }
        },
        body = {

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = alertCaptionText(
                    color = textActionColor,
                    text = subtitle,
                    linkText = stringResource(R.string.alert_banner_action),
                    onClick = onNavigateToAlerts
                ),
                style = ZaltafenTheme.typography.caption
            )
        },
    )
}

/**
 * Stateless layout: it does not hold the checked value itself, so the toggle shows whatever
 * checked the caller passes until state changes.
 */
@Composable
private fun AlertComponent(
    modifier: Modifier,
    backgroundColor: () -> Color,
    contentColor: () -> Color,
    contentAlpha: () -> Float,
    dividerColor: () -> Color,
    showSwitch: Boolean,
    checked: Boolean,
    onCreateAlert: () -> Unit,
    onDeleteAlert: () -> Unit,
    header: @Composable () -> Unit,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    // Width of the icon slot; the title starts 4 dp after it.
    val sizeHeader = 24.dp

    Surface(
        modifier = modifier,
        color = backgroundColor(),
        contentColor = contentColor(),
    ) {
        // Every child that reads LocalContentAlpha is dimmed together, which is how the disabled
        // state greys out the icon and texts.
        CompositionLocalProvider(
            LocalContentAlpha provides contentAlpha(),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Divider(color = dividerColor())
                // The whole padded column is a single switch target. For example, with checked
                // true a tap gives isChecked false and calls onDeleteAlert; with checked false it
                // calls onCreateAlert. When showSwitch is false the toggle is disabled, so no
                // callback fires.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .toggleable(
                            value = checked,
                            enabled = showSwitch,
                            onValueChange = { isChecked ->
                                if (isChecked) onCreateAlert() else onDeleteAlert()
                            },
                            role = Role.Switch,
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier.width(sizeHeader),
                            contentAlignment = Alignment.Center
                        ) {
                            header()
                        }
                        Spacer(Modifier.width(4.dp))
                        // The weight lets the title take all width left after the icon slot and
                        // the switch, so a long title doesn't push the switch out.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            ProvideTextStyle(ZaltafenTheme.typography.body1) { title() }
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // The switch is drawn only in enabled states, the same flag that enables
                        // the toggle above.
                        if (showSwitch) {
                            // The switch gets no change callback of its own; taps are handled by
                            // the toggleable column around it.
                            IJSwitch(checked = checked, onCheckedChange = null)
                        }
                    }
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The caption style is provided here, and the caller also sets it directly
                        // on its Text.
                        ProvideTextStyle(ZaltafenTheme.typography.caption) { body() }
                    }
                }
            }
        }
    }
}

/**
 * Composable only because NavigationLink uses remember. Only text is appended, so the link label
 * must already appear inside the subtitle string for the link to land on it.
 */
@Composable
private fun alertCaptionText(
    color: Color,
    text: String,
    linkText: String,
    onClick: () -> Unit,
) = buildAnnotatedString {
    // The link is added after the text is in the builder, because addLink's range refers to
    // positions already appended.
    append(text)
    NavigationLink(
        color = color,
        text = text,
        linkText = linkText,
        tag = "configure",
        onClick = onClick,
    )
}

/**
 * Adds an underlined, coloured clickable span over linkText within text, tagged so the annotation
 * can be told apart.
 */
@Composable
private fun AnnotatedString.Builder.NavigationLink(
    color: Color,
    text: String,
    linkText: String,
    tag: String,
    onClick: () -> Unit,
) {
    // Finds the first occurrence of linkText. For example, if text is "Manage in Settings" and
    // linkText is "Settings", startIndex is 10 and the span covers 10 to 18. A later repeat of
    // linkText is not linked.
    val startIndex = text.indexOf(linkText)
    addLink(
        clickable = LinkAnnotation.Clickable(
            tag = tag,
            styles = TextLinkStyles(
                style = SpanStyle(
                    color = color,
                    textDecoration = TextDecoration.Underline,
                ),
            ),
            linkInteractionListener = remember(onClick) {
                LinkInteractionListener { onClick() }
            },
        ),
        start = startIndex,
        end = startIndex + linkText.length,
    )
}
