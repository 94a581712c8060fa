// Stand-in for Google Cloud Messaging / GCM Network Manager (play-services-gcm is not served; GCM is shut down): tasks are kept as scheduled but never run; messages are typed from their intent.
package com.google.android.gms.gcm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

abstract class Task internal constructor(val tag: String) {
    companion object {
        const val NETWORK_STATE_ANY = 2
    }
}

class PeriodicTask private constructor(tag: String, val period: Long, val flex: Long) : Task(tag) {
    class Builder {
        private var service: Class<out GcmTaskService>? = null
        private var tag: String? = null
        private var period = -1L
        private var flex = -1L

        fun setService(service: Class<out GcmTaskService>) = apply { this.service = service }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setPeriod(seconds: Long) = apply { period = seconds }
        fun setFlex(seconds: Long) = apply { flex = seconds }
        /**
         * The required network and persistence are ignored in this stub, unlike GCM Network
         * Manager, which keeps both on the task it builds.
         */
        fun setRequiredNetwork(state: Int) = this
        fun setPersisted(persisted: Boolean) = this

        fun build(): PeriodicTask {
            val tag = tag
            require(service != null && tag != null && period > 0) { "Service, tag and period must be set" }
            return PeriodicTask(tag, period, flex)
        }
    }
}

class TaskParams(val tag: String)

abstract class GcmTaskService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onInitializeTasks() {}
    abstract fun onRunTask(params: TaskParams): Int
}

class GcmNetworkManager private constructor() {
    val scheduledTasks = LinkedHashMap<String, Task>()

    /** A task with the tag of a scheduled one replaces it, as on the device. */
    fun schedule(task: Task) {
        scheduledTasks[task.tag] = task
    }

    companion object {
        const val RESULT_SUCCESS = 0
        private val instance = GcmNetworkManager()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}

class GoogleCloudMessaging private constructor() {
    /** A message without a type is a plain downstream message. */
    fun getMessageType(intent: Intent): String = intent.getStringExtra("message_type") ?: MESSAGE_TYPE_MESSAGE

    companion object {
        const val MESSAGE_TYPE_MESSAGE = "gcm"
        const val MESSAGE_TYPE_DELETED = "deleted_messages"
        const val MESSAGE_TYPE_SEND_ERROR = "send_error"
        private val instance = GoogleCloudMessaging()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
