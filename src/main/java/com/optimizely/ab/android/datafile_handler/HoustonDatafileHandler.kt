/*
 * Schedules and cancels periodic datafile refresh work for one datafile key, and keeps a watching
 * flag and the interval in shared storage alongside it. Starting always cancels first, so a
 * restart replaces the earlier schedule, flag and observer rather than stacking them. Scheduling
 * and cancelling build the work name from the same prefix plus the config key, which is how
 * cancellation finds the work. Stopping saves -1 as the interval and stops the file observer.
 */
package com.optimizely.ab.android.datafile_handler

import android.content.Context
import android.os.FileObserver

import com.fenlelia.houston.datafile.HoustonDatafileWorker
import com.optimizely.ab.android.shared.Cache
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.shared.OptlyStorage
import com.optimizely.ab.android.shared.WorkerScheduler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class HoustonDatafileHandler : DefaultDatafileHandler() {

    var fileObserver: FileObserver? = null

    private val logger: Logger = LoggerFactory.getLogger(HoustonDatafileHandler::class.java)

    override fun startBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig,
        updateInterval: Long,
        listener: DatafileLoadedListener?
    ) {

        stopBackgroundUpdates(context, datafileConfig)

        // Integer division, so 900 becomes 15 and any value below 60 becomes 0.
        val timeIntervalMinutes = updateInterval / 60

        logger.info("HoustonSdk: Datafile background polling scheduled (period interval: $timeIntervalMinutes minutes)")

        WorkerScheduler.scheduleService(
            context,
            "HoustonDatafileWorker" + datafileConfig.key,
            HoustonDatafileWorker::class.java,
            DatafileWorker.getData(datafileConfig),
            timeIntervalMinutes
        )

        enableBackgroundCache(context, datafileConfig)
        storeInterval(context, timeIntervalMinutes)

        /**
         * Watch for datafile changes so the client instance can be updated.
         */
        enableUpdateConfigOnNewDatafile(context, datafileConfig, listener)
    }

    private fun enableBackgroundCache(context: Context, datafileConfig: DatafileConfig) {
        val cache = Cache(context, LoggerFactory.getLogger(Cache::class.java))
        BackgroundWatchersCache(
            cache,
            LoggerFactory.getLogger(
                BackgroundWatchersCache::class.java
            )
        ).setIsWatching(datafileConfig, true)
    }

    override fun stopBackgroundUpdates(context: Context, datafileConfig: DatafileConfig) {
        WorkerScheduler.unscheduleService(context, "HoustonDatafileWorker" + datafileConfig.key)
        clearBackgroundCache(context, datafileConfig)
        storeInterval(context, -1L)

        disableUploadConfig()
    }

    /**
     * Synchronized so that two concurrent stops cannot both act on the same observer between the
     * stopWatching call and the null assignment.
     */
    @Synchronized
    private fun disableUploadConfig() {
        fileObserver?.stopWatching()
        fileObserver = null
    }

    private fun clearBackgroundCache(context: Context, projectId: DatafileConfig) {
        val cache = Cache(
            context,
            LoggerFactory.getLogger(Cache::class.java)
        )
        BackgroundWatchersCache(cache, LoggerFactory.getLogger(BackgroundWatchersCache::class.java))
            .setIsWatching(projectId, false)
    }

    private fun storeInterval(context: Context, interval: Long) {
        // Start writes minutes and stop writes -1 under this same key, so it holds whichever call
        // ran last.
        OptlyStorage(context).saveLong("DATAFILE_INTERVAL", interval)
    }
}
