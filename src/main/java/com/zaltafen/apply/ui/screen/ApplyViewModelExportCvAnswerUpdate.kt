/*
 * Updates a Loaded screen state so its legal notice's accepted flag matches the export action's
 * accept value.
 */
package com.zaltafen.apply.ui.screen

internal class ApplyViewModelExportCvAnswerUpdate(
    private val action: ApplyAction.ExportCv,
) : Function1<ApplyScreenState, ApplyScreenState> {
    override fun invoke(state: ApplyScreenState): ApplyScreenState {
        if (state is ApplyScreenState.Loaded) {
            // A null legal notice stays null, and states other than Loaded are returned unchanged.
            return state.copy(
                legalNotice = state.legalNotice?.copy(accepted = action.accept),
            )
        }
        return state
    }
}
