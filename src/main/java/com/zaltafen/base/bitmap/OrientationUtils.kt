/*
 * Reads the EXIF rotation in degrees of the image at a content Uri, closing the stream after
 * reading, and returns 0 when no stream opens.
 */
package com.zaltafen.base.bitmap

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

class OrientationUtils(private val context: Context) {

  fun getOrientation(uri: Uri): Int {
    return context.contentResolver.openInputStream(uri)?.use {
      ExifInterface(it).rotationDegrees
    } ?: 0
  }
}
