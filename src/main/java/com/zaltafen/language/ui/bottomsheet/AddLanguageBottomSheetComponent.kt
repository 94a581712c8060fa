/*
 * Renders the add-language bottom sheet by passing a view model to IJComponent, which draws each
 * state it emits and forwards its side effects. The view model is built from params and origin. A
 * Loading state shows a centred spinner, and a Success state shows content whose level, comment
 * and save callbacks call back into the view model. A Finish effect calls onFinish.
 */
package com.zaltafen.language.ui.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.language.ui.LanguageParams
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun AddLanguageBottomSheetComponent(
    params: LanguageParams,
    origin: EventOrigin,
    model: AddLanguageBottomSheetViewModel = koinViewModel(
        key = params.toString(),
        parameters = {
            parametersOf(params, origin)
        }
    ),
    onFinish: () -> Unit
) {
    IJComponent(
        viewModel = model,
        onSideEffect = { effect ->
            when (effect) {
                // This is the only path by which the sheet reports completion to its caller.
                AddLanguageSideEffect.Finish -> onFinish()
            }
        },
        content = { state ->
            val scrollState = rememberScrollState()
            Box(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
            ) {
                when (state) {
                    AddLanguageState.Loading -> AddLanguageBottomSheetLoading()
                    is AddLanguageState.Success -> AddLanguageBottomSheetContent(
                        state = state,
                        onLevelSelected = model::onLevelSelected,
                        onCommentChange = model::onCommentChanged,
                        onAddClick = model::onSaveClicked
                    )
                }
            }
        }
    )
}

@Composable
fun AddLanguageBottomSheetLoading() {
    // The fixed 80dp height gives the spinner a stable area while loading.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
    ) {
        CircularLoadingIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
