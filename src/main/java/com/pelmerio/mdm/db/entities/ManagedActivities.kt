/*
 * Room entity for the managed_activities table, keyed by packageActivity and recording the package
 * each activity belongs to.
 */
package com.pelmerio.mdm.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "managed_activities")
data class ManagedActivities(
    @PrimaryKey
    val packageActivity: String,

    @ColumnInfo(name = "package_name")
    val packageName: String
)
