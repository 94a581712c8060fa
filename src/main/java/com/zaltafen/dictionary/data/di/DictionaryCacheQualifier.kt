/*
 * Koin qualifiers that keep the data module's cache bindings apart; each value is prefixed with
 * Data-, so Cache, Memory and Disk yield distinct keys.
 */
package com.zaltafen.dictionary.data.di

import org.koin.core.qualifier.Qualifier

sealed class DictionaryCacheQualifier(private val name: String) : Qualifier {

    override val value = "Data-$name"

    override fun toString(): String = "q:'$value'"

    object Cache : DictionaryCacheQualifier("Cache")
    object Memory : DictionaryCacheQualifier("Memory")
    object Disk : DictionaryCacheQualifier("Disk")
}
