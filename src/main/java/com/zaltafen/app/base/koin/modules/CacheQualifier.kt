/*
 * Defines named Koin qualifiers that tell apart several bindings of the same type. Each singleton
 * subclass passes its own name, which the base class prefixes to build the qualifier value.
 */
package com.zaltafen.app.base.koin.modules

import org.koin.core.qualifier.Qualifier

@Suppress("unused")
sealed class CacheQualifier(private val name: String) : Qualifier {
    /**
     * The prefix is added to every subclass name, so Disk gets the value "Data-Disk" and toString
     * gives "q:'Data-Disk'".
     */
    override val value: String = "Data-$name"

    override fun toString() = "q:'$value'"

    object Cache : CacheQualifier("Cache")
    object Memory : CacheQualifier("Memory")
    object Disk : CacheQualifier("Disk")
    object CacheOfferQuestion : CacheQualifier("CacheOfferQuestion")
    object CacheOfferLegalNotice : CacheQualifier("CacheOfferLegalNotice")
    object CacheOfferApplication : CacheQualifier("CacheOfferApplication")
    object CacheAnswers : CacheQualifier("CacheAnswers")
    object CacheCurriculums : CacheQualifier("CacheCurriculums")
    object CacheCoverLetters : CacheQualifier("CacheCoverLetters")
    object OfferApplicationDao : CacheQualifier("OfferApplicationDao")
    object AnswerDao : CacheQualifier("AnswerDao")
}
