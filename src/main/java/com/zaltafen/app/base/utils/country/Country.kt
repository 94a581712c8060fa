package com.zaltafen.app.base.utils.country

/** The countries of this package are the base layer's ones. */
typealias Country = com.zaltafen.base.country.Country
/**
 * Aliases, so this package and the base layer share the same types.
 */
typealias Spain = com.zaltafen.base.country.Spain
typealias Italy = com.zaltafen.base.country.Italy
