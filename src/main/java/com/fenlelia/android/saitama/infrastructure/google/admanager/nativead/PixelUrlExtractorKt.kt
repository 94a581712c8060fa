@file:JvmName("PixelUrlExtractorKt")

package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

/**
 * The opening of an img tag
 */
internal const val IMG_TAG_LOWERCASE = "<img"

/**
 * The src tag from an image, a pixel is an image
 */
internal const val SRC_TAG_LOWERCASE = "src"
