/*
 * Fetches a tenant's datafile as a background WorkManager job. It rebuilds the
 * HoustonDatafileConfig from its JSON input. It then assembles Optimizely's HTTP client and a file
 * cache keyed by the config's key. Finally, a DatafileLoader fetches from the config's URL using
 * that client and cache.
 */
package com.fenlelia.houston.datafile

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.optimizely.ab.android.datafile_handler.DatafileCache
import com.optimizely.ab.android.datafile_handler.DatafileClient
import com.optimizely.ab.android.datafile_handler.DatafileLoader
import com.optimizely.ab.android.shared.Cache
import com.optimizely.ab.android.shared.Client
import com.optimizely.ab.android.shared.OptlyStorage
import org.slf4j.LoggerFactory

class HoustonDatafileWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The input key "DatafileConfig" must match what the enqueuing code stored. If it is
        // absent, the config is null.
        val houstonDatafileConfig = HoustonDatafileConfig.fromJSONString(inputData.getString("DatafileConfig"))

        val optlyStorage = OptlyStorage(applicationContext)
        val client = DatafileClient(
            Client(optlyStorage, LoggerFactory.getLogger(OptlyStorage::class.java)),
            LoggerFactory.getLogger(DatafileClient::class.java)
        )

        // With a null config no cache or loader is built. The job still returns success either
        // way.
        houstonDatafileConfig?.let {
            val cache = DatafileCache(
                it.key,
                Cache(
                    applicationContext,
                    LoggerFactory.getLogger(Cache::class.java)
                ),
                LoggerFactory.getLogger(DatafileCache::class.java)
            )

            DatafileLoader(
                applicationContext,
                client,
                cache,
                LoggerFactory.getLogger(DatafileLoader::class.java)
            ).getDatafile(houstonDatafileConfig.url, null)
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {
        const val WORKER_ID = "HoustonDatafileWorker"
    }

}
