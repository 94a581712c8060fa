package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Body of an error reply. message is null when the key is absent.
 */
@Serializable
data class ErrorBody(val message: String? = null)
