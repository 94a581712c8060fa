/*
 * Derives per-field change streams from the personal data screen's state flow.
 */
package com.zaltafen.signup.ui.personalData

import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Keeps success states only, passes their form data through block and suppresses consecutive equal
 * results.
 */
internal fun <T, R> Flow<UiState<Unit, T>>.formDataFieldChanged(block: (SignUpPersonalDataFormData) -> R): Flow<R> =
    filterIsInstance<UiState.Success<SignUpPersonalDataState>>()
        .map { block(it.state.formData) }
        .distinctUntilChanged()
