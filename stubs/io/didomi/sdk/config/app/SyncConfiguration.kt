// Stand-in for the Didomi consent SDK's sync settings (not served by any registry); the stand-in syncs nothing.
package io.didomi.sdk.config.app

class SyncConfiguration
