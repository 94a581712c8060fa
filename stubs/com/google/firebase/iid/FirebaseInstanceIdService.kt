// Stand-in for FirebaseInstanceIdService (removed from firebase-iid; the served 21.1.0 lacks it): a bound-less service whose token-refresh hook subclasses override.
package com.google.firebase.iid

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseInstanceIdService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onTokenRefresh() {}
}
