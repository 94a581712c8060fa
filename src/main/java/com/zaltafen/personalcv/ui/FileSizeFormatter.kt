package com.zaltafen.personalcv.ui

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.personalcv.domain.model.FileSize
import kotlin.math.floor

/**
 * Megabytes from exactly 1 MB upward, kilobytes below; whole numbers drop their decimals.
 */
class FileSizeFormatter(private val stringProvider: StringProvider) {

    fun format(fileSize: FileSize): String {
        val locale = stringProvider.getLanguageLocale()
        val (size, whole, decimal) = if (fileSize.inMegabytes >= 1) {
            Triple(fileSize.inMegabytes, R.string.upload_pdf_size_in_mb, R.string.upload_pdf_size_in_mb_decimal)
        } else {
            Triple(fileSize.inKilobytes, R.string.upload_pdf_size_in_kb, R.string.upload_pdf_size_in_kb_decimal)
        }
        return if (floor(size) == size) {
            String.format(locale, stringProvider.getString(whole), size.toInt())
        } else {
            String.format(locale, stringProvider.getString(decimal), size)
        }
    }
}
