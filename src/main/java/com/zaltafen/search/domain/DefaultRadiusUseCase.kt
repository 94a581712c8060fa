/*
 * Domain wrapper that passes radius reads and writes to DefaultRadiusDataSource unchanged.
 */
package com.zaltafen.search.domain

class DefaultRadiusUseCase(
    private val defaultRadiusDataSource: DefaultRadiusDataSource,
) {
    fun obtainRadius(): Int = defaultRadiusDataSource.getRadius()

    fun saveRadius(radius: Int) {
        defaultRadiusDataSource.saveRadius(radius)
    }
}
