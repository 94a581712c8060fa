/*
 * Models each way a CV upload can fail. Every variant carries the PersonalCvFileInfo of the file
 * involved. FileTooBig and InvalidFormat build a readable message from that info, and Generic and
 * LocalIo wrap the underlying Throwable.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.personalcv.domain.model.FileSize

sealed interface PersonalCvUploadError {

    val fileInfo: PersonalCvFileInfo

    data class FileTooBig(
         override val fileInfo: PersonalCvFileInfo,
         private val maxSize: FileSize
    ) : PersonalCvUploadError {
        /**
         * The message is declared in the body, not the constructor, so it is left out of equals,
         * hashCode and toString.
         */
        private val message = "File ${fileInfo.fileName} has size ${fileInfo.fileSize}, but maximum is $maxSize"
    }

    data class Generic(
        override val fileInfo: PersonalCvFileInfo,
        private val cause: Throwable
    ) : PersonalCvUploadError

    data class InvalidFormat(
        override val fileInfo: PersonalCvFileInfo
    ) : PersonalCvUploadError {
        /**
         * For "cv.docx" this reads "Only PDF format allowed, found docx for cv.docx".
         */
        private val message = "Only PDF format allowed, found ${fileInfo.fileExtension} for ${fileInfo.fileName}"
    }

    data class LocalIo(
        override val fileInfo: PersonalCvFileInfo,
        private val cause: Throwable
    ) : PersonalCvUploadError
}
