package com.zaltafen.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.FileOutputStream

/**
 * Reads, scales and writes the bitmaps of picked pictures.
 */
object BitmapUtil {

    /**
     * Decodes the picture at [uri] at the largest power-of-two reduction that keeps it at least
     * [reqWidth] by [reqHeight]; fails when the picture cannot be read.
     */
    @JvmStatic
    fun decodeSampledBitmapFromUri(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This pass reads only the size, without allocating pixels; the stream is opened again
        // below because this one is consumed.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Doubles while half the current size still meets both limits, e.g. 4000x3000 for
        // 1000x1000 gives 2; 4 would leave 750 high.
        while (bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return checkNotNull(context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }) {
            "Cannot decode the picture at $uri"
        }
    }

    /**
     * The EXIF rotation in degrees of the picture file at [uri]; 0 when it has none or is no file.
     */
    @JvmStatic
    fun getOrientation(uri: Uri): Int {
        val path = uri.path ?: return 0
        return try {
            ExifInterface(path).rotationDegrees
        } catch (e: java.io.IOException) {
            0
        }
    }

    /**
     * Writes [bitmap] as a JPEG to the file at [uri], creating its folder.
     */
    @JvmStatic
    fun saveBitmapToUri(bitmap: Bitmap, uri: Uri) {
        val file = java.io.File(checkNotNull(uri.path) { "Not a file uri: $uri" })
        file.parentFile?.mkdirs()
        // Quality 90 of 100; an existing file is overwritten.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
