/*
 * Room entity for the managed_app table, keyed by package name, with a nullable state flag.
 */
package com.pelmerio.mdm.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "managed_app")
data class ManagedApp(
    @PrimaryKey
    val packageName: String,

    @ColumnInfo(name = "package_state")
    val packageState: Boolean?
)
