/*
 * Asks the helper's envelope provider for an envelope built from the identifier map and writes it
 * into the given Ref for the caller to read.
 */
package com.selmemex.ats

import com.selmemex.ats.model.Envelope
import kotlin.jvm.internal.Ref

internal suspend fun fetchEnvelope(
    envelope: Ref.ObjectRef<Envelope>,
    identifier: HashMap<String, String?>,
    identifierType: Int
) {
    // A null envelopeProvider stores null, which loadEnvelopeForIdentifier reports as a failure;
    // the last argument is "//" plus the package name, or just "//" without a context.
    envelope.element =
        LRAtsManagerHelper.envelopeProvider?.getEnvelope(
            identifier["SHA-1"],
            identifier["SHA-256"],
            identifier["MD5"],
            identifier["CustomId"],
            identifierType,
            LRAtsManagerHelper.legalRule,
            LRAtsManagerHelper.geolocationProvider?.lastKnownGeoLocation,
            StringBuilder()
                .append("//")
                .append(LRAtsManagerHelper.context?.packageName ?: "")
                .toString()
        )
}
