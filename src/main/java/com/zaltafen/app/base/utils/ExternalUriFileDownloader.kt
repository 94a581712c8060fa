/*
 * Copies the content behind a URI into the cache directory under the provider's display name.
 * copyToLocal first queries the name, then checks that the target path stays inside cacheDir, then
 * streams the bytes into the file. Every failure surfaces as an exception rather than a null
 * result.
 */
package com.zaltafen.app.base.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/*
* Util class to download a file from an uri
* */
class ExternalUriFileDownloader(context: Context, cacheDir: File) {

    private val context: Context
    private val cacheDir: File

    init {
        this.context = context
        this.cacheDir = cacheDir
    }

    fun copyToLocal(externalUri: String): File {
        val uri = Uri.parse(externalUri)
        val fileName = getFileName(uri)
        return createLocalFile(uri, fileName)
    }

    private fun createLocalFile(uri: Uri, fileName: String): File {
        val cacheFile = getCacheFile(fileName)
        val stream = context.contentResolver.openInputStream(uri)
        // A null stream from the provider throws here; an existing file with that name is
        // overwritten.
        copyContent(stream!!, FileOutputStream(cacheFile))
        return cacheFile
    }

    private fun copyContent(stream: InputStream, output: OutputStream) {
        try {
            stream.copyTo(output, BUFFER_SIZE)
        } finally {
            stream.close()
            output.close()
        }
    }

    private fun getFileName(uri: Uri): String {
        return context.contentResolver.query(uri, null, null, null, null, null)?.let { data ->
            if (data.moveToFirst()) {
                val columnIndex = data.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val fileName = if (data.isNull(columnIndex)) null else data.getString(columnIndex)
                data.close()

                // A null DISPLAY_NAME throws IllegalStateException through checkNotNull; the
                // cursor is closed before this on both branches.
                return checkNotNull(fileName)
            } else {
                data.close()
                throw IllegalStateException("Invalid uri: $uri")
            }
        } ?: throw IllegalStateException("Required cursor was null for: $uri")
    }

    private fun getCacheFile(fileName: String): File {
        val baseDir = cacheDir.canonicalFile
        val cacheFile = cacheDir.resolve(fileName)
        val resolved = cacheFile.canonicalFile
        // Canonical paths resolve "..", so a name such as "../x" or "." is rejected because it
        // lands outside or on the directory itself.
        if (resolved == baseDir || !resolved.toPath().startsWith(baseDir.toPath())) {
            throw IllegalStateException("Invalid file name: $fileName")
        }
        // The unresolved path is returned; it points at the same file that was checked.
        return cacheFile
    }

    companion object {
        private const val BUFFER_SIZE = 1024
    }
}
