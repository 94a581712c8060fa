/*
 * Groups one salary choice: a no-salary flag plus period, minimum and maximum items.
 */
package com.zaltafen.experience.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class ExperienceSalary(
    val withoutSalary: Boolean = false,
    val period: DictionaryItem? = null,
    val min: DictionaryItem? = null,
    val max: DictionaryItem? = null
)
