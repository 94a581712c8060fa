/*
 * Room access to the multimedia rows stored per company sdrn: read all rows for one sdrn, bulk
 * insert, and delete either one sdrn's rows or the whole table.
 */
package com.zaltafen.feature.room.multimeda

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CompanyMultimediaDao {

    /**
     * A null sdrn binds as SQL NULL, and "sdrn = NULL" matches no row, so the result is empty.
     */
    @Query("SELECT * FROM CompanyMultimediaEntity WHERE sdrn = :sdrn")
    suspend fun queryBySDRN(sdrn: String?): List<CompanyMultimediaEntity>

    /**
     * New entities carry id 0, which Room treats as unset and replaces with a generated id, so
     * inserting the same content again adds new rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(companyMultimediaEntites: List<CompanyMultimediaEntity>)

    @Query("DELETE FROM CompanyMultimediaEntity")
    suspend fun clearAll()

    @Query("DELETE FROM CompanyMultimediaEntity where sdrn = :sdrn")
    suspend fun removeAllFromCompany(sdrn: String)

}
