/*
 * Renders the loaded state of an alerts screen in Compose: a column that shows a thin progress bar
 * while more data is loading, above a lazy list. The list holds a title header, one outlined row
 * per alert and one trailing action card, picked by the banner value. Each row keeps its own
 * bell-wiggle flag, set by a long press, a double tap or a tap on the bell, and cleared by a timed
 * effect. The callbacks given to the entry point are passed down unchanged to rows and cards, so
 * the caller handles all navigation and deletion.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.suggestion.Suggestion
import com.zaltafen.base.compose.components.suggestion.SuggestionType
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Bell
import com.zaltafen.base.compose.icons.ijicons.outlined.Delete
import com.zaltafen.base.compose.icons.ijicons.outlined.Search
import com.zaltafen.base.compose.theme.ZaltafenTheme
import kotlinx.coroutines.delay

/**
 * Takes only the Success state and splits its fields into the arguments of AlertsList, so the list
 * itself never sees the loading flag.
 */
@Composable
internal fun AlertsPageContent(
    state: AlertsState.Success,
    onItemClick: (AlertItemState) -> Unit,
    onAlertDeleteClick: (AlertItemState) -> Unit,
    onSearch: () -> Unit,
    onValidateEmail: () -> Unit,
) = Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The bar sits above the list instead of replacing it, so alerts already loaded stay visible
    // and usable while a partial load runs.
    if (state.isPartialLoading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.secondary)
    }
    AlertsList(
        title = state.alertsNumberTitle,
        banner = state.banner,
        items = state.alerts,
        onAlertDeleteClick = onAlertDeleteClick,
        onSearch = onSearch,
        onValidateEmail = onValidateEmail,
        onItemClick = onItemClick,
    )
}

@Composable
private fun AlertTitleBanner(
    modifier: Modifier = Modifier,
    title: String,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The headline comes from state, such as a count title, while the subtitle below is a fixed
    // string resource.
    Text(text = title, style = ZaltafenTheme.typography.headline1)
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = stringResource(R.string.alerts_list_banner_subtitle), style = ZaltafenTheme.typography.caption)
}

/**
 * Items are laid out in a fixed order: header, then the alert rows, then the banner card. Each
 * gets 16dp of spacing and 16dp of padding around the list.
 */
