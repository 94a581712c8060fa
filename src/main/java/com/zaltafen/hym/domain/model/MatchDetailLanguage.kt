/*
 * Compares one required language item with the current one, which may be absent, and records
 * whether they match.
 */
package com.zaltafen.hym.domain.model

data class MatchDetailLanguage(
    val match: Boolean,
    val required: MatchDetailLanguageItem,
    val current: MatchDetailLanguageItem?
)
