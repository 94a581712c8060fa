package com.zaltafen.app.tagging.braze

/**
 * Image loader handed to the Appboy SDK once its integration is ready; the SDK takes it as is.
 */
class GlideAppboyImageLoader
