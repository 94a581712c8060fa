/*
 * Renders the alerts list screen in Jetpack Compose from an AlertsState.Success value. AlertsPage
 * shows a thin progress bar while isPartialLoading is set, then passes the title, banner and
 * alerts to AlertsList. AlertsList builds one lazy column holding a header, one card per alert and
 * finally the action card picked by the banner value. User actions travel upward only through the
 * callbacks, and nothing here remembers state, so each recomposition draws exactly what the passed
 * state holds. SearchCard and ValidateEmailCard both reuse AlertsActionCard, which supplies the
 * text styles that their slots inherit.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.card.IJCard
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun AlertsPage(
    state: AlertsState.Success,
    onItemClick: (AlertItemState) -> Unit,
    onAlertDeleteClick: (AlertItemState) -> Unit,
    onSearch: () -> Unit,
    onValidateEmail: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is drawn above the list rather than in place of it, so alerts already shown stay
        // visible during partial loading.
        if (state.isPartialLoading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.secondary
            )
        }
        AlertsList(
            title = state.alertsNumberTitle,
            banner = state.banner,
            items = state.alerts,
            onAlertDeleteClick = onAlertDeleteClick,
            onSearch = onSearch,
            onValidateEmail = onValidateEmail,
            onItemClick = onItemClick
        )
    }
}

@Composable
fun AlertsList(
    title: String,
    banner: AlertsBanner,
    items: List<AlertItemState>,
    onAlertDeleteClick: (AlertItemState) -> Unit,
    onSearch: () -> Unit,
    onValidateEmail: () -> Unit,
    onItemClick: (AlertItemState) -> Unit
) {
    LazyColumn(
        modifier = Modifier.testTag("AlertsList"),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Lazy column keys must be unique across every item, so an alert whose searchId.id equaled
        // one of the fixed string keys here would clash with the header or a banner card.
        item(key = "alerts_info_banner") {
            AlertTitleBanner(title = title)
        }
        // Keying rows by searchId.id instead of position means that deleting the second of three
        // alerts keeps the third row's composition and does not re-match it to the second slot.
        // Two alerts sharing an id would break the uniqueness rule.
        items(
            count = items.size,
            key = { index -> items[index].searchId.id }
        ) { index ->
            AlertRow(
                item = items[index],
                onItemClick = onItemClick,
                onAlertDeleteClick = onAlertDeleteClick
            )
        }
        // The card for the banner value is appended after the last alert row, so with an empty
        // list it sits directly under the header.
        when (banner) {
            AlertsBanner.ValidateEmail -> {
                item(key = "ValidateEmailKey") {
                    ValidateEmailCard(onValidateEmail)
                }
            }

            AlertsBanner.Search -> {
                item(key = "SearchCardKey") {
                    SearchCard(onSearch)
                }
            }
        }
    }
}

@Composable
private fun AlertTitleBanner(
    modifier: Modifier = Modifier,
    title: String
) {
    // The modifier is applied only to the outer column, so callers can position the header without
    // affecting the spacing between the two texts.
    Column(modifier = modifier) {
        Text(
            text = title,
            style = ZaltafenTheme.typography.headline1
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.alerts_list_banner_subtitle),
            style = ZaltafenTheme.typography.caption
        )
    }
}

@Composable
fun AlertRow(
    modifier: Modifier = Modifier,
    item: AlertItemState,
    onItemClick: (AlertItemState) -> Unit,
    onAlertDeleteClick: (AlertItemState) -> Unit
) {
    IJCard(modifier = modifier) {
        // clickable comes before padding so the touch area and ripple cover the padded space too,
        // not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(item) }
                .testTag("AlertRow")
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the name all the width the icon leaves over, so a long name wraps
            // instead of pushing the delete icon out of the row.
            Text(
                text = item.name,
                modifier = Modifier.weight(1f),
                style = ZaltafenTheme.typography.headline2
            )

            // The delete action is hidden while the alert is being deleted
            if (!item.deleting) {
                // Removing the button rather than disabling it frees its space, which the weighted
                // name then takes. Its own click handler receives taps on the icon, so a tap on
                // the icon does not also open the item.
                IconButton(
                    onClick = { onAlertDeleteClick(item) },
                    modifier = Modifier.testTag("AlertRowDelete")
                ) {
                    Icon(
                        Icons.Default.Delete,
                        contentDescription = "Delete"
                    )
                }
            }
        }
    }
}

/**
 * The title and text slots get their style through LocalTextStyle, so a plain Text in either slot
 * takes title3 or the dimmed body1 without passing a style. A Text given an explicit style
 * overrides this.
 */
@Composable
fun AlertsActionCard(
    testTag: String,
    title: @Composable () -> Unit,
    text: @Composable (() -> Unit),
    action: String,
    onClick: () -> Unit
) {
    IJCard(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .testTag(testTag)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CompositionLocalProvider(LocalTextStyle provides ZaltafenTheme.typography.title3) {
                title()
            }
            Spacer(Modifier.height(8.dp))
            // copy keeps every other body1 attribute and only swaps the colour for the dimmed
            // onSurface colour.
            CompositionLocalProvider(
                LocalTextStyle provides ZaltafenTheme.typography.body1.copy(
                    color = getDim1(ZaltafenTheme.colors.onSurface)
                )
            ) {
                text()
            }
            Spacer(Modifier.height(16.dp))
            // align(Alignment.End) works on a single child inside the Column scope, so the button
            // sits at the right edge while the title and text stay start-aligned.
            IJTextButton(
                onClick = onClick,
                modifier = Modifier.align(Alignment.End),
                size = IjButtonDefaults.ButtonSize.Big,
                colors = IjButtonDefaults.Color.Text.primaryColors()
            ) {
                Text(text = action)
            }
        }
    }
}

/**
 * The strings are resolved inside the slot lambdas and through stringResource, so they follow the
 * current configuration on recomposition.
 */
@Composable
fun SearchCard(onSearch: () -> Unit) {
    AlertsActionCard(
        testTag = "SearchCard",
        title = {
            Text(
                text = stringResource(R.string.alerts_list_banner_title)
            )
        },
        text = {
            Text(
                text = stringResource(R.string.alerts_list_banner_message)
            )
        },
        action = stringResource(R.string.alert_list_button_search_offers),
        onClick = onSearch
    )
}

/**
 * This has the same layout as SearchCard; only the test tag, the strings and the callback differ.
 */
@Composable
fun ValidateEmailCard(onValidateEmail: () -> Unit) {
    AlertsActionCard(
        testTag = "ValidateEmailCard",
        title = {
            Text(
                text = stringResource(R.string.alerts_list_validate_email_card_title)
            )
        },
        text = {
            Text(
                text = stringResource(R.string.alerts_list_validate_email_card_message)
            )
        },
        action = stringResource(R.string.alerts_list_validate_email_card_action),
        onClick = onValidateEmail
    )
}
