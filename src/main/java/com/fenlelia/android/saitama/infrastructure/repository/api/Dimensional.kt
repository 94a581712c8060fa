/*
 * Serializable width-and-height pair that is one kind of SizeResource.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class Dimensional(val width: Int, val height: Int) : SizeResource
