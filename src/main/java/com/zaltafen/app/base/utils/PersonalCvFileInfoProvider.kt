/*
 * Builds file info from a file on disk, with the size read in bytes through `File.length`.
 */
package com.zaltafen.app.base.utils

import java.io.File
import java.io.FileNotFoundException

class PersonalCvFileInfoProvider {
    @Throws(FileNotFoundException::class)
    fun getInfo(file: File): PersonalCvFileInfo =
            if (file.exists()) {
                PersonalCvFileInfo(file.name, FileSize.bytes(file.length()))
            } else {
                // A missing file throws instead of returning a zero-size entry.
                throw FileNotFoundException("Not found: $file")
            }
}
