/*
 * Shows the AI CV test card in Compose. The section gets its view model from Koin and draws the
 * card only while the state is Content. A tap on the chip goes to onOpenTestClick, and the view
 * model replies with a NavigateToTest side effect that the section sends to the browser launcher.
 * AiCvTestContent does not hold state, so the preview state can drive it with sample text.
 */
package com.zaltafen.cv.ui.aicvtest

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.base.ui.BrowserActivityContract
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun AiCvTestSection() {
    val viewModel = koinViewModel<AiCvTestViewModel>()
    val context = LocalContext.current
    // The launcher is registered during composition and reused across recompositions, and its
    // result callback ignores what comes back.
    val launcher =
        rememberLauncherForActivityResult(
            contract = BrowserActivityContract(context)
        ) { }

    // The when covers the sealed AiCvTestSideEffect type, so each new subclass needs a branch
    // here. The coroutine scope is accepted so the signature matches what IJComponent expects.
    fun onSideEffect(coroutineScope: CoroutineScope, sideEffect: AiCvTestSideEffect) {
        when (sideEffect) {
            is AiCvTestSideEffect.NavigateToTest -> launcher.launch(sideEffect.url)
        }
    }

    IJComponent(
        viewModel = viewModel,
        onSideEffect = ::onSideEffect,
    ) { state ->
        if (state is AiCvTestState.Content) {
            AiCvTestContent(state = state, onTestClick = viewModel::onOpenTestClick)
        }
    }
}

/**
 * Sample values used as preview state; all four fields are non-blank, like the values the flag
 * requires.
 */
internal val aiCvTestPreviewState =
    AiCvTestState.Content(
        header = "Deja que la MAJIA inunde tu CV",
        body = "Destaca en ZaltaFen con un CV MÁJICO mejorado por Inteligencia Artificial",
        cta = "Hacer la MAJIA",
        variant = "MAJIA",
    )

@Composable
internal fun AiCvTestContent(state: AiCvTestState.Content, onTestClick: () -> Unit) {
    // An empty header lambda means the section has no title above the card.
    IJSection(
        header = {},
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = ZaltafenTheme.colors.tertiaryContainer,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.header,
                    style = ZaltafenTheme.typography.headline2,
                )
                // Leaves 8dp between the headline and the body, and 24dp before the chip below.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = state.body,
                    style = ZaltafenTheme.typography.body2,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Always drawn selected so it looks like a call to action; taps go through onClick.
                Chip(
                    style = ChipStyle.Tertiary,
                    label = state.cta,
                    selected = true,
                    onClick = onTestClick,
                )
            }
        }
    }
}
