/*
 * Koin qualifiers that separate cache-related bindings of one type; each value is "Data-" plus its
 * name, so Cache yields "Data-Cache", printed as q:'Data-Cache'.
 */
package com.zaltafen.di.qualifier

import org.koin.core.qualifier.Qualifier

sealed class CacheQualifier(private val name: String): Qualifier {
    override val value: String = "Data-$name"
    override fun toString() = "q:'$value'"

    object Cache: CacheQualifier("Cache")
    object CacheCurriculums: CacheQualifier("CacheCurriculums")
    object OfferApplicationDao: CacheQualifier("OfferApplicationDao")
    object AnswerDao: CacheQualifier("AnswerDao")
}
