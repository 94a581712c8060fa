// Stand-in for Datadog Session Replay 2.x (dd-sdk-android-session-replay is not served): enabling keeps the configuration; nothing is recorded.
package com.datadog.android.sessionreplay

interface ExtensionSupport

enum class SessionReplayPrivacy { MASK_USER_INPUT }

class SessionReplayConfiguration private constructor(
    val sampleRate: Float,
    val extensions: List<ExtensionSupport>,
    val privacy: SessionReplayPrivacy,
) {
    class Builder(private val sampleRate: Float) {
        private val extensions = ArrayList<ExtensionSupport>()
        private var privacy = SessionReplayPrivacy.MASK_USER_INPUT
        fun addExtensionSupport(extension: ExtensionSupport) = apply { extensions.add(extension) }
        fun setPrivacy(privacy: SessionReplayPrivacy) = apply { this.privacy = privacy }
        fun build() = SessionReplayConfiguration(sampleRate, extensions.toList(), privacy)
    }
}

object SessionReplay {
    var configuration: SessionReplayConfiguration? = null
        private set

    @JvmStatic
    fun enable(sessionReplayConfiguration: SessionReplayConfiguration) {
        configuration = sessionReplayConfiguration
    }
}
