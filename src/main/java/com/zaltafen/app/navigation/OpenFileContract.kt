/*
 * Opens a local PDF file in another app through a FileProvider content URI, granting temporary
 * read access and keeping the viewer out of the back stack.
 */
package com.zaltafen.app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

class OpenFileContract : ActivityResultContract<File, Unit>() {

    override fun createIntent(context: Context, input: File): Intent {
        // This authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val authority = "${context.packageName}.provider"
        val pdfUri = FileProvider.getUriForFile(context, authority, input)

        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(pdfUri, "application/pdf")
            this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
