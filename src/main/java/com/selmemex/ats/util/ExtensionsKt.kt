@file:JvmName("ExtensionsKt")

package com.selmemex.ats.util

import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Copies input stream passed as parameter to file
 *
 * @param inputStream Stream to write from
 */
internal fun File.copyTo(inputStream: InputStream?) {
    // A null stream leaves the target file created but empty. Copy failures are logged, not
    // thrown.
    try {
        inputStream.use {
            FileOutputStream(this).use { fileOutputStream -> inputStream?.copyTo(fileOutputStream) }
        }
    } catch (e: Exception) {
        logW(this, "Error while copying file: ${e.localizedMessage}")
    } finally {
        inputStream?.close()
    }
}

/**
 * Transforms a base-64 encoded string encoding a list of strings as a list of strings
 *
 * @return list of strings
 */
internal fun String.arrayFromBase64(): List<String>? {
    // Unknown keys are ignored; a payload of JSON null decodes to null rather than an empty list.
    val format = Json { ignoreUnknownKeys = true }
    return try {
        // Flag 0 is Base64.DEFAULT. Bad Base64 or bad JSON returns null rather than throwing.
        val decodedString: String = String(Base64.decode(this, 0), Charsets.UTF_8)
        format.decodeFromString(
            ListSerializer(String.serializer()).nullable,
            decodedString
        )
    } catch (e: Exception) {
        logE(
            this,
            "Error while decoding segments from envelope: ${e.localizedMessage}"
        )
        null
    }
}

/**
 * Transforms a list of strings in a base-64 encoded string encoding of that list
 *
 * @return base-64 encoded string
 */
internal fun List<String>.segmentsToBase64(): String? = try {
    val jsonString: String = Json.encodeToString(ListSerializer(String.serializer()), this)

    val encodedJson: ByteArray = jsonString.toByteArray(Charsets.UTF_8)
    // NO_WRAP keeps the output on one line; for example ["a"] encodes as WyJhIl0=.
    Base64.encodeToString(encodedJson, Base64.NO_WRAP)
} catch (e: Exception) {
    logE(
        this,
        "Error while encoding segments from envelope: ${e.localizedMessage}"
    )
    null
}
