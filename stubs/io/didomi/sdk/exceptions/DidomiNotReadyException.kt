// Stand-in for the Didomi consent SDK (not served by any registry).
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi SDK is not ready")
