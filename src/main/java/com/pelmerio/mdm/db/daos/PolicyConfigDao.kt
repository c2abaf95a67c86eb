/*
 * Room queries for the policy_config table: list and LiveData reads of all rows, a read of the row
 * with _id 1, a replacing insert and a delete by entity.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.PolicyConfig

@Dao
interface PolicyConfigDao
{
    @Query("select * from policy_config")
    fun getPolicyConfig(): List<PolicyConfig>

    @Query("select * from policy_config")
    fun getPolicyConfigLD(sid: Int): LiveData<List<PolicyConfig>>

    // Reads only the row with _id 1, so other rows are ignored here.
    @Query("select * from policy_config where _id = 1")
    fun getPolicyConfigWithID(): PolicyConfig

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: PolicyConfig)

    @Delete
    fun delete(config: PolicyConfig)
}
