/*
 * Closed set of cover letter failures, with four fixed cases that carry no data and an Unknown
 * case that wraps an API exception.
 */
package com.zaltafen.coverletter.domain.model

import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

sealed class CoverLetterErrorType {

    object NameEmpty : CoverLetterErrorType()

    object TextEmpty : CoverLetterErrorType()

    object NameAlreadyExists : CoverLetterErrorType()

    object MaxCoverLetters : CoverLetterErrorType()

    /**
     * Keeps the original exception so callers can still read its details.
     */
    data class Unknown(val e: ApiRuntimeControlledException) : CoverLetterErrorType()

}
