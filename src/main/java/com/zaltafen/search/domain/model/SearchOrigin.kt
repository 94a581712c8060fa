/*
 * Lists the fixed places a search can start from, as singleton subtypes.
 */
package com.zaltafen.search.domain.model

sealed class SearchOrigin {
    object SEARCH : SearchOrigin()
    object HOME : SearchOrigin()
    object COMPANY : SearchOrigin()
}
