/*
 * Builds the offer-matching screen inside the app scaffold, sending a UiState of HymError and
 * HymState to loading, success or error content. Retry and CV-update actions arrive as callbacks,
 * so these composables hold no state and only forward clicks to the caller. A filled-in Success
 * sample is kept at the end for previews.
 */
package com.zaltafen.hym.ui.hym

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.UiState

/**
 * Every input comes in as a parameter; onUpdateCv reaches only the success content and
 * onRetryClick only the error content.
 */
@Composable
fun HymPage(
    uiState: UiState<HymError, HymState>,
    onUpdateCv: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The HymScreen test tag lets UI tests find the screen root.
    IJScaffold(
        modifier = Modifier.testTag("HymScreen"),
        topBar = { HymTopBar() }
    ) {
        // DefaultPageContent receives the whole uiState; the custom error slot swaps in this
        // screen's retry page, and the content lambda gets the HymState to draw.
        DefaultPageContent(
            uiState = uiState,
            customError = { HymErrorContent(onRetryClick) },
            content = { state ->
                when (state) {
                    // Loading is matched by equality and Success by type, which smart-casts state
                    // so it can be passed to HymSuccessContent.
                    HymState.Loading -> FullScreenLoading()
                    is HymState.Success -> HymSuccessContent(state, onUpdateCv)
                }
            }
        )
    }
}

@Composable
fun HymTopBar() {
    // The empty content lambda leaves the top bar's slot blank.
    ZaltafenTopBar {}
}

//region Previews

private val HYM_SUCCESS_PREVIEW = HymState.Success(
    distance = 75,
    distanceVisibility = true,
    distanceDescription = "100%",
    matchDescription = "Tu CV no coincide con los requisitos de la oferta",
    offerTitle = "Auxiliar administrativa",
    experienceMatching = MatchUiItem(title = "Experiencia", matchValue = 70, description = "Administrativo"),
    provinceMatching = MatchUiItem(title = "Provincia", matchValue = 100, description = "Barcelona"),
    sectorMatching = MatchUiItem(title = "Sector", matchValue = 100, description = "Administración"),
    salaryMatching = MatchUiItem(
        title = "Salario",
        matchValue = null,
        description = "30.000€ - 33.000€ Bruto/Año"
    ),
    studiesMatching = MatchUiItem(title = "Estudios", matchValue = 0, description = "FP Administrativo"),
    skillsMatching = MatchUiItem(
        title = "Conocimientos que coinciden",
        matchValue = 75,
        showIcon = true
    ),
    skillsNotMatching = MatchUiItem(title = "Conocimientos que no coinciden", matchValue = 0, showIcon = false),
    matchingSkillsLabels = listOf(
        "Uno",
        "Dos",
        "Tres",
        "Cuatro",
        "Cinco",
        "Seis",
        "Siete"
    ),
    nonMatchingSkillsLabels = listOf(
        "Ocho",
        "Nueve",
        "Diez",
        "Once",
        "Doce",
        "Trece",
        "Catorce"
    ),
    languagesMatching = MatchUiItem(
        title = "Idiomas: 2 con nivel similar o superior",
        matchValue = 50,
        description = "Inglés - Nivel alto \nEspañol - Nivel nativo",
        showIcon = true
    ),
    languagesNotMatching = MatchUiItem(
        title = "Idiomas: 2 con nivel inferior",
        matchValue = 0,
        description = "Ruso - Nivel medio \nFrancés - Nivel nativo",
        showIcon = false
    )
)


//endregion
