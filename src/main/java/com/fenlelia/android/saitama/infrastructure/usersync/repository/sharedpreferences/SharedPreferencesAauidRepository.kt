/*
 * Stores a single FenleliaAdvertisingUser as a JSON string under one shared-preferences key,
 * through SharedPreferencesWrapper. Saving turns the domain object into
 * FenleliaAdvertisingUserV3Resource, formats createdAt as text and encodes the resource with
 * kotlinx Json. Reading reverses these steps and wraps each nullable id back in its UserId
 * subtype. All three operations catch every Throwable, so none of them throws to the caller. A
 * failed read returns null, and a failed save or delete is silently ignored.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences

import android.util.Log
import com.fenlelia.android.saitama.domain.usersync.aauid.Aauid
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.domain.usersync.userid.ClientUserIds
import com.fenlelia.android.saitama.domain.usersync.userid.UserId
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource.FenleliaAdvertisingUserV3Resource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource.UserIdsResource
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

internal class SharedPreferencesAauidRepository(
    private val sharedPreferencesWrapper: SharedPreferencesWrapper
) {
    /**
     * Returns null both when nothing is stored and when the stored data cannot be decoded, so
     * callers cannot tell missing data from corrupt data.
     */
    fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser? {
        return try {
            val aauidResourceJson = sharedPreferencesWrapper.getString(FENLELIA_ADVERTISING_USER_V3_KEY)
            // An empty string is read as no stored user; it is never passed to the JSON decoder.
            if (aauidResourceJson.isEmpty()) {
                Log.d("Saitama", "FenleliaAdvertisingUser not in shared preferences")
                null
            } else {
                Log.d("Saitama", "FenleliaAdvertisingUser read from shared preferences: $aauidResourceJson")
                val aauidResource = Json.decodeFromString<FenleliaAdvertisingUserV3Resource>(aauidResourceJson)
                with(aauidResource) {
                    // parse with a ParsePosition returns null instead of throwing, which lets the
                    // elvis fall back to the legacy format. If both formats fail, the !! throws,
                    // the catch below handles it and the whole read returns null.
                    FenleliaAdvertisingUser(
                        aauid = Aauid(
                            value = aauid,
                            createdAt = (CREATED_AT_FORMAT.parse(createdAt, ParsePosition(0)) ?: LEGACY_CREATED_AT_FORMAT.parse(createdAt))!!
                        ),
                        userIds = ClientUserIds(
                            email = userIds.email?.let(UserId::Email),
                            sdrn = userIds.sdrn?.let(UserId::Sdrn),
                            segmentAnonymousId = userIds.segmentAnonymousId?.let(UserId::SegmentAnonymousId),
                            aaid = userIds.aaid?.let(UserId::Aaid)
                        )
                    )
                }
            }
        } catch (exception: Throwable) {
            // Reached by malformed JSON, an unparseable createdAt or a wrapper failure; every one
            // of these ends in null.
            Log.d("Saitama", "Error reading FenleliaAdvertisingUser $exception")
            null
        }
    }

    /**
     * If encoding throws, writeString is never called and whatever was stored earlier stays under
     * the key.
     */
    fun saveFenleliaAdvertisingUserV3(fenleliaAdvertisingUser: FenleliaAdvertisingUser) {
        try {
            val fenleliaAdvertisingUserV3Resource = createFenleliaAdvertisingUserV3Resource(fenleliaAdvertisingUser)
            sharedPreferencesWrapper.writeString(
                FENLELIA_ADVERTISING_USER_V3_KEY,
                Json.encodeToString(fenleliaAdvertisingUserV3Resource)
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * After a successful remove, getFenleliaAdvertisingUser finds an empty string and returns
     * null.
     */
    fun deleteFenleliaAdvertisingUser() {
        try {
            sharedPreferencesWrapper.remove(FENLELIA_ADVERTISING_USER_V3_KEY)
        } catch (_: Throwable) {
        }
    }

    /**
     * Only the aauid value, the converted id set and the formatted creation time go into the
     * resource; no other field of the domain object is stored.
     */
    private fun createFenleliaAdvertisingUserV3Resource(fenleliaAdvertisingUser: FenleliaAdvertisingUser): FenleliaAdvertisingUserV3Resource {
        val aauidResource = fenleliaAdvertisingUser.aauid.value
        val clientUsersIdResource = UserIdsResource.fromClientUserIds(fenleliaAdvertisingUser.userIds)
        // Stored as text in CREATED_AT_FORMAT, which getFenleliaAdvertisingUser parses back.
        val createdAt = CREATED_AT_FORMAT.format(fenleliaAdvertisingUser.aauid.createdAt)
        return FenleliaAdvertisingUserV3Resource(
            aauid = aauidResource,
            userIds = clientUsersIdResource,
            createdAt = createdAt
        )
    }

    companion object {
        /**
         * Reads, writes and deletes all use this key alone, so renaming it would leave data
         * written under the old name unreachable.
         */
        private const val FENLELIA_ADVERTISING_USER_V3_KEY = "saitama_fenlelia_advertising_user_v3"
        /**
         * A fixed locale and a stored offset, so a value reads back the same after the device's
         * locale or time zone changes.
         */
        private val CREATED_AT_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        /**
         * The device's default format, in which values saved before CREATED_AT_FORMAT are stored.
         */
        private val LEGACY_CREATED_AT_FORMAT = DateFormat.getDateTimeInstance()
    }
}
