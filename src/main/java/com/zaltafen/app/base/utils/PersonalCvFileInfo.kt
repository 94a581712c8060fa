/*
 * Holds a CV file's name and size, with the extension taken from the name.
 */
package com.zaltafen.app.base.utils

data class PersonalCvFileInfo(
        val fileName: String,
        val fileSize: FileSize
) {
    /**
     * The extension is the text after the last dot, so "cv.tar.gz" gives "gz", and a name with no
     * dot gives the whole name.
     */
    val fileExtension: String = fileName.split(".").last()
}
