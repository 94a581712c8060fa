/*
 * A closed set of three singleton origins, so a when over SearchOrigin can cover every case
 * without an else branch.
 */
package com.zaltafen.feature.search.domain

sealed class SearchOrigin {
    object HOME : SearchOrigin()
    object SEARCH : SearchOrigin()
    object COMPANY : SearchOrigin()
}
