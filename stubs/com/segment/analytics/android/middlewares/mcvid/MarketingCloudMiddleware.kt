// Stand-in for Segment's Marketing Cloud (MCVID) middleware (not served by any registry): events pass through unchanged; the visitor service is unreachable, so there is no visitor id.
package com.segment.analytics.android.middlewares.mcvid

import android.content.Context
import com.segment.analytics.Middleware

enum class MCVIDAuthState { MCVIDAuthStateAuthenticated }

class MarketingCloudMiddleware(context: Context, organizationId: String, region: Int) : Middleware {
    private val client = Client()

    override fun intercept(chain: Middleware.Chain) = chain.proceed(chain.payload())

    fun getVisitorId(): String? = null

    fun getClient() = client

    class Client {
        fun idSync(visitorId: String, integrationCode: String, customerId: String, authState: MCVIDAuthState) {}
    }
}
