/*
 * Takes a pixel URL to fetch, with no result returned.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

interface PixelRepository {
    fun getImage(pixelUrl: String)
}
