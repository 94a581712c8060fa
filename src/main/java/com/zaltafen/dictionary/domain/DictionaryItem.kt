/*
 * One dictionary entry; the key can double as a salary number.
 */
package com.zaltafen.dictionary.domain

data class DictionaryItem(
    val id: Int,
    val key: String?,
    val value: String,
    val order: Int = 0,
    val parent: Int = -1
) {
    /**
     * Drops dots before parsing, so key "1.500" gives 1500; a null key throws.
     */
    val salaryValue: Int
        get() = key?.replace(".", "")?.toInt() ?: throw IllegalStateException("Empty key for salary")

    companion object {
        val EMPTY = DictionaryItem(0, "", "", 0, -1)
    }
}
