/*
 * Declares a single operation that loads a Bitmap from a Uri, leaving how the image is read to
 * implementations.
 */
package com.zaltafen.app.avatar.datasource

import android.graphics.Bitmap
import android.net.Uri

interface BitmapDataSource {

    fun obtainBitmap(bitmapUri: Uri): Bitmap

}
