package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.base.utils.PersonalCvFileInfo

/**
 * Signals that the data source failed the CV upload.
 */
class PersonalCvUploadException(
    val fileInfo: PersonalCvFileInfo,
    cause: Throwable
) : RuntimeException(cause)
