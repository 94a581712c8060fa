// Stand-in for the Didomi consent SDK's user repository (not served by any registry).
package io.didomi.sdk.user

import android.content.SharedPreferences
import java.util.UUID

/** The consent user id, made once and kept in the preferences. */
class UserRepository(private val preferences: SharedPreferences) {
    val userId: String
        get() = preferences.getString(KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY, it).apply() }

    private companion object {
        const val KEY = "didomi_user_id"
    }
}
