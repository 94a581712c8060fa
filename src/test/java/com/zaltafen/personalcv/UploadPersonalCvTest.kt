package com.zaltafen.personalcv

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.zaltafen.base.domain.Either
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.model.FileSize
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Personal CV upload from a picked document: a PDF up to 5 MB goes to the backend, anything else is refused (the tab's upload: CvTabEditingTest). */
@RunWith(RobolectricTestRunner::class)
class UploadPersonalCvTest : LiveGraphTest() {

    /** The document picker's provider: names and types of the documents (their bytes are registered below). */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        /**
         * The type comes from the extension of the last path segment, "cv.pdf" giving "pdf".
         */
        override fun getType(uri: Uri) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(uri.lastPathSegment!!.substringAfterLast('.'))
        /**
         * One row with only the display name, which the upload takes as the file name.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun documents() {
        // Registered so getType can resolve the two extensions used here.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        Robolectric.setupContentProvider(Documents::class.java, "documents")
    }

    private fun document(name: String, size: Int): String {
        val uri = "content://documents/$name"
        // Each byte is 'x'; only the length matters. The stream is registered per URI and can be
        // read once.
        shadowOf(app.contentResolver).registerInputStream(Uri.parse(uri), ByteArray(size) { 'x'.code.toByte() }.inputStream())
        return uri
    }

    private fun upload(uri: String) = runBlocking { login(); koin.get<UploadCandidatePersonalCvUseCase>().upload(uri) }

    @Test
    fun `a PDF of 5 MB is uploaded and the local copy removed`() {
        // 5 * 1024 * 1024 = 5,242,880 bytes, exactly the limit, is still accepted.
        val cv = (upload(document("cv.pdf", 5 * 1024 * 1024)) as Either.Right).right
        assertEquals("cv.pdf" to FileSize.megabytes(5), cv.fileName to cv.size)
        // After the upload no PDF copy is left in the cache directory.
        assertEquals(emptyList<String>(), app.cacheDir.list()!!.filter { it.endsWith(".pdf") })
    }

    @Test
    fun `a PDF over 5 MB or another format is refused`() {
        // 5,242,881 bytes, one over the limit, is refused as too big.
        assertEquals(PersonalCvUploadError.FileTooBig::class, (upload(document("big.pdf", 5 * 1024 * 1024 + 1)) as Either.Left).left::class)
        // 100 bytes is well under the limit, so the refusal is for the format alone.
        assertEquals(PersonalCvUploadError.InvalidFormat::class, (upload(document("cv.docx", 100)) as Either.Left).left::class)
    }
}
