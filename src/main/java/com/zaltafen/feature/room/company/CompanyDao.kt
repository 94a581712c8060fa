/*
 * Room data access for the company table, with rows keyed by sdrn.
 */
package com.zaltafen.feature.room.company

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CompanyDao {
    /**
     * REPLACE makes an insert with an existing sdrn overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(any: CompanyEntity)

    /**
     * Returns null when no row has this sdrn.
     */
    @Query("SELECT * FROM company WHERE sdrn = :sdrn")
    suspend fun queryBySDRN(sdrn: String): CompanyEntity?

    @Query("DELETE FROM company")
    suspend fun clearAll()
}
