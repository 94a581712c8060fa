/*
 * Lists the supported sites, each with a short string id.
 */
package com.fenlelia.android.saitama.domain.site

enum class Site(val id: String) {
    MOTOSNET("mn"),
    COCHESNET("cn"),
    MILANUNCIOS("ma"),
    FOTOCASA("fc"),
    ZALTAFEN("ij")
}
