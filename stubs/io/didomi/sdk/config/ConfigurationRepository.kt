// Stand-in for the Didomi consent SDK's app configuration (not served by any registry).
package io.didomi.sdk.config

class ConfigurationRepository(val appName: String)
