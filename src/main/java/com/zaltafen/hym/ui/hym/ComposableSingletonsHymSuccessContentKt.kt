/*
 * Holds fixed composable lambdas for the match success screen that are built once and reused
 * instead of being recreated on each recomposition. The two internal ones supply the update-CV
 * action label and the explanation block. The private one renders the success content with sample
 * data for previews.
 */
package com.zaltafen.hym.ui.hym

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.hym.ui.R

// Composable content of the match success screen that does not depend on its state.
internal object ComposableSingletonsHymSuccessContentKt {

    /**
     * Plain text with no modifier or style, so its look comes from wherever the caller places it.
     */
    internal val updateCvExplanationAction: @Composable () -> Unit = {
        Text(stringResource(R.string.match_update_cv_explanation_action))
    }

    internal val matchExplanation: @Composable () -> Unit = {
        Column {
            // The title is padded by 16dp on every side and stretched to the full width.
            Text(
                text = stringResource(R.string.match_explanation_title),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                style = ZaltafenTheme.typography.body1,
            )
            // The body has no top padding, so it sits directly under the title's bottom padding.
            // It ends with 32dp below and is drawn at 80% opacity of the on-background color so it
            // reads as secondary.
            Text(
                text = stringResource(R.string.match_explanation_body),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                color = ZaltafenTheme.colors.onBackground.copy(alpha = 0.8f),
                style = ZaltafenTheme.typography.body2,
            )
        }
    }

    // Sample content used for previewing the success screen
    private val hymSuccessContentPreview: @Composable () -> Unit = {
        Surface {
            // Sample success state filled positionally, with one item left null, plus a no-op
            // lambda for the action.
            HymSuccessContent(
                HymState.Success(
                    65,
                    true,
                    "65%",
                    "Tu CV conicide en pocos requisitos de la oferta",
                    "Ayudante de camarero",
                    MatchUiItem("Experiencia", 0, "No tienes la experiencia demandada", true),
                    MatchUiItem("Provinicia", 100, "Barcelona", true),
                    null,
                    MatchUiItem("Sector: No indicado en tu CV", null, "Hosteler\u00eda y restaurantes", true),
                    MatchUiItem("Nivel de estudios", 0, "Bachillerato", true),
                    MatchUiItem("Conocimientos: Indicados en tu CV", 100, null, true),
                    MatchUiItem("Conocimientos: No indicados en tu CV", null, null, true),
                    listOf("uno", "dos", "tres"),
                    listOf("cuatro", "cinco", "seis"),
                    MatchUiItem("Idiomas: Indicados en tu CV", 100, "Catal\u00e1n - Nivel internmedio", true),
                    MatchUiItem("Idiomas: No indicados en tu CV", null, "Ingl\u00e9s - Nivel internmedio", true),
                ),
                {},
            )
        }
    }
}
