/*
 * Media items for a company profile: an image, or a video that is either embedded or external with
 * a preview image.
 */
package com.zaltafen.app.company.description.view.description

sealed class CompanyMultimediaViewModel {

    data class Image(val url: String) : CompanyMultimediaViewModel()

    sealed class Video : CompanyMultimediaViewModel() {
        /**
         * The url is abstract so that code can read it from any video without checking the
         * subtype.
         */
        abstract val url: String

        data class Embedded(
            override val url: String,
            val second: Float
        ) : Video()

        data class External(
            val preview: Image,
            override val url: String
        ) : Video()
    }
}
