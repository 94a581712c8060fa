package com.fenlelia.houston.event.data.shared

data class Device(
    val environmentId: String
) {
    companion object {
        fun create(envId: String): Device {
            // An id already starting with "sdrn:" is kept as is, so a full SDRN is never prefixed
            // twice; "abc" becomes "sdrn:oblera:environment:abc".
            val envSdrn =
                if (!envId.startsWith("sdrn:")) "sdrn:oblera:environment:$envId" else envId
            return Device(envSdrn)
        }
    }
}
