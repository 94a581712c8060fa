/*
 * Wraps an optional client registry so that lookups and version reads still work when no client
 * registry was supplied.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

/**
 * Wrapper for ClientRendererRegistry
 *
 */
class SaitamaInternalNativeRendererRegistry internal constructor (
    private val saitamaClientNativeRendererRegistry: SaitamaClientNativeRendererRegistry?
) {

    /**
     * Falls back to 0 when no client registry is given.
     */
    val version: NativeRegistryVersion = saitamaClientNativeRendererRegistry?.version ?: NATIVE_REGISTRY_VERSION_DEFAULT

    companion object {
        const val NATIVE_REGISTRY_VERSION_DEFAULT = 0
    }

    fun find(
        id: NativeAdRendererId
    ): NativeAdRenderer? = saitamaClientNativeRendererRegistry?.find(id)
}
