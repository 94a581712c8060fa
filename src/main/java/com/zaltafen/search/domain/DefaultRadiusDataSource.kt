/*
 * Contract for reading and storing a default search radius.
 */
package com.zaltafen.search.domain

interface DefaultRadiusDataSource {
    fun getRadius(): Int
    fun saveRadius(radius: Int)
}
