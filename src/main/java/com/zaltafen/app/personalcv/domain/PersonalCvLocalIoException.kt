package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.base.utils.PersonalCvFileInfo

/**
 * Signals a failure to copy or read the CV file locally.
 */
class PersonalCvLocalIoException(
    val fileInfo: PersonalCvFileInfo,
    cause: Throwable
) : RuntimeException(cause)
