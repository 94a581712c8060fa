// Stand-in for Datadog Logs 2.x (dd-sdk-android-logs is not served at 2.26.2): enabling keeps the configuration; no log is shipped.
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build() = LogsConfiguration()
    }
}

object Logs {
    var configuration: LogsConfiguration? = null
        private set

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        configuration = logsConfiguration
    }
}
