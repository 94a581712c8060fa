/*
 * Room queries on the follows table, keyed by company SDRN: read one row, set or clear its
 * following flag, or delete every row.
 */
package com.zaltafen.feature.room.follow

import androidx.room.Dao
import androidx.room.Query

@Dao
interface FollowDao {

    @Query("SELECT * FROM follows WHERE companySDRN = :companySDRN")
    suspend fun getFollow(companySDRN: String): FollowEntity?

    @Query("DELETE FROM follows")
    suspend fun clearAll()

    /**
     * Changes only an existing row; for an unknown SDRN no row is created and nothing happens.
     */
    @Query("UPDATE follows SET following = 1 WHERE companySDRN = :companySDRN")
    suspend fun markAsFollowing(companySDRN: String)

    @Query("UPDATE follows SET following = 0 WHERE companySDRN = :companySDRN")
    suspend fun markAsNotFollowing(companySDRN: String)
}
