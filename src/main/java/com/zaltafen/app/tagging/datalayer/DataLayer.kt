/*
 * Merges its components' maps into one, later components overriding duplicate keys.
 */
package com.zaltafen.app.tagging.datalayer

class DataLayer(private vararg val components: DataLayerComponent) {

    fun asMap() = components
            .map { it.asMap() }
            .reduce { acc, map -> acc + map }
}
