/*
 * Reads a local file's name and byte length into a PersonalCvFileInfo. It fails when the file does
 * not exist.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.personalcv.domain.model.FileSize

import java.io.File
import java.io.FileNotFoundException

class PersonalCvFileInfoProvider {

    @Throws(FileNotFoundException::class)
    fun getInfo(file: File): PersonalCvFileInfo {
        // This check comes first because File.length() returns 0 for a missing file instead of
        // failing.
        if (!file.exists()) {
            throw FileNotFoundException("Not found: $file")
        }
        val fileName = file.name
        val fileSize = FileSize.bytes(file.length())
        return PersonalCvFileInfo(fileName, fileSize)
    }
}
