/*
 * Companies load only for a non-normalized keyword with at least three trimmed characters.
 */
package com.zaltafen.searchlisting.domain.usecase

fun shouldLoadCompanies(keyword: String?, isNormalized: Boolean) =
    !isNormalized && (keyword?.trim()?.length ?: 0) >= 3
