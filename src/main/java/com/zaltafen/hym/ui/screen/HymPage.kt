/*
 * Draws the hym screen. HymPage picks between a full-screen loader and the success content
 * according to HymState. HymTopBar draws the screen's title bar. A filled-in Success state with
 * Spanish texts sits at the end of the file as sample data.
 */
package com.zaltafen.hym.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.theme.bold24
import com.zaltafen.hym.R
import com.zaltafen.hym.ui.hym.HymState
import com.zaltafen.hym.ui.hym.HymSuccessContent
import com.zaltafen.hym.ui.hym.MatchUiItem

/**
 * onUpdateCv reaches only the success content, since the loading view offers no actions.
 */
@Composable
fun HymPage(state: HymState, onUpdateCv: () -> Unit) {
    when (state) {
        // Loading is matched by equality, so it is a single object; Success is matched by type
        // because it carries data.
        HymState.Loading -> FullScreenLoading()
        is HymState.Success -> HymSuccessContent(state, onUpdateCv)
    }
}

@Composable
fun HymTopBar() {
    ZaltafenTopBar {
        // The title comes from a string resource, so it follows the device language.
        Text(
            text = stringResource(id = R.string.hym_title),
            style = bold24
        )
    }
}

/**
 * Sample values mix the cases side by side: a null value for salary, zero values, and items with
 * visible = false next to visible ones.
 */
private val HYM_SUCCESS_PREVIEW: HymState.Success = HymState.Success(
    progress = 75,
    updateProfileVisibility = true,
    matchText = "100%",
    title = "Tu CV no coincide con los requisitos de la oferta",
    subTitle = "Auxiliar administrativa",
    experience = MatchUiItem(
        title = "Experiencia",
        value = 70,
        subTitle = "Administrativo"
    ),
    province = MatchUiItem(
        title = "Provincia",
        value = 100,
        subTitle = "Barcelona"
    ),
    sector = MatchUiItem(
        title = "Sector",
        value = 100,
        subTitle = "Administración"
    ),
    salary = MatchUiItem(
        title = "Salario",
        value = null,
        subTitle = "30.000€ - 33.000€ Bruto/Año"
    ),
    studies = MatchUiItem(
        title = "Estudios",
        value = 0,
        subTitle = "FP Administrativo"
    ),
    matchingSkills = MatchUiItem(
        title = "Conocimientos que coinciden",
        value = 75,
        visible = true
    ),
    missingSkills = MatchUiItem(
        title = "Conocimientos que no coinciden",
        value = 0,
        visible = false
    ),
    notHighlightedSoftSkills = listOf("Uno", "Dos", "Tres", "Cuatro", "Cinco", "Seis", "Siete"),
    highlightedSoftSkills = listOf(
        "Ocho",
        "Nueve",
        "Diez",
        "Once",
        "Doce",
        "Trece",
        "Catorce"
    ),
    languagesWithSameLevel = MatchUiItem(
        title = "Idiomas: 2 con nivel similar o superior",
        value = 50,
        subTitle = "Inglés - Nivel alto \nEspañol - Nivel nativo",
        visible = true
    ),
    languagesWithLowerLevel = MatchUiItem(
        title = "Idiomas: 2 con nivel inferior",
        value = 0,
        subTitle = "Ruso - Nivel medio \nFrancés - Nivel nativo",
        visible = false
    )
)
