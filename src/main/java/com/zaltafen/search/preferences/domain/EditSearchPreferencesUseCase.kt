/*
 * Validates search-preference form data and saves it only when validation passes. It returns the
 * errors as Left, or Unit as Right. There are two parallel paths that call the same validator: the
 * original one, and a V3 one that checks hasErrorsV3, maps with convertV3 and saves with saveV3.
 * Both run inside useCase.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.search.preferences.domain.mapper.SearchPreferencesFormDataMapper
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormErrors

class EditSearchPreferencesUseCase(
    private val saveSearchPreferencesUseCase: SaveSearchPreferencesUseCase,
    private val signUpPreferencesFormDataMapper: SearchPreferencesFormDataMapper,
    private val signUpPreferencesValidator: SearchPreferencesValidator
) {
    suspend fun editSearchPreferences(
        formData: SearchPreferencesFormData
    ): Either<SearchPreferencesFormErrors, Unit> =
        useCase {
            // Validation comes first, so a form with errors is never converted or saved.
            val errors = signUpPreferencesValidator.validate(formData)
            when {
                errors.hasErrors -> Either.Left(errors)
                else -> {
                    val preferences = signUpPreferencesFormDataMapper.convert(formData)
                    saveSearchPreferencesUseCase.saveAll(preferences)
                    Either.Right(Unit)
                }
            }
        }

    suspend fun editSearchPreferencesV3(
        formData: SearchPreferencesFormData
    ): Either<SearchPreferencesFormErrors, Unit> =
        useCase {
            val errors = signUpPreferencesValidator.validate(formData)
            when {
                // Only the V3 error flag gates this path; hasErrors is not consulted here.
                errors.hasErrorsV3 -> Either.Left(errors)
                else -> {
                    val preferences = signUpPreferencesFormDataMapper.convertV3(formData)
                    saveSearchPreferencesUseCase.saveV3(preferences)
                    Either.Right(Unit)
                }
            }
        }
}
