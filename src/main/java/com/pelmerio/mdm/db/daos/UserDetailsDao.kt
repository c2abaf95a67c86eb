/*
 * Room queries for the user_info table. They read all users as a list, LiveData or raw cursor, or
 * users filtered by user_type. Users are added with a replacing insert and removed with a delete
 * by entity.
 */
package com.pelmerio.mdm.db.daos

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.UserDetailsEntity

@Dao
interface UserDetailsDao
{
    @Query("select * from user_info")
    fun getAllUsers() : List<UserDetailsEntity>

    @Query("select * from user_info")
    fun getAllUsersLD() : LiveData<List<UserDetailsEntity>>

    // Returns every row with this user_type, and an empty list when none match.
    @Query("select * from user_info where user_type = :type")
    fun getUserByType(type: Int) : List<UserDetailsEntity>

    // getMasterUser selects user_type 1 only, while getFilteringUser selects types 2 and 3, so a
    // type 1 row is never in the filtering list.
    @Query("select * from user_info where user_type in (1)")
    fun getMasterUser() : List<UserDetailsEntity>

    @Query("select * from user_info where user_type in (2,3)")
    fun getFilteringUser() : List<UserDetailsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(user: UserDetailsEntity)

    // @Delete matches the given entity's primary key.
    @Delete
    fun deleteUser(user: UserDetailsEntity)

    // Every user row as a raw cursor, for InfoContentProvider's user_info path.
    @Query("select * from user_info")
    fun getUserInfo() : Cursor
}
