/*
 * Room database holding only FollowEntity rows; StringMapConverter stores Map<String, String>
 * columns as JSON strings.
 */
package com.zaltafen.feature.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaltafen.feature.room.follow.FollowDao
import com.zaltafen.feature.room.follow.FollowEntity

@Database(
    entities = [
        FollowEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(StringMapConverter::class)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun followDao(): FollowDao
}
