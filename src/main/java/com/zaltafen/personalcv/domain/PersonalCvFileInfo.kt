/*
 * Pairs a CV file's name with its size and derives the file's extension.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.personalcv.domain.model.FileSize

data class PersonalCvFileInfo(
    val fileName: String,
    val fileSize: FileSize
) {
    /**
     * Takes the text after the last dot, so "cv.final.pdf" gives "pdf". A name with no dot yields
     * the whole name.
     */
    val fileExtension = fileName.split(".").last()
}
