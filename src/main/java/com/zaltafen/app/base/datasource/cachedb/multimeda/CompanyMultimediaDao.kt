/*
 * Room access to the company_multimedia rows, where several rows share one companySDRN.
 */
package com.zaltafen.app.base.datasource.cachedb.multimeda

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CompanyMultimediaDao {

    @Query("SELECT * FROM company_multimedia WHERE companySDRN = :sdrn")
    suspend fun queryBySDRN(sdrn: String): List<CompanyMultimediaEntity>

    /**
     * New rows carry id 0 and get fresh ids, so reinserting a list duplicates it unless
     * removeAllFromCompany runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: List<CompanyMultimediaEntity>)

    @Query("DELETE FROM company_multimedia")
    suspend fun clearAll()

    @Query("DELETE FROM company_multimedia WHERE companySDRN = :sdrn")
    suspend fun removeAllFromCompany(sdrn: String)
}
