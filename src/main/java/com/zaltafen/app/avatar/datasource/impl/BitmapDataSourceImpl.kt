/*
 * Turns an image URI into an upright bitmap for the avatar flow. The orientation is read from the
 * same URI as the image, the image is decoded at a reduced size, and a rotated copy replaces it
 * when the orientation is not zero.
 */
package com.zaltafen.app.avatar.datasource.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import com.zaltafen.base.bitmap.OrientationUtils
import com.zaltafen.base.utils.BitmapUtil
import com.zaltafen.cv.domain.datasource.BitmapDataSource

class BitmapDataSourceImpl(private val context: Context,
                           private val orientationUtils: OrientationUtils) : BitmapDataSource {

    override fun obtainBitmap(uri: Uri): Bitmap {
        val orientation = orientationUtils.getOrientation(uri)
        // Asks for a bitmap sampled toward 400 by 400 pixels rather than the full-size image.
        var bitmap = BitmapUtil.decodeSampledBitmapFromUri(context, uri, 400, 400)
        // Rotate the decoded image when the source reports a non-zero orientation
        if (orientation != 0) {
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The source is recycled once the rotated copy has been built, so only the returned
            // bitmap stays in use.
            bitmap.recycle()
            bitmap = rotatedBitmap
        }
        return bitmap
    }

    companion object
}
