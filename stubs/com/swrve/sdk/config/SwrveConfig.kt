// Stand-in for the Swrve SDK 4.x configuration (not served by any registry): keeps what is set.
package com.swrve.sdk.config

import java.net.URL

class SwrveConfig {
    var eventsUrl: URL? = null
    var contentUrl: URL? = null
    var senderId: String? = null
}
