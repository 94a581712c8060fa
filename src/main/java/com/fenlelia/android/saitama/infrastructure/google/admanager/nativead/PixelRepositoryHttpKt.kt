/*
 * Holds the log tag used by the HTTP pixel repository.
 */
@file:JvmName("PixelRepositoryHttpKt")

package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

internal const val PIXEL_HTTP_REPOSITORY_TAG = "Saitama-Pixel-Rep"
