/*
 * OkHttp interceptor that keeps a CSRF token pair in SharedPreferences and sends it on
 * state-changing requests. Before the call it puts the stored plain token in a header and the
 * stored encrypted token in the _csrf cookie, but only for the methods in csrfMethods. After the
 * call it saves any new values found in the response header and Set-Cookie headers. Each response
 * can therefore refresh the pair that the next request sends.
 */
package com.zaltafen.base.network.interceptor

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

class CsrfInterceptor(private val prefs: SharedPreferences) : Interceptor {

    companion object {
        /**
         * Only these methods get the CSRF header and cookie; GET and every other method are sent
         * without them.
         */
        private val csrfMethods = listOf("POST", "PUT", "PATCH", "DELETE")
        /**
         * This one is the HTTP header name, while the next two are SharedPreferences keys.
         */
        private const val CSRF_TOKEN_LEGACY = "X-Fenlelia-Csrf-Token"
        private const val CSRF_TOKEN = "CsrfToken"
        private const val CSRF_ENCRYPTED_TOKEN = "CsrfEncryptedToken"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Both tokens are read before every request, including requests whose method does not use
        // them.
        val token = obtainToken()
        val encryptedToken = obtainEncryptedToken()

        val builder = chain.request().newBuilder()
        val request = chain.request()

        if (requiresCsrf(request.method)) {
            // header() replaces any existing value; with no stored token the header is sent with
            // an empty value.
            builder.header(CSRF_TOKEN_LEGACY, token)
            // With no encrypted token stored, the Cookie header is set to the request's current
            // value, or to an empty string if the request had none.
            builder.header("Cookie", add(request.header("Cookie"), cookie = "_csrf", value = encryptedToken))
        }
        val response = chain.proceed(builder.build())

        // Stored only when the response carries them, so a response without these values keeps the
        // saved ones.
        response.header(CSRF_TOKEN_LEGACY)?.let { storeToken(it) }
        response.getCookieValue("_csrf")?.let { storeEncryptedToken(it) }
        return response
    }

    /**
     * A missing stored token becomes an empty string, so the header is still set.
     */
    private fun obtainToken(): String {
        return prefs.getString(CSRF_TOKEN, null) ?: ""
    }

    private fun storeToken(token: String?) {
        val editor = prefs.edit()
        editor.putString(CSRF_TOKEN, token)
        editor.apply()
    }

    private fun obtainEncryptedToken(): String? {
        return prefs.getString(CSRF_ENCRYPTED_TOKEN, null)
    }

    private fun storeEncryptedToken(encryptedToken: String?) {
        val editor = prefs.edit()
        editor.putString(CSRF_ENCRYPTED_TOKEN, encryptedToken)
        editor.apply()
    }

    private fun requiresCsrf(method: String): Boolean {
        return method in csrfMethods
    }

    /**
     * Merges one cookie into a Cookie header value: it drops every entry starting with the cookie
     * name and appends name=value. For example, current "a=1;_csrf=old" with value "new" gives
     * "a=1;_csrf=new". A null or blank value returns current unchanged, or an empty string when
     * current is null.
     */
    private fun add(current: String?, cookie: String, value: String?): String {
        if (value.isNullOrBlank()) {
            return current.orEmpty()
        }
        val list = (current?.split(";")?.toMutableList() ?: mutableListOf())

        list.removeAll { it.startsWith(cookie) }

        list.add("$cookie=$value")

        return list.joinToString(";")
    }

    /**
     * Splits every Set-Cookie header on semicolons and returns the text after the first '=' of the
     * first piece that starts with the name. Returns null if no piece does.
     */
    private fun Response.getCookieValue(cookieName: String): String? {
        val cookies: MutableList<String> = mutableListOf()
        headers("set-cookie").forEach { cookies.addAll(it.split(";")) }

        return cookies.firstOrNull { it.startsWith(cookieName) }?.substringAfter("=")
    }
}
