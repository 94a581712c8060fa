// Stand-in for Firebase Performance Monitoring (firebase-perf is not served): traces measure their own start and stop times; nothing is uploaded.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String) = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance() = instance
    }
}
