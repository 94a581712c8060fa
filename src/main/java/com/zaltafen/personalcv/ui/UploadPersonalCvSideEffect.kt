package com.zaltafen.personalcv.ui

import com.zaltafen.personalcv.domain.PersonalCvUploadError
import java.io.File

sealed interface UploadPersonalCvSideEffect {
    object PickPersonalCv : UploadPersonalCvSideEffect
    data class Open(val file: File) : UploadPersonalCvSideEffect
    object OpenError : UploadPersonalCvSideEffect
    data class Error(val error: PersonalCvUploadError) : UploadPersonalCvSideEffect
    object UploadSuccess : UploadPersonalCvSideEffect
    object ShowDeleteConfirmation : UploadPersonalCvSideEffect
    object DeleteSuccess : UploadPersonalCvSideEffect
    object DeleteError : UploadPersonalCvSideEffect
}
