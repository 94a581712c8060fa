/*
 * Id and display value pair used for language and level.
 */
package com.zaltafen.cvlegacy.domain.model

data class CvLanguageItem(
    val id: Int,
    val value: String
)
