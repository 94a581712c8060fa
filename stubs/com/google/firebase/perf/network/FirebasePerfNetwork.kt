// Stand-in for Firebase Performance Monitoring's network wrappers (firebase-perf is not served): calls run unmeasured.
package com.google.firebase.perf.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    @Throws(IOException::class)
    fun execute(call: Call): Response = call.execute()
}

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection
}
