/*
 * Identifies an ad by configuration id and page; page defaults to 1.
 */
package com.fenlelia.android.saitama.domain.position

data class SaitamaAdId(
    val configurationId: String,
    val page: Int? = DEFAULT_PAGE
) {

    companion object {
        private const val DEFAULT_PAGE = 1
    }

    override fun toString() = "ad.${configurationId}.${page}"
}
