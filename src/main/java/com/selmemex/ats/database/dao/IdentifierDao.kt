/*
 * Room DAO whose single query empties the whole identifier table.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IdentifierDao {

    @Query("DELETE FROM identifier")
    suspend fun deleteAll()
}
