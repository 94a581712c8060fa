/*
 * Turns an image URI into JPEG bytes. obtainBitmap decodes a downsampled bitmap and rotates it by
 * the angle reported for the URI. The toByteArray extension then encodes it at quality 80, and
 * convertToJpgByteArray chains the two steps.
 */
package com.zaltafen.base.uri

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import com.zaltafen.base.bitmap.OrientationUtils
import com.zaltafen.base.utils.BitmapUtil
import java.io.ByteArrayOutputStream

class UriToByteArrayConverter(
    private val context: Context,
    private val orientationUtils: OrientationUtils
) {

    fun convertToJpgByteArray(uri: Uri): ByteArray {
        return obtainBitmap(uri).toByteArray()
    }

    private fun obtainBitmap(uri: Uri): Bitmap {
        val orientation = orientationUtils.getOrientation(uri)
        // The bitmap is decoded with a 400 by 400 request before any rotation, so rotation works
        // on the smaller bitmap.
        val sampledBitmap = BitmapUtil.decodeSampledBitmapFromUri(context, uri, 400, 400)

        // An orientation of zero needs no matrix, so the sampled bitmap is returned untouched.
        if (orientation == 0) {
            return sampledBitmap
        } else {
            val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
            // The filter flag set to true smooths pixels while they are rotated.
            val bitmap = Bitmap.createBitmap(
                sampledBitmap,
                0,
                0,
                sampledBitmap.width,
                sampledBitmap.height,
                matrix,
                true
            )

            // The source is recycled to free its pixels once the rotated copy exists, so only the
            // returned bitmap may be used afterwards.
            sampledBitmap.recycle()
            return bitmap
        }
    }

    private fun Bitmap.toByteArray(): ByteArray {
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 80, stream)
        return stream.toByteArray()
    }

    companion object
}
