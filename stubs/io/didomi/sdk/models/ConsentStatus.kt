// Stand-in for the Didomi consent SDK's consent status model (not served by any registry).
package io.didomi.sdk.models

/** Ids of the purposes or vendors the user enabled and disabled. */
data class ConsentStatus(val enabled: Set<String> = emptySet(), val disabled: Set<String> = emptySet())
