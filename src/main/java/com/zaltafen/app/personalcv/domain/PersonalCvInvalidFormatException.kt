package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.base.utils.PersonalCvFileInfo

/**
 * Rejects a CV file whose extension is not an allowed type and keeps its file info.
 */
class PersonalCvInvalidFormatException(val fileInfo: PersonalCvFileInfo) :
    RuntimeException("Only PDF format allowed, found ${fileInfo.fileExtension} for ${fileInfo.fileName}")
