/*
 * Wraps a failure to change an offer's favorite state, together with that offer's id.
 */
package com.zaltafen.app.favorites_online.domain

class FavoriteStateChangeException(cause: Exception, private val offerId: String) :
  RuntimeException(cause)
