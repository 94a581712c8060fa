/*
 * Serializes a Candidate to JSON with a Gson built from the given one and writes it to a fixed
 * file in the cache directory on the IO dispatcher. IO failures are only logged, so callers never
 * see an IOException.
 */
package com.zaltafen.app.candidate.datasource.impl

import com.google.gson.Gson
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.coroutines.DispatchersProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Store Candidate profile (json) in cache disk.
 */
class DiskCandidateCache(cacheDir: File, gson: Gson) {
    private val candidateGson: Gson = gson.newBuilder().create()
    private val cachedCandidateFile = File(cacheDir, "candidate.json")

    suspend fun storeCandidate(candidate: Candidate) {
        withContext(DispatchersProvider.io) {
            try {
                // Recreates the directory in case the cache was cleared after construction,
                // because writeText fails when the parent is missing.
                cachedCandidateFile.parentFile.mkdirs()
                cachedCandidateFile.writeText(candidateGson.toJson(candidate))
            } catch (iox: IOException) {
                Timber.w(iox, "Could not store Candidate in disk cache")
            }
        }
    }
}
