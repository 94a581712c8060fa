/*
 * Shows a bottom sheet with an image, a success title, bullet messages and one full-width button.
 * The public entry point logs a view event and then hands off to the page, which only lays out the
 * UI and reports button taps through onClick. Dismissing the sheet or navigating anywhere is left
 * to the caller's onClick.
 */
package com.zaltafen.signup.ui.suggestions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.bottomsheet.IJBottomSheet
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Filled
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.events.SignUpSuggestionsBottomSheetViewed
import org.koin.compose.koinInject

/**
 * The tracker defaults to one injected from Koin, so callers normally pass only onClick.
 */
@Composable
public fun SignUpSuggestionsBottomSheet(
    tracker: EventTracker = koinInject(),
    onClick: () -> Unit,
) {
    // Because the key is Unit, the view event is sent once each time the sheet enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        tracker.track(SignUpSuggestionsBottomSheetViewed())
    }
    SignUpSuggestionsBottomSheetPage(onClick)
}

/**
 * Takes no tracker, so it renders without sending any event.
 */
@Composable
internal fun SignUpSuggestionsBottomSheetPage(onClick: () -> Unit) {
    IJBottomSheet {
        // Side and bottom padding frame the content, and 16dp separates the message block, the
        // spacer and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The image is centered on its own while the text stays start-aligned, and the
                // null description marks it as decorative for accessibility.
                Image(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    painter = painterResource(R.drawable.pic_cv_upload_success),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(R.string.signup_suggestions_advertisement_success_title),
                    style = ZaltafenTheme.typography.title3,
                    color = ZaltafenTheme.colors.onSurface,
                )
                // The three success messages are drawn as bullets with 0.6 alpha and body1 style.
                CompositionLocalProvider(
                    LocalContentAlpha provides 0.6f,
                    LocalTextStyle provides ZaltafenTheme.typography.body1,
                ) {
                    // Called inside the provider, so its text picks up the alpha and style set
                    // above.
                    ComposableSingletonsSignUpSuggestionsBottomSheetKt.`lambda$_845313513`()
                }
            }
            // With the outer 16dp spacing on both sides, this gives 16 + 16 + 16 = 48dp between
            // the messages and the button.
            Spacer(modifier = Modifier.height(16.dp))
            // The first argument is the button's label.
            IJFilledButton(
                ComposableSingletonsSignUpSuggestionsBottomSheetKt.`lambda$_217062677`,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                size = IjButtonDefaults.ButtonSize.Big,
                colors = Filled.primaryColors(),
            )
        }
    }
}
