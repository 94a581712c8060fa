/*
 * Converts cover-letter network models into domain models and back, and turns API failures into
 * typed domain errors. List entries become key-and-name items, and a full letter is wrapped as a
 * success result. An edit model is reduced to the name and text that are sent. Failures are routed
 * by their error code. The class holds no state, so its methods can be called in any order.
 */
package com.zaltafen.coverletter.data

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.coverletter.data.model.CoverLetterApiModel
import com.zaltafen.coverletter.data.model.CoverLetterItemApiModel
import com.zaltafen.coverletter.data.model.EditCoverLetterApiModel
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.coverletter.domain.model.EditCoverLetter

class CoverLetterApiMapper {
    /**
     * The order and size of the input list are kept, and an empty list gives an empty list.
     */
    fun toModel(apiModels: List<CoverLetterItemApiModel>): List<CoverLetterItem> {
        return apiModels.map {
            CoverLetterItem(
                key = CoverLetterKey(it.key),
                name = it.name,
            )
        }
    }

    /**
     * This overload only ever yields a success; failures reach callers through mapError instead.
     */
    fun toModel(apiModel: CoverLetterApiModel): CoverLetterResult.Success<CoverLetter> {
        return CoverLetterResult.Success(
            CoverLetter(
                key = CoverLetterKey(apiModel.key),
                name = apiModel.name,
                text = apiModel.text,
            ),
        )
    }

    /**
     * Only the name and text are copied, so no key goes into the request model.
     */
    fun toCreateApiModel(editCoverLetter: EditCoverLetter): EditCoverLetterApiModel {
        return EditCoverLetterApiModel(
            name = editCoverLetter.name,
            text = editCoverLetter.text,
        )
    }

    /**
     * T is left free because an error result carries no value, letting callers match whatever
     * success type their result expects.
     */
    fun <T> mapError(exception: ApiRuntimeControlledException): CoverLetterResult<T, CoverLetterErrorType> {
        return when (exception.apiErrorCode) {
            ApiErrorCode.API_COVER_LETTER_NAME_EMPTY -> {
                CoverLetterResult.Error(CoverLetterErrorType.NameEmpty)
            }

            ApiErrorCode.API_COVER_LETTER_TEXT_EMPTY -> {
                CoverLetterResult.Error(CoverLetterErrorType.TextEmpty)
            }

            ApiErrorCode.API_COVER_LETTER_MAX_COVER_LETTERS -> {
                CoverLetterResult.Error(CoverLetterErrorType.MaxCoverLetters)
            }

            ApiErrorCode.API_COVER_LETTER_NAME_ALREADY_EXISTS -> {
                CoverLetterResult.Error(CoverLetterErrorType.NameAlreadyExists)
            }

            else -> {
                // Any code other than the four above keeps the whole exception, so its cause stays
                // available to callers.
                CoverLetterResult.Error(CoverLetterErrorType.Unknown(exception))
            }
        }
    }
}
