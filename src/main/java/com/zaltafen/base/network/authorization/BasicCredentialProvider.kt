package com.zaltafen.base.network.authorization

import android.util.Base64

/**
 * The app's client credentials for the API, as an HTTP Basic credential.
 */
class BasicCredentialProvider {

    /**
     * NO_WRAP keeps the encoded text on one line, as a header value needs.
     */
    fun getCredential(): String =
        "Basic " + Base64.encodeToString("$CLIENT_ID:$CLIENT_SECRET".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    companion object {
        private const val CLIENT_ID = "CLIENT_ID"
        private const val CLIENT_SECRET = "CLIENT_SECRET"
    }
}
