/*
 * Models the personal CV screen's states: loading, no CV, upload in progress, or a loaded CV held
 * by Success.
 */
package com.zaltafen.personalcv.ui

import com.zaltafen.personalcv.domain.model.CandidatePersonalCv

sealed interface UploadPersonalCvState {
    object Loading : UploadPersonalCvState
    object Empty : UploadPersonalCvState
    object Uploading : UploadPersonalCvState
    data class Success(val candidatePersonalCv: CandidatePersonalCv) : UploadPersonalCvState
}
