package com.zaltafen.hym.ui.hym

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.UiState

/**
 * Renders the match screen from a UiState carrying a HymError or a HymState; loading and success
 * are both handled inside the success branch.
 */
@Composable
fun HymPage(
    uiState: UiState<HymError, HymState>,
    onUpdateCv: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The "HymScreen" test tag lets UI tests find this screen.
    IJScaffold(
        modifier = Modifier.testTag("HymScreen"),
        topAppBarContent = { HymTopBar() }
    ) {
        // Failures go to HymErrorContent with onRetryClick, and successful states are split into
        // loading and loaded content.
        DefaultPageContent(
            pageState = uiState,
            errorContent = { HymErrorContent(onRetryClick) },
            successContent = { state ->
                when (state) {
                    // HymState.Loading sits inside the success branch, so a loading state shows a
                    // full-screen spinner rather than the error page.
                    HymState.Loading -> FullScreenLoading()
                    is HymState.Success -> HymSuccessContent(state, onUpdateCv)
                }
            }
        )
    }
}

@Composable
fun HymTopBar() {
    // The top bar is given empty content.
    ZaltafenTopBar {}
}

//region Previews

private val HYM_SUCCESS_PREVIEW = HymState.Success(
    percentage = 75,
    isEditable = true,
    allMatchText = "100%",
    matchText = "Tu CV no coincide con los requisitos de la oferta",
    offer = "Auxiliar administrativa",
    items = MatchUiItem(title = "Experiencia", percentage = 70, detail = "Administrativo"),
    province = MatchUiItem(title = "Provincia", percentage = 100, detail = "Barcelona"),
    sector = MatchUiItem(title = "Sector", percentage = 100, detail = "Administración"),
    salary = MatchUiItem(
        title = "Salario",
        percentage = null,
        detail = "30.000€ - 33.000€ Bruto/Año"
    ),
    studies = MatchUiItem(title = "Estudios", percentage = 0, detail = "FP Administrativo"),
    knownKnowledge = MatchUiItem(
        title = "Conocimientos que coinciden",
        percentage = 75,
        highlighted = true
    ),
    notKnownKnowledge = MatchUiItem(title = "Conocimientos que no coinciden", percentage = 0, highlighted = false),
    knownKnowledgeItems = listOf(
        "Uno",
        "Dos",
        "Tres",
        "Cuatro",
        "Cinco",
        "Seis",
        "Siete"
    ),
    notKnownKnowledgeItems = listOf(
        "Ocho",
        "Nueve",
        "Diez",
        "Once",
        "Doce",
        "Trece",
        "Catorce"
    ),
    similarLanguages = MatchUiItem(
        title = "Idiomas: 2 con nivel similar o superior",
        percentage = 50,
        detail = "Inglés - Nivel alto \nEspañol - Nivel nativo",
        highlighted = true
    ),
    lowerLanguages = MatchUiItem(
        title = "Idiomas: 2 con nivel inferior",
        percentage = 0,
        detail = "Ruso - Nivel medio \nFrancés - Nivel nativo",
        highlighted = false
    )
)


//endregion
