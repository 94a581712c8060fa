/*
 * Reads an image's EXIF rotation from a content Uri.
 */
package com.zaltafen.app.base.utils

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class OrientationUtils(private val context: Context) {

    fun getOrientation(uri: Uri): Int {
        // Returns 0 when the resolver gives no stream.
        val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return 0
        // `use` closes the stream once the EXIF data has been parsed.
        val exif = inputStream.use { ExifInterface(it) }

        return exif.rotationDegrees
    }
}
