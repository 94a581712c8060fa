/*
 * Room access to the follows table, one row per company SDRN; every call suspends.
 */
package com.zaltafen.app.base.datasource.cachedb.follow

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FollowDao {
    @Query("SELECT * from follows WHERE companySDRN = :companySDRN")
    suspend fun getFollow(companySDRN: String): FollowEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(follow: FollowEntity)

    @Query("DELETE FROM follows")
    suspend fun clearAll()

    /**
     * This update and markAsFollowing change only an existing row, so insertOrUpdate must create
     * it first.
     */
    @Query("UPDATE follows SET following = 0 WHERE companySDRN = :companySDRN")
    suspend fun markAsNotFollowing(companySDRN: String)

    @Query("UPDATE follows SET following = 1 WHERE companySDRN = :companySDRN")
    suspend fun markAsFollowing(companySDRN: String)
}
