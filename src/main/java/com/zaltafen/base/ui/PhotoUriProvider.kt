/*
 * Exposes a FileProvider content URI, under authority packageName.provider, for a fixed avatar.jpg
 * file in the cache directory.
 */
package com.zaltafen.base.ui

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

class PhotoUriProvider(private val context: Context) {

    private val photoFile: File = File(context.cacheDir, "avatar.jpg")
    val photoUri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            photoFile
    )

    companion object
}
