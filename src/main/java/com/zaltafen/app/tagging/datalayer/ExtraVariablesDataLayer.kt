/*
 * Holds variables keyed by Variable and exposes them under each dataLayerName, with values turned
 * into strings and null sent as an empty string. add replaces any earlier value for the same key.
 */
package com.zaltafen.app.tagging.datalayer

import kotlin.Pair

class ExtraVariablesDataLayer(vararg initialVariables: Pair<Variable, Any?>) : DataLayerComponent {

    private val mutableVariables = hashMapOf<Variable, Any?>()

    init {
        mutableVariables.putAll(initialVariables)
    }

    fun add(key: Variable, value: String) {
        mutableVariables[key] = value
    }

    override fun asMap(): Map<String, String> =
            mutableVariables
                    .mapKeys { it.key.dataLayerName }.mapValues { it.value?.toString() ?: "" }
}
