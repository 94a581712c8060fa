/*
 * Wraps the key string in its own type; as an inline class it usually avoids boxing.
 */
package com.zaltafen.facets.domain.model

@JvmInline
value class FacetValueKey(val key: String)
