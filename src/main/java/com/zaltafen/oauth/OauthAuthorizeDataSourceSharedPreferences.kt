/*
 * Stores OAuth tokens in SharedPreferences under fixed keys, turning each relative lifetime in
 * seconds into an absolute epoch-millisecond deadline set 10 seconds early. storeOauthAuthorize
 * writes both tokens and both deadlines. storeOauthAuthorizeOnlyAccess writes only the access
 * token and its deadline, leaving the refresh entries unchanged. Every write ends with apply, so
 * the in-memory values change at once while the disk write happens asynchronously.
 */
package com.zaltafen.oauth

import android.content.SharedPreferences
import java.util.Calendar

class OauthAuthorizeDataSourceSharedPreferences(private val sharedPreferences: SharedPreferences) :
    OauthAuthorizeDataSource {

    override fun storeOauthAuthorize(oauthAuthorizeResultApiModel: OauthAuthorizeResultApiModel) {
        val editor = sharedPreferences.edit()
        // A null token removes its key, because putString with null acts like remove.
        editor.putString(PREF_ACCESS_TOKEN, oauthAuthorizeResultApiModel.accessToken)
        editor.putString(PREF_REFRESH_TOKEN, oauthAuthorizeResultApiModel.refreshToken)
        with(Calendar.getInstance()) {
            // For example, an expiresIn of 3600 read at time T stores T plus 3590 seconds in
            // millis, and an expiresIn of 0 stores a time 10 seconds in the past.
            add(Calendar.SECOND, oauthAuthorizeResultApiModel.expiresIn - 10)
            editor.putLong(PREF_EXPIRES_IN, timeInMillis)
        }
        with(Calendar.getInstance()) {
            add(Calendar.SECOND, oauthAuthorizeResultApiModel.refreshTokenExpiresIn - 10)
            editor.putLong(PREF_REFRESH_TOKEN_EXPIRES_IN, timeInMillis)
        }
        editor.apply()
    }

    override fun storeOauthAuthorizeOnlyAccess(oauthAuthorizeResultApiModel: OauthAuthorizeResultApiModel) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_ACCESS_TOKEN, oauthAuthorizeResultApiModel.accessToken)
        with(Calendar.getInstance()) {
            add(Calendar.SECOND, oauthAuthorizeResultApiModel.expiresIn - 10)
            editor.putLong(PREF_EXPIRES_IN, timeInMillis)
        }
        editor.apply()
    }

    override fun removeOauthAuthorize() {
        val editor = sharedPreferences.edit()
        editor.remove(PREF_ACCESS_TOKEN)
        editor.remove(PREF_REFRESH_TOKEN)
        editor.remove(PREF_EXPIRES_IN)
        editor.remove(PREF_REFRESH_TOKEN_EXPIRES_IN)
        // This also clears an entry that is not among this class's own keys but lives in the same
        // preferences.
        editor.remove("prefCandidateNumericId")
        editor.apply()
    }

    override fun obtainOauthAuthorizeToken(): String? {
        return sharedPreferences.getString(PREF_ACCESS_TOKEN, null)
    }

    /**
     * Long.MIN_VALUE is returned when nothing is stored, so the value compares as earlier than any
     * real time.
     */
    override val accessTokenExpiresIn: Long
        get() {
            return sharedPreferences.getLong(
                PREF_EXPIRES_IN,
                Long.MIN_VALUE
            )
        }

    override val refreshTokenExpiresIn: Long
        get() {
            return sharedPreferences.getLong(
                PREF_REFRESH_TOKEN_EXPIRES_IN,
                Long.MIN_VALUE
            )
        }

    override fun obtainOauthAuthorizeRefreshToken(): String? {
        return sharedPreferences.getString(PREF_REFRESH_TOKEN, null)
    }

    companion object {
        private const val PREF_ACCESS_TOKEN = "accessToken"
        private const val PREF_REFRESH_TOKEN = "refreshToken"
        private const val PREF_EXPIRES_IN = "expiresIn"
        private const val PREF_REFRESH_TOKEN_EXPIRES_IN = "refreshToken_expiresIn"
    }
}
