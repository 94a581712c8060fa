/*
 * Models the personal CV slot as absent, present with display data and selection, or busy with one
 * operation.
 */
package com.zaltafen.apply.ui.screen

sealed interface ApplyPersonalCvUiState {
    data object NotAvailable : ApplyPersonalCvUiState

    data class Available(
        val id: String,
        val name: String,
        val size: String,
        val selected: Boolean
    ) : ApplyPersonalCvUiState

    /**
     * Nesting lets a when branch match every Loading case at once or each one separately.
     */
    sealed interface Loading : ApplyPersonalCvUiState {
        data object Upload : Loading
        data object Download : Loading
        data object Delete : Loading
    }

}
