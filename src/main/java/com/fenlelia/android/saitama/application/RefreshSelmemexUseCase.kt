/*
 * Logs a debug message under the "Saitama" tag, then has the service refresh the client email and
 * set the identifier.
 */
package com.fenlelia.android.saitama.application

import android.util.Log
import com.fenlelia.android.saitama.domain.selmemex.SelmemexService

class RefreshSelmemexUseCase(
    private val selmemexService: SelmemexService
) {

    fun execute() {
        Log.d("Saitama", "executing RefreshSelmemexUseCase")
        selmemexService.refreshClientEmailAndSetIdentifier()
    }
}
