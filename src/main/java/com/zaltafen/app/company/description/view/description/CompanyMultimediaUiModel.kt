/*
 * Multimedia items for the description screen: images, and videos either embedded with a second or
 * external with a preview.
 */
package com.zaltafen.app.company.description.view.description

sealed class CompanyMultimediaUiModel {

    data class Image(val url: String) : CompanyMultimediaUiModel()

    sealed class Video : CompanyMultimediaUiModel() {
        data class Embedded(val url: String, val second: Float) : Video()

        data class External(val preview: Image, val url: String) : Video()
    }
}
