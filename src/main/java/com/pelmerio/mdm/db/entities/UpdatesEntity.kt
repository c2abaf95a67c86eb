/*
 * Room entity for the updates table, with three nullable string columns and a key declared in the
 * class body.
 */
package com.pelmerio.mdm.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "updates")
data class UpdatesEntity(

    @ColumnInfo(name = "provider")
    var provider: String?,

    @ColumnInfo(name = "build")
    var build: String?,

    @ColumnInfo(name = "main")
    var main: String?


) {

    /**
     * At 0, Room assigns a new key on insert; as a body property, id is left out of equals,
     * hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

}
