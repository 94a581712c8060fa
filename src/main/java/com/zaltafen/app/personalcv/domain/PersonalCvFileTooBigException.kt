package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.base.utils.FileSize
import com.zaltafen.app.base.utils.PersonalCvFileInfo

/**
 * Rejects a CV file larger than the allowed size; the message names the file, its size and the
 * maximum.
 */
class PersonalCvFileTooBigException(
    val fileInfo: PersonalCvFileInfo,
    maxSize: FileSize
) : RuntimeException("File ${fileInfo.fileName} has size ${fileInfo.fileSize}, but maximum is $maxSize")
