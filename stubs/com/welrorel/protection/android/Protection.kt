// Stand-in for the protection SDK's entry point (the library under app/tango and com/welrorel stays out of the build): asks the challenge URL for a token.
// The system property "app.backend.url" (e.g. http://localhost:<port>), when set, points the challenge URL's host at this machine; its path stays.
package com.welrorel.protection.android

import android.content.Context
import com.welrorel.protection.model.InternalFailureException
import com.welrorel.protection.model.NetworkFailureException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class Protection private constructor(private val challengeUrl: URL) {

    /** Asks the challenge URL for a token, blocking until it answers; throws when there is none. */
    @Throws(InternalFailureException::class, NetworkFailureException::class)
    fun blockingGetToken(): String {
        val token = try {
            val connection = (challengeUrl.openConnection() as HttpURLConnection).apply {
                connectTimeout = 10_000
                readTimeout = 10_000
            }
            try {
                val status = connection.responseCode
                if (status !in 200..299) throw InternalFailureException("HTTP $status")
                connection.inputStream.bufferedReader().use { it.readText() }.trim()
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw NetworkFailureException(e.message, e)
        }
        if (token.isEmpty()) throw NetworkFailureException("no token")
        return token
    }

    companion object {
        @JvmStatic
        fun protection(context: Context, url: URL) =
            Protection(System.getProperty("app.backend.url")?.let { URL(URL(it), url.file) } ?: url)
    }
}
