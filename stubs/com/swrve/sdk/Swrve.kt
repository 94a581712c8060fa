// Stand-in for the Swrve SDK 4.x (not served by any registry): one shared instance with a random user id; events and user updates are recorded nowhere.
package com.swrve.sdk

import android.app.Activity
import android.content.Context
import android.util.Log
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.gcm.ISwrvePushNotificationListener
import java.util.UUID

interface ISwrveBase {
    fun getUserId(): String
}

interface ISwrve : ISwrveBase

class Swrve internal constructor() : ISwrve {
    /**
     * A fresh id in every process; the real SDK keeps its user id across launches.
     */
    private val userId = UUID.randomUUID().toString()

    override fun getUserId() = userId

    /** No push service is reachable, so there is no one to hand the new token to. */
    fun onTokenRefreshed() {}
}

object SwrveSDK {
    private var instance: Swrve? = null
    private var pushNotificationListener: ISwrvePushNotificationListener? = null

    @JvmStatic
    fun createInstance(context: Context, appId: Int, apiKey: String, config: SwrveConfig): ISwrve =
        instance ?: Swrve().also { instance = it }

    @JvmStatic
    fun getInstance(): ISwrveBase? = instance

    @JvmStatic
    fun setPushNotificationListener(listener: ISwrvePushNotificationListener?) {
        pushNotificationListener = listener
    }

    @JvmStatic fun event(name: String?) {}
    @JvmStatic fun userUpdate(attributes: Map<String, String?>) {}
    @JvmStatic fun onCreate(activity: Activity) {}
    @JvmStatic fun onResume(activity: Activity) {}
    @JvmStatic fun onPause() {}
    @JvmStatic fun onLowMemory() {}
    @JvmStatic fun onDestroy(activity: Activity) {}
}

object SwrveLogger {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
