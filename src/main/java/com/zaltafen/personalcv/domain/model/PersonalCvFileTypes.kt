package com.zaltafen.personalcv.domain.model

/**
 * File types accepted as a personal CV, by extension.
 */
object PersonalCvFileTypes {

    const val PDF = "pdf"

    val EXTENSIONS = listOf(PDF)

    val MIME_TYPES = arrayOf("application/pdf")

    fun getExtension(fileName: String): String = fileName.substringAfterLast('.', "").lowercase()

    fun getMimeType(fileName: String): String = when (getExtension(fileName)) {
        PDF -> "application/pdf"
        else -> "application/octet-stream"
    }
}
