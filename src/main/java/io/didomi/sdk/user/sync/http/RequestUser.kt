/*
 * Holds the user part of a sync request body. Gson writes the nested RequestToken under "token",
 * with the user's ids, agent and TCF values beside it.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.DateHelper
import java.util.Date

internal class RequestUser(id: String,
                  organizationUserId: String,
                  agent: String,
                  token: RequestToken,
                  tcfcs: String?,
                  tcfv: Int?,
                  date: Date?) {
    @SerializedName("id")
    private val id = id

    @SerializedName("organization_user_id")
    private val organizationUserId = organizationUserId

    @SerializedName("agent")
    private val agent = agent

    @SerializedName("token")
    private val token = token

    @SerializedName("tcfcs")
    private val tcfcs = tcfcs

    @SerializedName("tcfv")
    private val tcfv = tcfv

    /**
     * When date is null, lastSync stays null and DateHelper is never called; it is only called for
     * a real date.
     */
    @SerializedName("last_sync")
    private val lastSync = date?.let { DateHelper.toISOString(it) }
}
