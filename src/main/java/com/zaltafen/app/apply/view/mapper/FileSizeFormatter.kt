/*
 * Turns a FileSize into localized text, picking megabyte templates from one megabyte up and
 * kilobyte templates below, and a plain or decimal template by whether the value has a fractional
 * part.
 */
package com.zaltafen.app.apply.view.mapper

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.base.utils.FileSize

import kotlin.math.floor

import net.zaltafen.mobile.android.R

internal class FileSizeFormatter(private val stringProvider: StringProvider) {

    fun format(fileSize: FileSize): String {
        val languageLocale = stringProvider.getLanguageLocale()
        return if (fileSize.inMegabytes >= 1) {
            fileSize.inMegabytes.let { fileSizeInMb ->
                if (floor(fileSizeInMb) == fileSizeInMb) {
                    String.format(languageLocale, stringProvider.getString(R.string.upload_pdf_size_in_mb), fileSizeInMb.toInt())
                } else {
                    String.format(languageLocale, stringProvider.getString(R.string.upload_pdf_size_in_mb_decimal), fileSizeInMb)
                }
            }
        } else {
            fileSize.inKilobytes.let {
                if (floor(it) == it) {
                    String.format(languageLocale, stringProvider.getString(R.string.upload_pdf_size_in_kb), fileSize.inKilobytes.toInt())
                } else {
                    String.format(languageLocale, stringProvider.getString(R.string.upload_pdf_size_in_kb_decimal), fileSize.inKilobytes)
                }
            }
        }
    }
}
