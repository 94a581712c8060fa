/*
 * Contract that yields a Bitmap for a given Uri; implementations decide how it is produced.
 */
package com.zaltafen.cv.domain.datasource

import android.graphics.Bitmap
import android.net.Uri

interface BitmapDataSource {

    fun obtainBitmap(uri: Uri): Bitmap

}
