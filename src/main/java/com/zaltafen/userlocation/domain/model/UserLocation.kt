/*
 * Holds location lookup results: provinces as dictionary items and cities as plain names.
 */
package com.zaltafen.userlocation.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class UserLocation(val provinces: Collection<DictionaryItem>, val cities: Collection<String>)
