package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

/**
 * The id a native renderer is registered and found by, as named in the advertising configuration.
 */
typealias NativeAdRendererId = String

/**
 * Version of the client's native renderer registry, sent to the server with each request.
 */
typealias NativeRegistryVersion = Int
