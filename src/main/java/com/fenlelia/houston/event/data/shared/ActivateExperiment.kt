/*
 * Represents an experiment activation as an event object of type Experiment. Only the id, written
 * as @id, and the alias are required; every other field defaults to null.
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class ActivateExperiment(
    @SerializedName("@id") val experimentId: String,
    val alias: String,
    val variant: String? = null,
    val status: String? = null,
    val attributes: Map<String, String>? = null,
    val tenant: String? = null,
    val identifierTypeUsed: String? = null,
    val experimentEnv: String? = null
) : EventObject(objectType = "Experiment")
