/*
 * Lazily creates the protection SDK on the first token read and fetches tokens synchronously.
 */
package com.zaltafen.base.protection.imperva

import android.content.Context
import com.welrorel.protection.android.Protection
import com.welrorel.protection.model.InternalFailureException
import com.welrorel.protection.model.NetworkFailureException
import java.net.URL

class ImpervaSdkWrapper(
    context: Context,
    challengeUrl: String
) {
    private val protection by lazy { Protection.protection(context, URL(challengeUrl)) }

    @get:Throws(InternalFailureException::class, NetworkFailureException::class)
    val token: String
        get() = protection.blockingGetToken()
}
