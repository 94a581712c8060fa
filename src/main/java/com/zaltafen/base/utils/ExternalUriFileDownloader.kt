/*
 * Copies the content behind an external URI string into a file in the given cache directory and
 * returns that file. copyToLocal first builds a name from the provider's display name plus an
 * extension from the URI's MIME type. It then opens the provider stream and hands it to
 * copyContent, which closes both streams. A null or empty query cursor, a null display name or a
 * null input stream ends in an exception.
 */
package com.zaltafen.base.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ExternalUriFileDownloader(private val context: Context, private val cacheDir: File) {

    @Throws(IOException::class)
    fun copyToLocal(externalUri: String): File {
        val uri = Uri.parse(externalUri)
        val fileName = getFileName(uri)
        return createLocalFile(uri, fileName)
    }

    private fun createLocalFile(
        remoteUri: Uri,
        fileName: String
    ): File {

        val file = getCacheFile(fileName)
        // A null stream from the resolver throws a NullPointerException before any output file is
        // opened.
        val inputStream = context.contentResolver.openInputStream(remoteUri)!!
        // Opening the output stream truncates an existing cache file with the same name, so
        // same-named content overwrites earlier copies.
        copyContent(inputStream, file.outputStream())
        return file
    }

    @Throws(IOException::class)
    private fun copyContent(inputStream: InputStream, outPutStream: OutputStream) {
        try {
            // Data is copied in 1024-byte chunks, and the finally block closes both streams even
            // when the copy throws.
            inputStream.copyTo(outPutStream, 1024)
        } finally {
            inputStream.close()
            outPutStream.close()
        }
    }

    private fun getFileName(uri: Uri): String {
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null, null)

        // A MIME type the map does not know gives an empty extension.
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))
            .orEmpty()

        val fileName = when {
            cursor == null -> error("Required cursor was null for: $uri")
            !cursor.moveToFirst() -> {
                cursor.close()
                error("Invalid uri: $uri")
            }
            else -> {
                // Note it's called "Display Name". This is
                // provider-specific, and might not necessarily be the file name.
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val displayName =
                    if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)

                displayName?.let {
                    // The comparison ignores case, so "Report.PDF" with extension "pdf" stays as
                    // it is, while "Report" becomes "Report.pdf".
                    if (it.endsWith(".$extension", ignoreCase = true)) {
                        it
                    } else {
                        listOf(it, extension)
                            .joinToString(separator = ".")
                    }
                }
            }
        }
        // The cursor is non-null here because the null branch has already thrown, and the
        // empty-cursor branch closed it before throwing.
        cursor.close()

        // A null display name fails here with an IllegalStateException, after the cursor has been
        // closed.
        return checkNotNull(fileName)
    }

    // Only the last path segment is used so a provider-supplied name cannot leave the cache directory
    private fun getCacheFile(fileName: String) = cacheDir.resolve(File(fileName).name)

    companion object
}
