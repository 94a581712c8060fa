package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.selmemex.ats.model.EnvelopeData

@Dao
interface EnvelopeDao {

    /**
     * Clears all stored envelopes.
     */
    @Query("DELETE FROM envelope")
    suspend fun deleteAll()

    @Query("DELETE FROM envelope WHERE id = :id")
    suspend fun deleteEnvelopeForId(id: Long)

    /**
     * Returns an arbitrary single row, since there is no ORDER BY, or null when the table is empty.
     */
    @Query("SELECT * FROM envelope LIMIT 1")
    suspend fun findEnvelope(): EnvelopeData?

    @Insert
    suspend fun insert(envelope: EnvelopeData)

    /**
     * Matches the row by primary key; a row not yet stored is not inserted.
     */
    @Update
    suspend fun update(envelope: EnvelopeData)
}
