/*
 * One dictionary entry; parent defaults to -1 and order to 0.
 */
package com.zaltafen.feature.dictionary.domain

data class DictionaryItem(
    val id: Int,
    val key: String?,
    val value: String,
    val order: Int = 0,
    val parent: Int = -1
) {

    fun getSalaryValue(): Int {
        // Strips dots before parsing, so key "12.000" gives 12000; a null key throws.
        return key?.replace(".", "")?.toInt() ?: throw IllegalStateException("Empty key for salary")
    }

    companion object {

        val EMPTY = DictionaryItem(0, "", "", 0, -1)
    }
}
