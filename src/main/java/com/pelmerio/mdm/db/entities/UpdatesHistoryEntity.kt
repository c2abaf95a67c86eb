/*
 * Room entity for the updates_history table: a required type, time string and status flag, plus an
 * optional reason.
 */
package com.pelmerio.mdm.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "updates_history")
data class UpdatesHistoryEntity(

    @ColumnInfo(name = "updatetype")
    var updatetype: String,

    @ColumnInfo(name = "updatetime")
    var updatetime: String,

    @ColumnInfo(name = "updatereason")
    var updatereason: String?,

    @ColumnInfo(name = "updatestatus")
    var updatestatus: Boolean


) {

    /**
     * Keep id at 0 when inserting so that Room assigns it; two rows with equal columns compare
     * equal even if their ids differ.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

}
