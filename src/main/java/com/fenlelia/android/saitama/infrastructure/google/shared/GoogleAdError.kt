/*
 * Turns a Google LoadAdError into a SaitamaError whose message holds the error's numeric code in
 * brackets, followed by its text.
 */
package com.fenlelia.android.saitama.infrastructure.google.shared

import com.fenlelia.android.saitama.domain.error.SaitamaError
import com.google.android.gms.ads.LoadAdError

/**
 * Saitama Error Class for Google errors
 *
 */
class GoogleAdError(
    adError: LoadAdError
) : SaitamaError(
    message = "Ad Error: [${adError.code}] ${adError.message}",
) {
    companion object {
        const val AD_NOT_AVAILABLE_ERROR = 3
    }
}
