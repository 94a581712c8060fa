/*
 * Room access to cached offers keyed by id, with flag updates for favorite and applied status.
 */
package com.zaltafen.app.base.datasource.cachedb.offer

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OfferDao {
    @Query("SELECT * from offers WHERE id = :id")
    suspend fun queryForId(id: String): OfferEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(offer: OfferEntity)

    /**
     * These flag updates touch only existing rows, so an unknown id changes nothing.
     */
    @Query("UPDATE offers SET isFavorite = '1' WHERE id = :id")
    suspend fun setOfferAsFavorite(id: String)

    @Query("UPDATE offers SET isFavorite = '0' WHERE id = :id")
    suspend fun setOfferAsNoFavorite(id: String)

    /**
     * No query here resets isApplied; only replacing or deleting the row removes it.
     */
    @Query("UPDATE offers SET isApplied = '1' WHERE id = :id")
    suspend fun markAsApplied(id: String)

    @Query("DELETE FROM offers")
    suspend fun clearAll()

    @Query("DELETE FROM offers WHERE id = :id")
    suspend fun delete(id: String)
}
