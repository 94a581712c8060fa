package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

/**
 * The SaitamaClientNativeRendererRegistry is used to determine the renderer to use when rendering a native ad.
 *
 */
abstract class SaitamaClientNativeRendererRegistry(
    val version: NativeRegistryVersion
) {

    /**
     * One renderer per id: activating a second renderer with the same id replaces the first.
     */
    private val renderers: MutableMap<NativeAdRendererId, NativeAdRenderer> = mutableMapOf()

    fun find(
        id: NativeAdRendererId
    ): NativeAdRenderer? = renderers[id]

    /**
     * Only subclasses can register renderers; find returns null for any id never activated.
     */
    protected fun activate(
        renderer: NativeAdRenderer
    ) = renderers.set(renderer.id, renderer)

}
