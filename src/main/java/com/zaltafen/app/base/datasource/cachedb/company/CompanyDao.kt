/*
 * Room queries for the COMPANY table: insert replaces any row with the same sdrn key, clearAll
 * empties the table, and the lookup returns null when no row matches.
 */
package com.zaltafen.app.base.datasource.cachedb.company

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CompanyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(company: CompanyEntity)

    @Query("DELETE FROM COMPANY")
    suspend fun clearAll()

    @Query("SELECT * from COMPANY WHERE sdrn = :sdrn")
    suspend fun queryBySDRN(sdrn: String): CompanyEntity?
}
