/*
 * Media is either an image URL or a video URL with a preview image.
 */
package com.zaltafen.app.company.description.domain.model

sealed class CompanyMultimedia {

    data class Image(
        val url: String
    ) : CompanyMultimedia()

    data class Video(
        val preview: Image,
        val url: String
    ) : CompanyMultimedia()
}
