/*
 * Unchecked exception that wraps a cause and privately keeps an offer id.
 */
package com.zaltafen.favourite.domain

class FavoriteStateChangeException(cause: Exception, private val offerId: String) : RuntimeException(cause)