@Composable
fun AlertsList(
    title: String,
    banner: AlertsBanner,
    items: List<AlertItemState>,
    onAlertDeleteClick: (AlertItemState) -> Unit,
    onSearch: () -> Unit,
    onValidateEmail: () -> Unit,
    onItemClick: (AlertItemState) -> Unit,
) = LazyColumn(
    modifier = Modifier.testTag("AlertsList"),
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
) {
    // A constant key keeps the header's identity stable while the alert rows above and below it
    // change.
    item(key = "alerts_info_banner") {
        AlertTitleBanner(title = title)
    }
    // LazyColumn requires keys to be unique, so two alerts with the same searchId.id cannot appear
    // in one list. Keying by id also keeps each row's remembered bell state with its alert when
    // the list reorders.
    items(items, key = { it.searchId.id }) { alert ->
        AlertRow(
            modifier = Modifier.fillMaxWidth(),
            item = alert,
            onItemClick = onItemClick,
            onAlertDeleteClick = onAlertDeleteClick,
        )
    }
    // Key and contentType both follow the banner, so switching from Search to ValidateEmail
    // replaces the item instead of reusing the old card's composition.
    item(
        key = when (banner) {
            AlertsBanner.Search -> "SearchCardKey"
            AlertsBanner.ValidateEmail -> "ValidateEmailKey"
        },
        contentType = when (banner) {
            AlertsBanner.Search -> "SearchCardKey"
            AlertsBanner.ValidateEmail -> "ValidateEmailKey"
        },
    ) {
        // The extra 8dp top padding adds to the 16dp item spacing, giving 24dp above the card.
        Box(
            modifier = Modifier.padding(top = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            when (banner) {
                AlertsBanner.Search -> SearchCard(onSearch)
                AlertsBanner.ValidateEmail -> ValidateEmailCard(onValidateEmail)
            }
        }
    }
}

@Composable
fun AlertRow(
    modifier: Modifier = Modifier,
    item: AlertItemState,
    onItemClick: (AlertItemState) -> Unit,
    onAlertDeleteClick: (AlertItemState) -> Unit,
) {
    // The remember key is built from searchId, so if a row slot is reused for a different alert,
    // the flag starts again at false.
    var bellAnimationTrigger by remember("${item.searchId} - animate bell") { mutableStateOf(false) }
    val buttonSize = IjButtonDefaults.ButtonSize.Small
    // The click modifier comes before padding, so the whole card, padding included, is the touch
    // target. The caller's modifier is applied last, inside that padding.
    IjOutlined(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                role = Role.Button,
                onLongClick = { bellAnimationTrigger = true },
                onDoubleClick = { bellAnimationTrigger = true },
                onClick = { onItemClick(item) },
            )
            .testTag("AlertRow")
            .padding(16.dp)
            .then(modifier),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While the flag is false, the target is 0f and the transition just holds at 0.
            val infiniteTransition = rememberInfiniteTransition(label = "${item.searchId} - bell wiggle transition")
            // When triggered, the angle moves between 0 and 15 degrees, with 150 ms per leg, and
            // reverses each time.
            val bellRotation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = if (bellAnimationTrigger) 15f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(150, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "${item.searchId} - bell rotation",
            )
            // Stops the wiggle after a short while
            LaunchedEffect(bellAnimationTrigger) {
                // Setting the flag to true while it is already true does not change the effect
                // key, so repeated taps do not extend the running timer.
                if (bellAnimationTrigger) {
                    // 600 ms at 150 ms per leg gives four legs, that is two full swings out to 15
                    // degrees and back.
                    delay(3 * 200L)
                    bellAnimationTrigger = false
                }
            }
            // Used with a null indication below, so tapping the bell shows no ripple and only the
            // wiggle gives feedback.
            val interactionSource = remember { MutableInteractionSource() }
            // Sized to the same small button size as the delete button, so both ends of the row
            // line up.
            Box(
                modifier = Modifier
                    .size(buttonSize.asSizeDp())
                    .testTag("AlertRowBell")
                    .clearAndSetSemantics { }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { bellAnimationTrigger = true },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The rotation applies only while the flag is true. When the timer clears it, the
                // icon snaps back to 0 even if the animated value is mid-swing.
                Icon(
                    imageVector = IjIcons.Outlined.Bell,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(if (bellAnimationTrigger) bellRotation else 0f),
                    tint = IjButtonDefaults.Color.Text.primaryColors().contentColor(true).value,
                )
            }
            // weight(1f) gives the name all the width left between the bell and the delete button.
            Text(
                text = item.name,
                modifier = Modifier.weight(1f),
                style = ZaltafenTheme.typography.headline2,
            )
            // The row only reports the item upward; removing it from the list depends on the
            // caller updating state.
            IJTextIconButton(
                icon = IjIcons.Outlined.Delete,
                onClick = { onAlertDeleteClick(item) },
                modifier = Modifier.testTag("AlertRowDelete"),
                contentDescription = stringResource(R.string.alert_list_delete_action),
                size = buttonSize,
            )
        }
    }
}

/**
 * This is the only card of the two that passes an icon; ValidateEmailCard leaves it null.
 */
@Composable
fun SearchCard(onSearch: () -> Unit) = AlertsActionCard(
    modifier = Modifier.testTag("SearchCard"),
    title = { Text(text = stringResource(R.string.alert_list_search_card_title)) },
    text = { Text(text = stringResource(R.string.alert_list_search_card_text)) },
    icon = IjIcons.Outlined.Search,
    action = stringResource(R.string.alert_list_button_search_offers),
    onClick = onSearch,
)

@Composable
fun ValidateEmailCard(onValidateEmail: () -> Unit) = AlertsActionCard(
    title = { Text(text = stringResource(R.string.alerts_list_validate_email_card_title)) },
    text = { Text(text = stringResource(R.string.alerts_list_validate_email_card_text)) },
    modifier = Modifier.testTag("ValidateEmailCard"),
    action = stringResource(R.string.alerts_list_validate_email_card_action),
    onClick = onValidateEmail,
)

/**
 * Wraps Suggestion as an Info-type card, passing arguments by position. A null icon becomes a null
 * slot, otherwise a slot that draws the icon with no content description. The action string
 * becomes the Text of the button slot.
 */
@Composable
fun AlertsActionCard(
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    action: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) = Suggestion(
    SuggestionType.Info,
    title,
    text,
    modifier,
    icon?.let { { Icon(icon, null) } },
    { Text(text = action) },
    onClick,
)
