/*
 * Contract for each part of a DataLayer: string key-value pairs.
 */
package com.zaltafen.app.tagging.datalayer

interface DataLayerComponent {

    fun asMap(): Map<String, String>
}
