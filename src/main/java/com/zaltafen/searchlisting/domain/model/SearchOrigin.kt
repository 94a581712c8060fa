/*
 * Names three origins as singleton objects of a sealed class, so when checks can be exhaustive.
 */
package com.zaltafen.searchlisting.domain.model

sealed class SearchOrigin {

    object HOME : SearchOrigin()

    object COMPANY : SearchOrigin()

    object SEARCH : SearchOrigin()
}
