/*
 * Declares a single boolean check, isEnabled, for implementations to answer.
 */
package com.zaltafen.advertising.experiment

interface AdListCustomNativeRendererComposeFeatureFlag {
    fun isEnabled(): Boolean
}
