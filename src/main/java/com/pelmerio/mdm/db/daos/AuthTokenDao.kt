/*
 * Room queries for the auth_tokens table: getTokens returns at most one row, or an empty list when
 * none is stored, plus a replacing insert and a delete by entity.
 */
package com.pelmerio.mdm.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.AuthTokenEntity

@Dao
interface AuthTokenDao
{
    @Query("select * from auth_tokens limit 1")
    fun getTokens() : List<AuthTokenEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeToken(tokenEntity: AuthTokenEntity)

    @Delete
    fun deleteToken(tokenEntity: AuthTokenEntity)
}
