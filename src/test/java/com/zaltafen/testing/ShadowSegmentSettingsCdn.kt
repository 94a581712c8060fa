package com.zaltafen.testing

import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's network: Segment's settings CDN is reached at the backend stand-in (app.backend.url), which serves the
 * project's settings, as the app's own hosts are.
 */
@Implements(className = "com.segment.analytics.ConnectionFactory", isInAndroidSdk = false)
class ShadowSegmentSettingsCdn {

    /**
     * Reads app.backend.url on every call, so it follows the server of the running test.
     */
    @Implementation
    protected fun projectSettings(writeKey: String): HttpURLConnection =
        URL("${System.getProperty("app.backend.url")}/segment/v1/projects/$writeKey/settings").openConnection() as HttpURLConnection
}
